/*
 * Shows the botanical pesticides recorded for one pest, whose name arrives in the launching
 * intent. onCreate keeps each extra twice: lowercased for the database query and unchanged for the
 * title. cekTabel asks the database whether any rows match. If they do, loadPestisidaData fills
 * the list; otherwise a centred empty-result message is shown instead. Tapping a row opens a
 * dialog with that pesticide's materials, preparation and application text, plus a photo that
 * Picasso loads into the shared imgPreview field. Only the pest name reaches the database; the
 * commodity extra is read but never used in a query.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.Dorberia.MyAgri.Config;
import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;
import com.squareup.picasso.Picasso;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivityLihatPestisidaBotani extends AppCompatActivity {
    ListView listv;
    private ArrayList<HashMap<String, String>> reformedBundle;
    String Komoditas;
    String NamaOPT;
    String KomoditasTampil;
    String NamaOPTTampil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lihat_pestisida_botani);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        Intent intent = getIntent();

        // Both extras must be present, because toLowerCase on a missing extra throws
        // NullPointerException before anything is shown.
        NamaOPT = intent.getStringExtra("namaOpt").toLowerCase();
        Komoditas = intent.getStringExtra("namaKomoditas").toLowerCase();
        NamaOPTTampil = intent.getStringExtra("namaOpt");
        KomoditasTampil = intent.getStringExtra("namaKomoditas");

        if (actionBar != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("Pestisida Botani untuk " + NamaOPTTampil);
        }

        // The table header, info texts and list are set up only when rows exist, so listv stays
        // unassigned on the empty path and loadPestisidaData must not run there.
        if (cekTabel(NamaOPT)) {
            listv = findViewById(R.id.listPestisida);

            TextView sumberData = findViewById(R.id.sumberData);
            TextView infoPstd = findViewById(R.id.infoPstd);
            TextView textId = findViewById(R.id.text_id);
            TextView textNama = findViewById(R.id.text_nama);

            FrameLayout frameInfoPstd = findViewById(R.id.frameInfoPstd);
            FrameLayout frameTbl = findViewById(R.id.frameTbl);

            frameInfoPstd.setBackgroundResource(R.drawable.customborder);
            frameTbl.setBackgroundColor(Color.parseColor("#E0E0E0"));

            sumberData.setText(R.string.sumber_pestisida_botani);
            infoPstd.setText(R.string.info_penggunaan_pestisida_a);

            textId.setText("No");
            textNama.setText("Nama Pestisida");

            loadPestisidaData(NamaOPT);
        } else {
            TextView infoCariPestisida = findViewById(R.id.infoCariPestisida);
            infoCariPestisida.setGravity(Gravity.CENTER);
            infoCariPestisida.setText(R.string.pesan_kosong_pestisida_lihat);
        }

    }

    /**
     * These fields are written on each row tap and then read by the Picasso callback, so they
     * always refer to the most recently opened dialog.
     */
    ImageView imgPreview;
    String fotoBotani;

    private void loadPestisidaData(String nama_opt) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Each row is a map keyed data1 to data6. The list shows data1 and data2, and the tap
        // handler reads data2 to data6.
        final ArrayList<HashMap<String, String>> list = databaseAccess.getAllPestisidaBotaniData(nama_opt);
        databaseAccess.close();
        final SimpleAdapter adapter = new SimpleAdapter(this,
                list,
                R.layout.infolihatpestisidabotani_list_item,
                new String[]{"data1", "data2"},
                new int[]{R.id.text_data1, R.id.text_data2}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Both branches set a colour because list rows are recycled, so a reused view
                // would otherwise keep its old shade. Position 0 is white, 1 grey, 2 white, and so
                // on.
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
                // getItem returns the same map that was bound at this position, so the cast holds
                // for every row from getAllPestisidaBotaniData.
                HashMap<String, String> data = (HashMap<String, String>) adapter.getItem(position);

                // data2 is the name shown in the second column; data3 to data6 appear only in the
                // dialog.
                String nama_pestisida = data.get("data2");
                String bahan = data.get("data3");
                String cara_membuat = data.get("data4");
                String cara_aplikasi = data.get("data5");
                String foto = data.get("data6");
                fotoBotani = foto;

                AlertDialog dialog = new AlertDialog.Builder(ActivityLihatPestisidaBotani.this).create();

                LayoutInflater mInflater = LayoutInflater.from(ActivityLihatPestisidaBotani.this);
                // Inflating a custom layout lets the dialog hold both the image and a justified
                // text body, which a plain message cannot do.
                View dialogView = mInflater.inflate(R.layout.dialog, null);
                dialog.setView(dialogView);
                imgPreview = dialogView.findViewById(R.id.dialog_imageview);
                JustifiedTextView messageDialog;
                messageDialog = dialogView.findViewById(R.id.messageDialog);

                // The URL is the configured base plus "/" plus the file name from data6; the
                // loading drawable stays until the download finishes.
                Picasso.with(getApplicationContext())
                        .load(Config.IMAGES_PESTISIDA_NABATI + "/" + fotoBotani).placeholder(R.drawable.loading)
                        .into(imgPreview, new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                // This runs only after Picasso has set the image, so the drawable
                                // read here is the downloaded bitmap rather than the placeholder.
                                Palette.from(((BitmapDrawable) imgPreview.getDrawable()).getBitmap())
                                        .generate(new Palette.PaletteAsyncListener() {
                                            @Override
                                            public void onGenerated(Palette palette) {
                                            }

                                        });
                            }

                            @Override
                            public void onError() {
                            }
                        });

                dialog.setTitle(Html.fromHtml("<b><center>" + nama_pestisida + "</center></b>"));
                // Database text is inserted into the HTML without escaping, so any markup it
                // contains is rendered. The pre tags keep each section's own line breaks.
                messageDialog.setText(Html.fromHtml("<b>Bahan dan alat : </b>" + "<br>" + "<pre>" + bahan + "</pre>" + "<br><br>" + "<b>Cara membuat : </b>" + "<br>" + "<pre>" + cara_membuat + "</pre>" + "<br><br>" + "<b>Cara aplikasi : </b>" + "<br>" + "<pre>" + cara_aplikasi + "</pre>" + "<br><br>"));
                dialog.show();

            }
        });
    }

    /**
     * Returns the database's verdict on whether the pest name has botanical pesticide rows. The
     * connection is closed here only on the false path.
     */
    public boolean cekTabel(String nama_opt) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        boolean hasRows = databaseAccess.getTableCountPestisidaBotani(nama_opt);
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
            // The toolbar's up arrow ends this screen rather than navigating to a fixed parent.
            case android.R.id.home:
                finish();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
