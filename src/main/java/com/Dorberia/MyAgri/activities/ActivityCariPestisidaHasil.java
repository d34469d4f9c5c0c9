/*
 * Lists pesticide search results as a striped table and opens a detail dialog when a row is
 * tapped. onCreate reads four intent extras (Komoditas, NU, Kategori, Cari) and picks one of three
 * layouts from which of them are empty. It then fills the caption and column headers for that case
 * and calls loadPestisidaData. That method queries DatabaseAccess with the same four values and
 * repeats the same three-way test to choose a matching row layout and click handler, which keeps
 * the number of header cells equal to the number of bound row cells. The shared field listv must
 * be looked up in onCreate before loadPestisidaData runs, because the adapter and click listener
 * are attached to it there.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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

public class ActivityCariPestisidaHasil extends AppCompatActivity  {
    /**
     * ListView looked up in whichever layout onCreate inflates; every branch that calls
     * loadPestisidaData sets it first, because that method attaches the adapter and click listener
     * to it.
     */
    ListView listv;
    /**
     * The four search values are copied from the starting intent's extras of the same names and
     * kept for the life of the screen; an empty Komoditas and NU together with a non-empty Cari
     * marks a search across all commodities.
     */
    String Komoditas;
    String NU;
    String Kategori;
    String Cari;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Cari is dereferenced soon after without a null check, so a starting intent must always
        // carry a Cari extra, with an empty string for the initial listing; Komoditas and NU are
        // also dereferenced on several paths.
        Intent startingIntent = getIntent();
        Komoditas = startingIntent.getStringExtra("Komoditas");
        NU = startingIntent.getStringExtra("NU");
        Kategori = startingIntent.getStringExtra("Kategori");
        Cari = startingIntent.getStringExtra("Cari");
        super.onCreate(savedInstanceState);
        // An empty Cari selects the 'first' layout, which has four header cells; on every later
        // path Cari is therefore non-empty, and the substring calls further down rely on that.
        if (Cari.equalsIgnoreCase("")) {
            setContentView(R.layout.activity_cari_pestisida_hasil_first);

    }else if (Komoditas.equalsIgnoreCase("") && NU.equalsIgnoreCase("") && Kategori != null && Cari != null && !Cari.isEmpty()){
            setContentView(R.layout.activity_cari_pestisida_hasil_two);
        }else {
            // Remaining case: a search term together with a given commodity and pest name, shown
            // in the three-column layout.
            setContentView(R.layout.activity_cari_pestisida_hasil);
        }
        // membuat toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar id is looked up after any of the three layouts, so each of them must contain
        // a view with that id.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_cari_pestisida);
        }
        // Repeats the empty-Cari test used for the layout choice, so the views looked up below
        // belong to the 'first' layout, which has the extra header text_jd4.
        if (Cari.equalsIgnoreCase("")){
            //Cari : kosong : awal
            listv = findViewById(R.id.listPestisida);
            //Menampilkan Komoditas dengan memberi warna pada background textview
            TextView infoSumberDataHsl = findViewById(R.id.sumberData);
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            TextView infoKeterangan = findViewById(R.id.infoPstd);
            TextView mKTJudul1 = findViewById(R.id.text_jd1);
            TextView mKTJudul2 = findViewById(R.id.text_jd2);
            TextView mKTJudul3 = findViewById(R.id.text_jd3);
            TextView mKTJudul4 = findViewById(R.id.text_jd4);

            FrameLayout frameTbl = findViewById(R.id.frameTbl);
            // Shades the header frame; every branch below applies the same color to it.
            frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

            // The caption keeps the commodity as given and lower-cases the pest name, e.g.
            // Komoditas "Padi" and NU "WERENG" give "Komoditas : Padi" and "Nama umum OPT :
            // wereng".
            infoCariPestisida.setText("Komoditas : "+ Komoditas +"\n Nama umum OPT : "+ NU.toLowerCase()+" \n ");
            infoSumberDataHsl.setText(R.string.sumber_pestisida);
            infoKeterangan.setText(R.string.info_penggunaan_pestisida_a);
            // These four headers must line up with text_data1 to text_data4, which the 'first' row
            // layout fills from keys data1 to data4.
            mKTJudul1.setText("Merek dagang");
            mKTJudul2.setText("Bahan Aktif");
            mKTJudul3.setText("Kode cara kerja");
            mKTJudul4.setText("Tingkat bahaya pestisida");

            // The empty Cari is passed on unchanged; which rows come back for it is decided inside
            // DatabaseAccess.getAllPestisidaData.
            loadPestisidaData(Komoditas, NU, Kategori, Cari);
        }else {
            //Cari : tidak kosong : isi-isi
            if (Kategori.equalsIgnoreCase("Nama dagang pestisida") &&
                    (Komoditas != null && !Komoditas.isEmpty()) &&
                    (NU != null && !NU.isEmpty())){

                // The next four branches have a non-empty commodity and pest name and use the
                // three-column layout; the category decides which column the search term belongs
                // to, so that column is dropped from the headers and the other three are shown.
                listv = findViewById(R.id.listPestisida);

                // Trade-name searches are echoed in upper case, e.g. "abc" becomes "ABC"; only the
                // caption uses this copy, and the query still receives the original Cari.
                String CariData2 = Cari.toUpperCase();

                //Menampilkan Komoditas dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                // The caption lower-cases both commodity and pest name, then appends the category
                // label and the echoed search term on the next line.
                infoCariPestisida.setText("Komoditas : "+ Komoditas.toLowerCase() +
                        "\n Nama umum OPT : "+ NU.toLowerCase() +"\n"+
                        " "+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_c);
                // Three headers for the default row layout, which binds data1 to data3 into
                // text_data1 to text_data3; there is no trade-name column because it is the search
                // key.
                mKTJudul1.setText("Bahan aktif");
                mKTJudul2.setText("Kode cara kerja");
                mKTJudul3.setText("Tingkat bahaya pestisida");

                // Every branch passes the raw field values, not the upper-cased or capitalised
                // caption copy.
                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else if (Kategori.equalsIgnoreCase("Nama bahan aktif pestisida") &&
                    (Komoditas != null && !Komoditas.isEmpty()) &&
                    (NU != null && !NU.isEmpty())){

                listv = findViewById(R.id.listPestisida);

                // Active-ingredient searches only capitalise the first letter, e.g. "mankozeb"
                // becomes "Mankozeb"; substring(0,1) cannot fail here because Cari is non-empty on
                // this path.
                String CariData2 = Cari;
                CariData2 = CariData2.substring(0,1).toUpperCase() + CariData2.substring(1);


                //Menampilkan Komoditas dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                infoCariPestisida.setText("Komoditas : "+ Komoditas.toLowerCase() +
                        "\n Nama umum OPT : "+ NU.toLowerCase() +"\n"+
                        " "+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                // This branch and the next two use info text a, the same as the initial listing,
                // while the trade-name branch above uses info text c.
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_a);
                // The active ingredient is the search key, so its column is left out and trade
                // name comes first.
                mKTJudul1.setText("Merek Dagang");
                mKTJudul2.setText("Kode cara kerja");
                mKTJudul3.setText("Tingkat bahaya pestisida");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else if (Kategori.equalsIgnoreCase("Kode cara kerja pestisida") &&
                    (Komoditas != null && !Komoditas.isEmpty()) &&
                    (NU != null && !NU.isEmpty())){

                // Mode-of-action code search with a given commodity and pest; the code column is
                // the one dropped from the headers.
                listv = findViewById(R.id.listPestisida);

                //Menampilkan Komoditas dan Nama Umum OPT dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);

                // The code is echoed in upper case for the caption, e.g. "xy" becomes "XY".
                String CariData2 = Cari.toUpperCase();


                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                infoCariPestisida.setText("Komoditas : "+ Komoditas.toLowerCase() +
                        "\n Nama umum OPT : "+ NU.toLowerCase() +"\n"+
                        " "+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_a);
                // Header order here must match the order in which the click dialog for this
                // category labels data1, data2 and data3.
                mKTJudul1.setText("Merek dagang");
                mKTJudul2.setText("Bahan aktif");
                mKTJudul3.setText("Tingkat bahaya pestisida");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else if (Kategori.equalsIgnoreCase("Tingkat bahaya pestisida") &&
                    (Komoditas != null && !Komoditas.isEmpty()) &&
                    (NU != null && !NU.isEmpty())){

                // Hazard-level search with a given commodity and pest; the headers show trade
                // name, active ingredient and code, and the hazard column is dropped.
                listv = findViewById(R.id.listPestisida);

                String CariData2 = Cari.toUpperCase();

                //Menampilkan Komoditas dan Nama Umum OPT dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                infoCariPestisida.setText("Komoditas : "+ Komoditas.toLowerCase() +
                        "\n Nama umum OPT : "+ NU.toLowerCase() +"\n"+
                        " "+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_a);
                // The dialog for this category labels data1 as trade name, data2 as active
                // ingredient and data3 as code, in this same order.
                mKTJudul1.setText("Nama dagang");
                mKTJudul2.setText("Bahan aktif");
                mKTJudul3.setText("Kode cara kerja");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else  if (Kategori.equalsIgnoreCase("Nama dagang pestisida") &&
                    Komoditas.equalsIgnoreCase("") &&
                    NU.equalsIgnoreCase("")){

                // From here on Komoditas and NU are empty, so the 'two' layout was inflated and
                // five headers text_jd1 to text_jd5 exist; commodity and pest name become the
                // first two columns because the results span all commodities.
                listv = findViewById(R.id.listPestisida);
                //Menampilkan Komoditas dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);
                TextView mKTJudul4 = findViewById(R.id.text_jd4);
                TextView mKTJudul5 = findViewById(R.id.text_jd5);

                String CariData2 = Cari.toUpperCase();

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                // With no commodity or pest name to report, the caption holds only the category
                // label and the echoed term.
                infoCariPestisida.setText(""+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                // All four cross-commodity branches use info text b.
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_b);
                // The first two headers are always commodity and pest name in this layout; the
                // three after them depend on the searched category, as in the branches above.
                mKTJudul1.setText("Komoditas");
                mKTJudul2.setText("Nama umum OPT");
                mKTJudul3.setText("Bahan aktif");
                mKTJudul4.setText("Kode cara kerja");
                mKTJudul5.setText("Tingkat bahaya pestisida");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else  if (Kategori.equalsIgnoreCase("Nama bahan aktif pestisida") &&
                    Komoditas.equalsIgnoreCase("") &&
                    NU.equalsIgnoreCase("")){

                listv = findViewById(R.id.listPestisida);

                String CariData2 = Cari;
                // Same first-letter capitalisation as the other active-ingredient branch; Cari is
                // non-empty here, so substring(0,1) is in range.
                CariData2 = CariData2.substring(0,1).toUpperCase() + CariData2.substring(1);
                //Menampilkan Komoditas dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);
                TextView mKTJudul4 = findViewById(R.id.text_jd4);
                TextView mKTJudul5 = findViewById(R.id.text_jd5);

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                infoCariPestisida.setText(""+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_b);
                mKTJudul1.setText("Komoditas");
                mKTJudul2.setText("Nama umum OPT");
                // Trade name takes the place of the active ingredient, which is the search key.
                mKTJudul3.setText("Merek Dagang");
                mKTJudul4.setText("Kode cara kerja");
                mKTJudul5.setText("Tingkat bahaya pestisida");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else  if (Kategori.equalsIgnoreCase("Kode cara kerja pestisida") &&
                    Komoditas.equalsIgnoreCase("") &&
                    NU.equalsIgnoreCase("")){

                listv = findViewById(R.id.listPestisida);

                //Menampilkan Komoditas dang Nama Umum OPT dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);
                TextView mKTJudul4 = findViewById(R.id.text_jd4);
                TextView mKTJudul5 = findViewById(R.id.text_jd5);

                // The code is upper-cased only for the caption, as in the other code branch.
                String CariData2 = Cari;
                CariData2 = CariData2.toUpperCase();

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                infoCariPestisida.setText(""+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_b);
                mKTJudul1.setText("Komoditas");
                mKTJudul2.setText("Nama umum OPT");
                // The code column is dropped; these five headers match the 'two' row layout's
                // text_data1 to text_data5.
                mKTJudul3.setText("Nama dagang");
                mKTJudul4.setText("Bahan aktif");
                mKTJudul5.setText("Tingkat bahaya pestisida");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }else  if (Kategori.equalsIgnoreCase("Tingkat bahaya pestisida") &&
                    Komoditas.equalsIgnoreCase("") &&
                    NU.equalsIgnoreCase("")){

                // Last recognised category; a Kategori that matches none of the eight labels falls
                // through every branch, so no headers are filled, loadPestisidaData is never
                // called and the list stays empty.
                listv = findViewById(R.id.listPestisida);

                //Menampilkan Komoditas dan Nama Umum OPT dengan memberi warna pada background textview
                TextView infoSumberDataHsl = findViewById(R.id.sumberData);
                TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
                TextView infoKeterangan = findViewById(R.id.infoPstd);
                TextView mKTJudul1 = findViewById(R.id.text_jd1);
                TextView mKTJudul2 = findViewById(R.id.text_jd2);
                TextView mKTJudul3 = findViewById(R.id.text_jd3);
                TextView mKTJudul4 = findViewById(R.id.text_jd4);
                TextView mKTJudul5 = findViewById(R.id.text_jd5);

                String CariData2 = Cari;
                // Hazard level is upper-cased only for display in the caption.
                CariData2 = CariData2.toUpperCase();

                FrameLayout frameTbl = findViewById(R.id.frameTbl);
                frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

                // Caption and headers here follow the same pattern as the other cross-commodity
                // branches, with the hazard column dropped.
                infoCariPestisida.setText(""+ Kategori +" : "+CariData2);
                infoSumberDataHsl.setText(R.string.sumber_pestisida);
                infoKeterangan.setText(R.string.info_penggunaan_pestisida_b);
                mKTJudul1.setText("Komoditas");
                mKTJudul2.setText("Nama umum OPT");
                mKTJudul3.setText("Nama dagang");
                mKTJudul4.setText("Bahan aktif");
                mKTJudul5.setText("Kode cara kerja");

                loadPestisidaData(Komoditas, NU, Kategori, Cari);

            }

        }
    }

    /**
     * The database is opened only for the getAllPestisidaData call and closed right after, so the
     * returned list of maps must already hold everything the rows and dialogs need. Each map uses
     * keys data1, data2 and so on; the first few fill row cells and the rest appear only in the
     * dialog. The three-way branch below must stay in step with the one in onCreate, because listv
     * and the row view ids come from the layout chosen there.
     */
    private void loadPestisidaData(String komoditas, String nu, String kategori, String cari) {

        // inisialisasi database
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // open and close bracket the single query; nothing else in this class touches the
        // database.
        databaseAccess.open();
        //ArrayList yang berisi hasil query dari database
        ArrayList<HashMap<String, String>> pestisidaData = databaseAccess.getAllPestisidaData(komoditas,nu,kategori,cari);
        // menutup koneksi dengan database
        databaseAccess.close();

        //cara menampilkan data menggunakan ListView
        //pertama buat sebuah SimpleAdapter yang menyebabkan array list bisa ditampilkan di dalam ListView
        if (cari.equalsIgnoreCase("")){

            // SimpleAdapter binds only as many keys as there are view ids, so data1 to data4 fill
            // the four row cells while data5 to data8 stay in each map for the dialog.
            final SimpleAdapter adapter = new SimpleAdapter(
                    this, pestisidaData,
                    R.layout.infopestisida_list_item_first,
                    new String[]{"data1","data2","data3","data4","data5","data6","data7","data8"},
                    new int[]{R.id.text_data1,R.id.text_data2,R.id.text_data3,R.id.text_data4
                    }){
                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    // Rows are striped by position: even positions get the first color and odd
                    // positions the second, e.g. rows 0, 2 and 4 share one shade. Both branches
                    // set a color because SimpleAdapter reuses convertView, and a recycled row
                    // would otherwise keep the shade of its previous position.
                    if (position % 2 == 0) {
                        v.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        v.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    }
                    return v;
                }
            };
            //menampilkan data dengan method setAdapter
            listv.setAdapter(adapter);
            //menampilkan pesan dengan listener ketika salah satu item di layar diklik
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                    // getItem returns the map at that position in pestisidaData, so every key from
                    // the query is available here, including the ones not shown in the row.
                    HashMap<String, String> o = (HashMap<String, String>) adapter.getItem(position);
                    //menampilkan data dari database ketika salah satu item pada list diklik

                    String ToastData1 = o.get("data1");
                    String ToastData2 = o.get("data2");
                    String ToastData3 = o.get("data3");
                    String ToastData4 = o.get("data4");
                    String ToastData5 = o.get("data5");
                    String ToastData6 = o.get("data6");
                    String ToastData7 = o.get("data7");
                    String ToastData8 = o.get("data8");

                    AlertDialog alertDialog = new AlertDialog.Builder(ActivityCariPestisidaHasil.this).create();
                    alertDialog.setTitle(Html.fromHtml("<b><center>Keterangan Pestisida</center></b>"));

                    // In the initial listing, data5 is the description, and data7 and data8 appear
                    // in parentheses after the code (data3) and the hazard level (data4).
                    alertDialog.setMessage(Html.fromHtml(
                            "<b>Merek dagang : </b><br>"+ ToastData1 +
                            "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData5 +
                                    "<br><br><b>Bahan aktif : </b><br>"+ ToastData2 +
                                    "<br><br><b>Kode cara kerja : </b><br>"+ ToastData3 +
                                    " ("+ ToastData7 +") "+
                                    "<br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData4 +
                                    " ("+ ToastData8 +") "+
                                    "<br><br>"));

                    // A new dialog is built on every tap; nothing is stored between taps.
                    alertDialog.show();

                }});

        }else if (komoditas.equalsIgnoreCase("") &&
                nu.equalsIgnoreCase("") &&
                kategori != null &&
                cari != null && !cari.isEmpty()){

            // Cross-commodity case: five row cells come from data1 to data5, and data6 to data9
            // are kept for the dialog.
            final SimpleAdapter adapter = new SimpleAdapter(
                    this, pestisidaData,
                    R.layout.infopestisida_list_item_two,
                    new String[]{"data1","data2","data3","data4","data5","data6","data7","data8","data9"},
                    new int[]{R.id.text_data1,R.id.text_data2,R.id.text_data3,R.id.text_data4,R.id.text_data5
                    }){
                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    View v = super.getView(position, convertView, parent);
                    // Same even and odd striping as the other adapters, set on both branches so
                    // recycled rows are recolored.
                    if (position % 2 == 0) {
                        v.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        v.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    }
                    return v;
                }
            };
            //menampilkan data dengan method setAdapter
            listv.setAdapter(adapter);
            //menampilkan pesan dengan listener ketika salah satu item di layar diklik
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                    // The map carries nine keys in this case, data1 to data9.
                    HashMap<String, String> o = (HashMap<String, String>) adapter.getItem(position);
                    //menampilkan data dari database ketika salah satu item pada list diklik

                    String ToastData1 = o.get("data1");
                    String ToastData2 = o.get("data2");
                    String ToastData3 = o.get("data3");
                    String ToastData4 = o.get("data4");
                    String ToastData5 = o.get("data5");
                    String ToastData6 = o.get("data6");
                    String ToastData7 = o.get("data7");
                    String ToastData8 = o.get("data8");
                    String ToastData9 = o.get("data9");

                    // An empty or missing pest name (data2) is shown as "-" so that line of the
                    // dialog is not left blank.
                    if (ToastData2 == null || ToastData2.equals("")){
                        ToastData2 = "-";
                    }else if (ToastData2 == null || ToastData2.isEmpty()){
                        ToastData2 = "";
                    }

                    String keterangan = "";

                    // data7 counts as absent when it is null, exactly the empty italic markup
                    // "<i></i>" or an empty string; otherwise it goes on its own line in
                    // parentheses, e.g. "abc" gives "<br>(abc)".
                    if (ToastData7 == null || ToastData7.equals("<i></i>") || ToastData7.isEmpty()){
                        keterangan = "";
                    }else {
                        keterangan = "<br>("+ ToastData7 +")";
                    }

                    // The title is rendered from HTML, so the bold tag affects only the markup
                    // Html.fromHtml supports.
                    AlertDialog alertDialog = new AlertDialog.Builder(ActivityCariPestisidaHasil.this).create();
                    alertDialog.setTitle(Html.fromHtml("<b><center>Keterangan Pestisida</center></b>"));

                    // In all four dialogs data1 is the commodity, data2 the pest name and data6
                    // the description, while data3 to data5 follow the header order set in
                    // onCreate for the searched category.
                    if (kategori.equalsIgnoreCase("Nama dagang pestisida") &&
                            komoditas.equalsIgnoreCase("") &&
                            nu.equalsIgnoreCase("")){

                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Komoditas : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData6 +
                                        "<br><br><b>Nama umum OPT : </b><br>"+ ToastData2 +
                                        " "+ keterangan +
                                                "<br><br><b>Bahan aktif : </b><br>"+ ToastData3 +
                                                "<br><br><b>Kode cara kerja : </b><br>"+ ToastData4 +
                                                " ("+ ToastData8 +") "+
                                                "<br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData5 +
                                                " ("+ ToastData9 +") "+
                                                "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Nama bahan aktif pestisida") &&
                            komoditas.equalsIgnoreCase("") &&
                            nu.equalsIgnoreCase("")){

                        // For active-ingredient searches data3 is the trade name; data8 follows
                        // the code and data9 follows the hazard level.
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Komoditas : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData6 +
                                        "<br><br><b>Nama umum OPT : </b><br>"+ ToastData2 +
                                        " "+ keterangan +
                                                "<br><br><b>Merek dagang : </b><br>"+ ToastData3 +
                                                "<br><br><b>Kode cara kerja : </b><br>"+ ToastData4 +
                                                " ("+ ToastData8 +") "+
                                                "<br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData5 +
                                                " ("+ ToastData9 +") "+
                                                "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Kode cara kerja pestisida") &&
                            komoditas.equalsIgnoreCase("") &&
                            nu.equalsIgnoreCase("")){

                        // For code searches the code is not repeated; data3 and data4 are trade
                        // name and active ingredient, and data9 follows the hazard level (data5).
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Komoditas : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData6 +
                                        "<br><br><b>Nama umum OPT : </b><br>"+ ToastData2 +
                                        " "+ keterangan +
                                                "<br><br><b>Merek dagang : </b><br>"+ ToastData3 +
                                                "<br><br><b>Bahan aktif : </b><br>"+ ToastData4 +
                                                " <br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData5 +
                                                " ("+ ToastData9 +") "+
                                                "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Tingkat bahaya pestisida") &&
                            komoditas.equalsIgnoreCase("") &&
                            nu.equalsIgnoreCase("")){

                        // For hazard searches the hazard level is not repeated; data5 is the code
                        // and data8 follows it in parentheses.
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Komoditas : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData6 +
                                        "<br><br><b>Nama umum OPT : </b><br>"+ ToastData2 +
                                        " "+ keterangan +
                                                "<br><br><b>Merek dagang : </b><br>"+ ToastData3 +
                                                "<br><br><b>Bahan aktif : </b><br>"+ ToastData4 +
                                                " <br><br><b>Kode cara kerja : </b><br>"+ ToastData5 +
                                                " ("+ ToastData8 +") "+
                                                "<br><br>"));

                    }

                    // If kategori matches none of the four labels, no message is set and the
                    // dialog shows only its title.
                    alertDialog.show();

                }});

        }else {

            // Default case with a commodity and pest given: three row cells come from data1 to
            // data3, and data4 to data7 are used only in the dialog.
            final SimpleAdapter adapter = new SimpleAdapter(
                    this, pestisidaData,
                    R.layout.infopestisida_list_item,
                    new String[]{"data1","data2","data3","data4","data5","data6","data7"},
                    new int[]{R.id.text_data1,R.id.text_data2,R.id.text_data3
                    }){
                @Override
                public View getView(int position, View convertView,
                                    ViewGroup parent) {
                    // Same position-based striping as the other two adapters.
                    View v = super.getView(position, convertView, parent);
                    if (position % 2 == 0) {
                        v.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        v.setBackgroundColor(Color.parseColor("#dcdcdc"));
                    }
                    return v;
                }
            };
            //menampilkan data dengan method setAdapter
            listv.setAdapter(adapter);
            //menampilkan pesan dengan listener ketika salah satu item di layar diklik
            listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                    // The map carries seven keys in this case, data1 to data7.
                    HashMap<String, String> o = (HashMap<String, String>) adapter.getItem(position);
                    //menampilkan data dari database ketika salah satu item pada list diklik

                    String ToastData1 = o.get("data1");
                    String ToastData2 = o.get("data2");
                    String ToastData3 = o.get("data3");
                    String ToastData4 = o.get("data4");
                    String ToastData5 = o.get("data5");
                    String ToastData6 = o.get("data6");
                    String ToastData7 = o.get("data7");


                    AlertDialog alertDialog = new AlertDialog.Builder(ActivityCariPestisidaHasil.this).create();
                    alertDialog.setTitle(Html.fromHtml("<b><center>Keterangan Pestisida</center></b>"));

                    // The category decides how data1 to data3 are labelled, in the same order as
                    // the headers set in onCreate; data4 is always the description.
                    if (kategori.equalsIgnoreCase("Nama dagang pestisida")){

                        // For trade-name searches data6 follows the code (data2) in parentheses
                        // and data7 follows the hazard level (data3).
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Bahan aktif : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData4 +
                                        "<br><br><b>Kode cara kerja : </b><br>"+ ToastData2 +
                                        " ("+ ToastData6 +") "+
                                        "<br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData3 +
                                        " "+ ToastData7 +" "+
                                        "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Nama bahan aktif pestisida")){

                        // Same key layout as the trade-name dialog, with data1 labelled as the
                        // trade name instead of the active ingredient.
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Merek dagang : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData4 +
                                        "<br><br><b>Kode cara kerja : </b><br>"+ ToastData2 +
                                        " ("+ ToastData6 +") "+
                                        "<br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData3 +
                                        " "+ ToastData7 +" "+
                                        "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Kode cara kerja pestisida")){

                        // For code searches data3 is the hazard level, followed by data7 in
                        // parentheses.
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Merek dagang : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData4 +
                                        "<br><br><b>Bahan aktif : </b><br>"+ ToastData2 +
                                        " <br><br><b>Tingkat bahaya pestisida : </b><br>"+ ToastData3 +
                                        " ("+ ToastData7 +") "+
                                        "<br><br>"));

                    }else if (kategori.equalsIgnoreCase("Tingkat bahaya pestisida")){

                        // For hazard searches data3 is the code, followed by data6 in parentheses.
                        alertDialog.setMessage(Html.fromHtml(
                                "<b>Merek dagang : </b><br>"+ ToastData1 +
                                        "<br><br><b>Deskripsi pestisida : </b><br>"+ ToastData4 +
                                        "<br><br><b>Bahan aktif : </b><br>"+ ToastData2 +
                                        " <br><br><b>Kode cara kerja : </b><br>"+ ToastData3 +
                                        " ("+ ToastData6 +")"+
                                        "<br><br>"));

                    }

                    // As in the other handlers, an unrecognised category leaves the dialog with
                    // only its title.
                    alertDialog.show();

                }});

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's up arrow is handled: finish closes this screen and returns to the one
        // below it on the back stack, and any other item goes to the default handling.
        switch (item.getItemId()) {
            //Merepon ketika tombol back ditekan (yang berada disebelah kiri atas)
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
