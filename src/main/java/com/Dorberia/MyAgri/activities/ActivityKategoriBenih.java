/*
 * Lists the seed varieties from the local database, ordered by commodity, each row showing the
 * variety with its commodity beneath. Tapping a row shows the variety's description in a dialog.
 */
package com.Dorberia.MyAgri.activities;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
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

public class ActivityKategoriBenih extends AppCompatActivity {

    ListView listBenih;
    /**
     * Rows from getBenih, each a map with the keys varietas, komoditas and deskripsi; the list is
     * kept after the database is closed so the click handler can use it.
     */
    ArrayList<HashMap<String, String>> dataBenih;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_menu);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_btn1);
        }

        // The database is opened for this one query and closed straight away; the rows stay in
        // memory, so the list needs no open connection.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataBenih = databaseAccess.getBenih();
        databaseAccess.close();

        listBenih = findViewById(R.id.listDaftarMenu);
        // Set before the adapter, so an empty result shows txtDaftarMenuKosong instead of a blank
        // list.
        listBenih.setEmptyView(findViewById(R.id.txtDaftarMenuKosong));
        listBenih.setAdapter(new SimpleAdapter(this, dataBenih, android.R.layout.simple_list_item_2,
                new String[]{"varietas", "komoditas"}, new int[]{android.R.id.text1, android.R.id.text2}));

        // jika varietas diklik, tampilkan deskripsinya
        listBenih.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataBenih directly, which holds because the adapter shows
                // that list unfiltered and in the same order.
                HashMap<String, String> benih = dataBenih.get(position);
                // The title joins commodity and variety, e.g. "Cabai" and "A" give "Cabai - A",
                // and a missing key prints as "null". The close button has no listener, so it only
                // dismisses the dialog.
                new AlertDialog.Builder(ActivityKategoriBenih.this)
                        .setTitle(benih.get("komoditas") + " - " + benih.get("varietas"))
                        .setMessage(benih.get("deskripsi"))
                        .setPositiveButton(R.string.artikel_tutup, null)
                        .show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the up arrow is handled here, and it finishes the screen; any other item gets the
        // default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish(); // close this activity and return to preview activity (if there is any)
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
