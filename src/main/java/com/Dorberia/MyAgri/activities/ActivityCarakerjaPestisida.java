/*
 * Lists the distinct mode-of-action codes of the pesticides in the local database; tapping one
 * opens ActivityCariPestisidaHasil with the pesticides that carry it (a search across all
 * commodities: Komoditas and NU empty). ActivityTingkatBahayaPestisida is the same screen for the
 * hazard levels and only swaps the search category and the title.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.List;

public class ActivityCarakerjaPestisida extends AppCompatActivity {

    // kategori pencarian (nama yang dibandingkan DatabaseAccess) dan judul layar
    String kategori = "Kode cara kerja pestisida";
    int judul = R.string.menu_btn17;

    ListView listNilai;
    List<String> dataNilai;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_menu);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(judul);
        }

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        dataNilai = databaseAccess.getAllData(kategori);
        databaseAccess.close();

        listNilai = findViewById(R.id.listDaftarMenu);
        listNilai.setEmptyView(findViewById(R.id.txtDaftarMenuKosong));
        listNilai.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, dataNilai));

        // jika nilai diklik, cari pestisida dengan nilai tersebut
        listNilai.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(ActivityCarakerjaPestisida.this, ActivityCariPestisidaHasil.class);
                intent.putExtra("Komoditas", "");
                intent.putExtra("NU", "");
                intent.putExtra("Kategori", kategori);
                intent.putExtra("Cari", dataNilai.get(position));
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
