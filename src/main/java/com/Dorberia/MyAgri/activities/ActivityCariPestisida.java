/*
 * Builds a pesticide search form with three autocomplete fields and a category spinner, and fills
 * each field's suggestions from DatabaseAccess.getAllData for a group name. Picking a spinner item
 * reloads the suggestions of the free-search field for that item. The search button checks which
 * fields are filled and asks cekTabel whether the database holds a match. Only then does it open
 * ActivityCariPestisidaHasil with the four values as extras; otherwise it shows a toast. The
 * database is opened and closed around each single query rather than held open.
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.List;

public class ActivityCariPestisida extends AppCompatActivity {
    AutoCompleteTextView edtKmdt,edtNUOPT,edtMD,edtCari;
    Button btnCari;
    Spinner spinner;
    /**
     * Hold the values read on the latest button press; each press overwrites all four before they
     * are checked and sent.
     */
    String cariKmdt,cariNUOPT,Kategori,Cari;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_pestisida);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_cari_pestisida);
        }

        //autocomplate komoditas
        edtKmdt = findViewById(R.id.edtCariKomoditas);
        // This runs before edtCari is looked up, which does no harm because the Komoditas group
        // only touches edtKmdt.
        loadAutoComplateData("Komoditas");
        //autocomplate Nama OPT
        edtNUOPT = findViewById(R.id.edtCariNUOPT);
        loadAutoComplateData("Nama umum OPT sasaran");

        spinner = findViewById(R.id.spinnerCari);
        edtCari = findViewById(R.id.edtCari);
        //ListenerSpinner untuk mengambil data autocomplate
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
                // The visible text of the selected item is passed unchanged as the group name, so
                // the free-search suggestions come from the group named exactly like that item.
                String item = parent.getItemAtPosition(position).toString();
                loadAutoComplateData(item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0){
            }
        });

        btnCari = findViewById(R.id.btnCari);
        btnCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cariKmdt = edtKmdt.getText().toString();
                cariNUOPT = edtNUOPT.getText().toString();
                Kategori = spinner.getSelectedItem().toString();
                Cari = edtCari.getText().toString();

                //cek data
                if (cariKmdt.equalsIgnoreCase("") && cariNUOPT.equalsIgnoreCase("") && Cari.equalsIgnoreCase("")){
                    Toast.makeText(ActivityCariPestisida.this, R.string.validasi_nama_pestisida, Toast.LENGTH_SHORT).show();
                }
                else if (cariKmdt.equalsIgnoreCase("") && cariNUOPT!=null && !cariNUOPT.isEmpty() && Cari.equalsIgnoreCase("")){
                    Toast.makeText(ActivityCariPestisida.this, R.string.validasi_format_caripestisida, Toast.LENGTH_SHORT).show();
                }
                else if (cariKmdt.equalsIgnoreCase("") && cariNUOPT!=null && !cariNUOPT.isEmpty() && Cari!=null && !Cari.isEmpty()){
                    Toast.makeText(ActivityCariPestisida.this, R.string.validasi_format_caripestisida, Toast.LENGTH_SHORT).show();
                }
                else if (cariKmdt!=null && !cariKmdt.isEmpty() && cariNUOPT.equalsIgnoreCase("") && Cari!=null && !Cari.isEmpty()){
                    Toast.makeText(ActivityCariPestisida.this, R.string.validasi_format_caripestisida, Toast.LENGTH_SHORT).show();
                }
                else if (cariKmdt!=null && !cariKmdt.isEmpty() && cariNUOPT.equalsIgnoreCase("") && Cari.equalsIgnoreCase("")){
                    Toast.makeText(ActivityCariPestisida.this, R.string.validasi_format_caripestisida, Toast.LENGTH_SHORT).show();
                }
                else{
                   // The match check runs before the intent is built, so the result screen opens
                   // only when the database reports a match; Kategori is always taken from the
                   // spinner, even when Cari is empty.
                   boolean cekdata = cekTabel(cariKmdt,cariNUOPT,Kategori,Cari);
                   if (cekdata){
                       Intent intent = new Intent (ActivityCariPestisida.this ,ActivityCariPestisidaHasil.class);
                       intent.putExtra("Komoditas",cariKmdt);
                       intent.putExtra("NU",cariNUOPT);
                       intent.putExtra("Kategori",Kategori);
                       intent.putExtra("Cari",Cari);
                       startActivity(intent);
                   }
                   else{
                       Toast.makeText(ActivityCariPestisida.this, R.string.pesan_kosong_pestisida, Toast.LENGTH_SHORT).show();
                   }
                }
            }
        });
    }

    /**
     * Reads the list for one group over a short-lived connection that is closed before the adapter
     * is built. It then attaches the list to the field chosen by the group name: the two fixed
     * names go to edtKmdt and edtNUOPT, and any other name goes to edtCari.
     */
    private void loadAutoComplateData(String GroupKomoditas) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        List<String> labels = databaseAccess.getAllData(GroupKomoditas);
        databaseAccess.close();

        // Creating adapter for the autocomplete data
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(ActivityCariPestisida.this,
                android.R.layout.simple_spinner_item, labels);

        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // attaching data adapter to autocomplate
        if (GroupKomoditas.equalsIgnoreCase("Komoditas")){
            // A threshold of 1 shows suggestions after the first typed character.
            edtKmdt.setThreshold(1);
            edtKmdt.setAdapter(dataAdapter);
        }
        else if(GroupKomoditas.equalsIgnoreCase("Nama umum OPT sasaran")){
            edtNUOPT.setThreshold(1);
            edtNUOPT.setAdapter(dataAdapter);
        }
        else {
            edtCari.setThreshold(1);
            edtCari.setAdapter(dataAdapter);
        }
    }

    /**
     * Returns true when getProfilesCount reports a match for the four criteria; the connection is
     * closed on both paths.
     */
    public boolean cekTabel (String komoditas ,String namaOpt,String kategori,String cari){
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
            if (databaseAccess.getProfilesCount(komoditas,namaOpt,kategori,cari)){
                databaseAccess.close();
                return true;
            }
        databaseAccess.close();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow, enabled in onCreate, simply closes this screen.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
