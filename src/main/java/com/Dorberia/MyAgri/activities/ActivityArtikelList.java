/*
 * Lists the articles of one category from the local database and shows a tapped article in a
 * dialog. The category travels as a String under idKategoriartikel ("1" budidaya, "3" pengendalian
 * OPT, "4" penyemprotan pestisida, "5" pasca panen, "6" inovasi penelitian) and also picks the
 * title. A category without articles shows the empty message instead of the list.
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

public class ActivityArtikelList extends AppCompatActivity {

    ListView listArtikel;
    ArrayList<HashMap<String, String>> dataArtikel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_menu);

        String idKategori = getIntent().getStringExtra("idKategoriartikel");

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(judulKategori(idKategori));
        }

        // ambil artikel kategori ini
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataArtikel = databaseAccess.getArtikel(idKategori);
        databaseAccess.close();

        listArtikel = findViewById(R.id.listDaftarMenu);
        listArtikel.setEmptyView(findViewById(R.id.txtDaftarMenuKosong));
        listArtikel.setAdapter(new SimpleAdapter(this, dataArtikel, android.R.layout.simple_list_item_1,
                new String[]{"judul"}, new int[]{android.R.id.text1}));

        // jika artikel diklik, tampilkan judul dan isinya
        listArtikel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                HashMap<String, String> artikel = dataArtikel.get(position);
                new AlertDialog.Builder(ActivityArtikelList.this)
                        .setTitle(artikel.get("judul"))
                        .setMessage(artikel.get("isi"))
                        .setPositiveButton(R.string.artikel_tutup, null)
                        .show();
            }
        });
    }

    private int judulKategori(String idKategori) {
        if ("1".equals(idKategori)) {
            return R.string.menu_btn2;
        } else if ("3".equals(idKategori)) {
            return R.string.menu_btn5;
        } else if ("4".equals(idKategori)) {
            return R.string.menu_btn8;
        } else if ("5".equals(idKategori)) {
            return R.string.menu_btn9;
        } else if ("6".equals(idKategori)) {
            return R.string.menu_btn6;
        }
        return R.string.artikel_judul;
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
