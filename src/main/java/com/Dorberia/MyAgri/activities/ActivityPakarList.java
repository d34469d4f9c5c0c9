/*
 * Lists the experts of one field from the local database. The field code "1".."6" comes as a
 * String under kategoriKeahlian from ActivityKategoriPakar and also picks the title, the same label
 * as the button that was pressed. Tapping an expert opens the dialer with their number.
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

public class ActivityPakarList extends AppCompatActivity {

    // judul per bidang keahlian, urutan sama dengan tombol btnKP1..btnKP6
    private static final int[] JUDUL_KATEGORI = {R.string.pakar_kategori_1, R.string.pakar_kategori_2,
            R.string.pakar_kategori_3, R.string.pakar_kategori_4, R.string.pakar_kategori_5, R.string.pakar_kategori_6};

    ListView listPakar;
    ArrayList<HashMap<String, String>> dataPakar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_menu);

        String kategori = getIntent().getStringExtra("kategoriKeahlian");

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            int judul = R.string.menu_btn11;
            for (int i = 0; i < JUDUL_KATEGORI.length; i++) {
                if (String.valueOf(i + 1).equals(kategori)) {
                    judul = JUDUL_KATEGORI[i];
                }
            }
            getSupportActionBar().setTitle(judul);
        }

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataPakar = databaseAccess.getPakar(kategori);
        databaseAccess.close();

        // baris kedua: instansi dan nomor telepon
        for (HashMap<String, String> pakar : dataPakar) {
            pakar.put("keterangan", pakar.get("instansi") + "\n" + pakar.get("telepon"));
        }

        listPakar = findViewById(R.id.listDaftarMenu);
        listPakar.setEmptyView(findViewById(R.id.txtDaftarMenuKosong));
        listPakar.setAdapter(new SimpleAdapter(this, dataPakar, android.R.layout.simple_list_item_2,
                new String[]{"nama", "keterangan"}, new int[]{android.R.id.text1, android.R.id.text2}));

        // jika pakar diklik, buka dialer dengan nomornya
        listPakar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataPakar.get(position).get("telepon")));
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
