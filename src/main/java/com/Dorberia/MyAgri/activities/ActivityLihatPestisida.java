/*
 * Shows the pesticides recorded for one pest and commodity pair passed in the intent, or a notice
 * when there are none. onCreate reads the namaOpt and namaKomoditas extras. It keeps lowercase
 * copies for the database lookups and the original text for display, then asks cekTabel whether
 * any matching rows exist. Only on a match are the headers and frames set up and loadPestisidaData
 * called, which fills the list and adds a click listener that shows the full record in a dialog.
 * Each record is a map with keys data1 to data8.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityLihatPestisida extends AppCompatActivity {

    // Inisialisasi Variable
    ListView listv;
    String NamaOPT;
    String Komoditas;
    String NamaOPTTampil;
    String KomoditasTampil;
    private ArrayList<HashMap<String, String>> reformedBundle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_pestisida);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        ActionBar actionBar = getSupportActionBar();

        //  Menampilkan isi dari masing-masing textView
        Intent intent = getIntent();
        // Both extras are required: getStringExtra returns null for a missing key, and toLowerCase
        // would then throw. The lowercased copies are what both lookups search with.
        NamaOPT = intent.getStringExtra("namaOpt").toLowerCase();
        Komoditas = intent.getStringExtra("namaKomoditas").toLowerCase();

        // The unchanged text is kept separately so the title and info line show the names as the
        // caller sent them.
        NamaOPTTampil = intent.getStringExtra("namaOpt");
        KomoditasTampil = intent.getStringExtra("namaKomoditas");

        if (actionBar != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pestisida untuk "+NamaOPTTampil);
        }

        // listv is assigned only inside this branch and loadPestisidaData uses it, so the load has
        // to stay after the findViewById calls here.
        if (cekTabel(NamaOPT, Komoditas)){

            listv = findViewById(R.id.listPestisida);
            TextView sumberData = findViewById(R.id.sumberData);
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            TextView infoPstd = findViewById(R.id.infoPstd);

            TextView textJdMd = findViewById(R.id.text_jd_md);
            TextView textJdBa = findViewById(R.id.text_jd_ba);
            TextView textJdKck = findViewById(R.id.text_jd_kck);
            TextView textJdBp = findViewById(R.id.text_jd_bp);

            FrameLayout frameInfoPstd = findViewById(R.id.frameInfoPstd);
            frameInfoPstd.setBackgroundResource(R.drawable.customborder);

            FrameLayout frameTbl = findViewById(R.id.frameTbl);
            frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

            infoCariPestisida.setText("Komoditas : "+ KomoditasTampil +" \n Nama umum OPT : "+ NamaOPTTampil);
            sumberData.setText(R.string.sumber_pestisida);
            infoPstd.setText(R.string.info_penggunaan_pestisida_a);

            textJdMd.setText("Merek dagang");
            textJdBa.setText("Bahan aktif");
            textJdKck.setText("Kode cara kerja");
            textJdBp.setText("Tingkat bahaya pestisida");

            loadPestisidaData(NamaOPT, Komoditas);

        } else {

            // With no matching rows the list is never filled, and the centred info text serves as
            // the whole screen's message.
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            infoCariPestisida.setGravity(Gravity.CENTER);
            infoCariPestisida.setText(R.string.pesan_kosong_pestisida_lihat);

        }

    }

    // Untuk menampilkan data pestisida
    private void loadPestisidaData(String Nama, String Komdts) {

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // Memasukan data pestisida ke list
        ArrayList<HashMap<String, String>> pestisidaData;
        // Each map in pestisidaData is one pesticide row for the lowercased pest and commodity
        // names from onCreate.
        pestisidaData = databaseAccess.getAllPestisidaLihatData(Nama, Komdts);
        databaseAccess.close();

        // Mengatur warna pada list
        final SimpleAdapter adapter = new SimpleAdapter(this, pestisidaData, R.layout.infolihatpestisida_list_item,
                new String[] {"data1","data2","data3","data4","data5","data6","data7","data8"},
                new int[] {R.id.text_data1, R.id.text_data2, R.id.text_data3, R.id.text_data4}) {
            // Every row gets a background in both branches because recycled rows keep their
            // previous colour. Even positions are white and odd ones grey, so rows 0 to 3 come out
            // white, grey, white, grey.
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // SimpleAdapter binds only as many keys as there are target views, so only data1
                // to data4 fill the row; data5 to data8 appear only in the dialog below.
                View view = super.getView(position, convertView, parent);
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.parseColor("#ffffff")); //sets the background color
                } else {
                    view.setBackgroundColor(Color.parseColor("#dcdcdc")); //sets the background color
                }
                return view;
            }

        };

        listv.setAdapter(adapter);

        // Ketika item pada list di klik
        listv.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem returns the map at this position in pestisidaData, so the dialog shows the
                // record behind the tapped row.
                HashMap<String, String> obj = (HashMap<String, String>) adapter.getItem(position);
                String data1 = obj.get("data1");
                String data2 = obj.get("data2");
                String data3 = obj.get("data3");
                String data4 = obj.get("data4");
                String data5 = obj.get("data5");
                String data6 = obj.get("data6");
                String data7 = obj.get("data7");
                String data8 = obj.get("data8");

                // Menampilkan info pestisida
                AlertDialog alertDialog = new AlertDialog.Builder(ActivityLihatPestisida.this).create();
                alertDialog.setTitle(Html.fromHtml("<b><center>Keterangan Pestisida</center></b>"));
                // Each code is followed by its explanation in parentheses, data3 with data7 and
                // data4 with data8. data5 supplies the description, which the list row never
                // shows.
                alertDialog.setMessage(Html.fromHtml(
                        "<b>Nama pestisida : </b><br>"+data1+
                                "<br><br><b>Deskripsi pestisida : </b><br>"+data5+
                                "<br><br><b>Bahan aktif : </b><br>"+data2+
                                "<br><br><b>Kode cara kerja : </b><br>"+data3+" ("+data7+")" +
                                " <br><br><b>Tingkat bahaya pestisida : </b><br>"+data4+" ("+data8+")" +
                                " <br><br>"));
                alertDialog.show();
            }
        });
    }

    // Mengecek tabel
    public boolean cekTabel(String NamaOpt, String Komoditas) {
        // mengecek table pestisida berdasarkan nama OPT dan komoditas
        boolean Cek = false;
        // The result is getTableCount's answer for this pest and commodity; when it is false, the
        // connection is closed before returning.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        Cek = databaseAccess.getTableCount(NamaOpt, Komoditas);
        if (Cek == true) {
            Cek = true;
        } else {
            databaseAccess.close();
        }
        return Cek;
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
