/*
 * Shows the biological pesticides recorded for one pest and commodity pair passed in the launching
 * intent. onCreate lowercases both extras for the query and keeps the original text for the title
 * and info line. cekTabel asks the database whether the pair has rows. If it does,
 * loadPestisidaData shows a four-column table; otherwise a centred empty-result message replaces
 * it. Tapping a row opens a plain dialog with the full record, including the sources for its
 * mode-of-action code and hazard level.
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

public class ActivityLihatPestisidaHayati extends AppCompatActivity {

    ListView listv;
    private ArrayList<HashMap<String, String>> reformedBundle;
    String Komoditas;
    String NamaOPT;
    String KomoditasTampil;
    String NamaOPTTampil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_pestisida_hayati);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        Intent intent = getIntent();

        // Both extras must be present, because toLowerCase on a missing one throws before the
        // screen is populated.
        NamaOPT = intent.getStringExtra("namaOpt").toLowerCase();
        Komoditas = intent.getStringExtra("namaKomoditas").toLowerCase();
        NamaOPTTampil = intent.getStringExtra("namaOpt");
        KomoditasTampil = intent.getStringExtra("namaKomoditas");

        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pestisida Hayati untuk " + NamaOPTTampil);
        }

        // Unlike the botanical screen, the row check and the query both filter on commodity as
        // well as pest name.
        if (cekTabel(NamaOPT, Komoditas)) {
            listv = findViewById(R.id.listPestisida);

            TextView sumberData = findViewById(R.id.sumberData);
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            TextView infoPstd = findViewById(R.id.infoPstd);
            TextView textJdMd = findViewById(R.id.text_jd_md);
            TextView textJdBa = findViewById(R.id.text_jd_ba);
            TextView textJdKck = findViewById(R.id.text_jd_kck);
            TextView textJdBp = findViewById(R.id.text_jd_bp);

            FrameLayout frameInfoPstd = findViewById(R.id.frameInfoPstd);
            FrameLayout frameTbl = findViewById(R.id.frameTbl);

            frameInfoPstd.setBackgroundResource(R.drawable.customborder);
            frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

            // The original-case values are shown here, so the user sees the names as they were
            // passed in, not the lowercased query keys.
            infoCariPestisida.setText("Komoditas : " + KomoditasTampil + " \n Nama umum OPT : " + NamaOPTTampil);
            sumberData.setText(R.string.sumber_pestisida);
            infoPstd.setText(R.string.info_penggunaan_pestisida_a);

            textJdMd.setText("Merek dagang");
            textJdBa.setText("Bahan aktif");
            textJdKck.setText("Kode cara kerja");
            textJdBp.setText("Tingkat bahaya pestisida");

            loadPestisidaData(NamaOPT, Komoditas);
        } else {
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            infoCariPestisida.setGravity(Gravity.CENTER);
            infoCariPestisida.setText(R.string.pesan_kosong_pestisida_lihat);
        }

    }

    private void loadPestisidaData(String nama_opt, String nama_komoditas) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Rows are maps keyed data1 to data8. The table binds data1 to data4, and the dialog also
        // uses data5 to data8.
        final ArrayList<HashMap<String, String>> list = databaseAccess.getAllPestisidaHayatiData(nama_opt, nama_komoditas);
        databaseAccess.close();
        final SimpleAdapter adapter = new SimpleAdapter(this,
                list,
                R.layout.infolihatpestisida_list_item,
                new String[]{"data1", "data2", "data3", "data4"},
                new int[]{R.id.text_data1, R.id.text_data2, R.id.text_data3, R.id.text_data4}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Both colours are set explicitly because recycled rows would otherwise keep a
                // previous background. Even positions are white and odd ones grey.
                if (position % 2 == 0) {
                    view.setBackgroundColor(Color.parseColor("#ffffff"));
                } else {
                    view.setBackgroundColor(Color.parseColor("#dcdcdc"));
                }
                return view;
            }
        };
        listv.setAdapter(adapter);
        listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The map at this position is the one the adapter bound, so the keys read below
                // match what the row displays.
                HashMap<String, String> data = (HashMap<String, String>) adapter.getItem(position);

                String nama_pestisida = data.get("data1");
                String bahan = data.get("data2");
                String kode_cara_kerja = data.get("data3");
                String tingkat_bahaya = data.get("data4");
                String deskripsi = data.get("data5");
                String cara_aplikasi = data.get("data6");
                String sumberKCK = data.get("data7");
                String sumberTB = data.get("data8");

                AlertDialog dialog = new AlertDialog.Builder(ActivityLihatPestisidaHayati.this).create();

                dialog.setTitle(Html.fromHtml("<b><center>Keterangan Pestisida</center></b>"));
                // Each source is appended in parentheses after its value; for example, a code "1A"
                // with source "S" renders as "1A (S)". Values are inserted as HTML without
                // escaping.
                dialog.setMessage(Html.fromHtml("<b>Nama pestisida : </b>" + "<br>" + nama_pestisida + "<br><br>" +
                        "<b>Deskripsi pestisida : </b>" + "<br>" + deskripsi + "<br><br>" +
                        "<b>Bahan aktif : </b>" + "<br>" + bahan + "<br><br>" +
                        "<b>Kode cara kerja : </b>" + "<br>" + kode_cara_kerja + " (" + sumberKCK + ") <br><br>" +
                        "<b>Tingkat bahaya pestisida : </b>" + "<br>" + tingkat_bahaya + " (" + sumberTB + ") <br><br>"
                ));

                dialog.show();

            }
        });
    }

    /**
     * Reports whether the database has rows for this pest and commodity. The connection is closed
     * here only when it has none.
     */
    public boolean cekTabel(String nama_opt, String nama_komoditas) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        boolean hasRows = databaseAccess.getTableCountPestisidaHayati(nama_opt, nama_komoditas);
        if (hasRows) {
            return true;
        }
        databaseAccess.close();
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            // Up navigation simply finishes this activity.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
