/*
 * Lists the videos (title and link) from the local database. Tapping one hands its link to the
 * system with ACTION_VIEW, so a browser or video app opens it outside this app.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityVideoList extends AppCompatActivity {

    ListView listVideo;
    ArrayList<HashMap<String, String>> dataVideo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_menu);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_btn12);
        }

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataVideo = databaseAccess.getVideo();
        databaseAccess.close();

        listVideo = findViewById(R.id.listDaftarMenu);
        listVideo.setEmptyView(findViewById(R.id.txtDaftarMenuKosong));
        listVideo.setAdapter(new SimpleAdapter(this, dataVideo, android.R.layout.simple_list_item_2,
                new String[]{"judul", "link"}, new int[]{android.R.id.text1, android.R.id.text2}));

        // jika video diklik, buka link-nya
        listVideo.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(dataVideo.get(position).get("link")));
                startActivity(intent);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(); // close this activity and return to preview activity (if there is any)
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
