/*
 * Shows one pest record from the local database. tampilData reads its row once, sets the name,
 * loads a bundled HTML page into the WebView, and collects three image paths that the carousel's
 * viewListener loads with Picasso as pages are shown. The three pesticide buttons pass the pest
 * name from that row, plus the category name from the starting intent, to three different list
 * screens. tampilData runs in onCreate before the buttons are wired, and OPT_name is set only
 * there.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dorberia.MyAgri.Config;
import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Integrated-control (PHT) page of one offline pest record, started with the extras opt_id and
 * namaKategori: three carousel images and an HTML page from the same tabel_opt row, and the
 * buttons that list the chemical, biological and botanical pesticides for that pest.
 */
public class ActivityTPHTOfflineDetailImageSlider extends AppCompatActivity {
    /**
     * Record id from the opt_id extra, used only to look up the row in tampilData.
     */
    String OPT_ID;
    String OPT_name;
    /**
     * Commodity name from the namaKategori extra, forwarded unchanged as namaKomoditas to the
     * pesticide screens.
     */
    String OPT_Kategori_Name;
    String TPHT_description;
    CarouselView carouselView;
    WebView txtDescription;
    TextView txtText;
    /**
     * Matches the three image columns read in tampilData (9 to 11), so the carousel asks
     * viewListener for positions 0, 1 and 2.
     */
    int NUMBER_OF_PAGES = 3;
    List<String> sampleImages;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tpht_offline_detail_slider_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle("");

        txtText = findViewById(R.id.txtText);
        txtDescription = findViewById(R.id.txtDescription);
        carouselView = findViewById(R.id.carouselView);

        Intent intent = getIntent();
        OPT_ID = intent.getStringExtra("opt_id");
        OPT_Kategori_Name = intent.getStringExtra("namaKategori");

        tampilData(OPT_ID);

        findViewById(R.id.btnPestisidaKimia).setOnClickListener(bukaPestisida(ActivityLihatPestisida.class));
        findViewById(R.id.btnPestisidaHayati).setOnClickListener(bukaPestisida(ActivityLihatPestisidaHayati.class));
        findViewById(R.id.btnPestisidaBotani).setOnClickListener(bukaPestisida(ActivityLihatPestisidaBotani.class));
    }

    private void tampilData(String ID) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        // Column 2 is the name, 8 the PHT page's file name and 9 to 11 its image file names.
        Cursor cursor = databaseAccess.getAllOPTDetailData(ID);
        // Only the first matching row is read.
        cursor.moveToFirst();
        OPT_name = cursor.getString(2);
        TPHT_description = cursor.getString(8);
        sampleImages = new ArrayList<>();
        // Each path is the offline image folder plus a file name. For example, a.jpg in column 9
        // gives IMAGES_OPT_OFFLINE + "/a.jpg". The list order is the carousel's page order.
        for (int i = 9; i <= 11; i++) {
            sampleImages.add(Config.IMAGES_OPT_OFFLINE + "/" + cursor.getString(i));
        }
        // All needed values are already copied into fields, so the cursor and database can be
        // closed before the views are filled.
        cursor.close();
        databaseAccess.close();

        // The carousel asks viewListener for each page when it needs it, so sampleImages must
        // already be filled at this point.
        carouselView.setPageCount(NUMBER_OF_PAGES);
        carouselView.setViewListener(viewListener);

        txtText.setText(OPT_name);
        // A plain WebViewClient keeps pages opened from links inside this WebView instead of
        // handing them to another app.
        txtDescription.setWebViewClient(new WebViewClient());
        // The page comes from the app's assets under html/opt, named by column 8 of the row.
        txtDescription.loadUrl("file:///android_asset/html/opt/" + TPHT_description);
    }

    ViewListener viewListener = new ViewListener() {
        @Override
        public View setViewForPosition(int position) {
            // Inflated with no parent because the carousel attaches the returned view itself.
            View customView = getLayoutInflater().inflate(R.layout.view_custom, null);
            ImageView myImage = customView.findViewById(R.id.myImage);
            // Picasso loads the image asynchronously, filling the view after it has been returned.
            Picasso.with(getApplicationContext()).load(sampleImages.get(position)).into(myImage);
            return customView;
        }
    };

    /** Opens a pesticide list for this pest and its commodity (the category name). */
    private View.OnClickListener bukaPestisida(final Class<?> screen) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three buttons share this listener shape and differ only in the target class.
                // Each target receives namaOpt and namaKomoditas.
                Intent intent = new Intent(ActivityTPHTOfflineDetailImageSlider.this, screen);
                intent.putExtra("namaOpt", OPT_name);
                intent.putExtra("namaKomoditas", OPT_Kategori_Name);
                startActivity(intent);
            }
        };
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
