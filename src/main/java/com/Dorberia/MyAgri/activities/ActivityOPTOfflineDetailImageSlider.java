/*
 * Shows one pest record, chosen by the id in the launching intent. tampilData reads its name,
 * description file name and four image file names from the first row of the database cursor. It
 * then feeds four image URLs to a carousel and loads the description page from the app's assets
 * into a WebView. The button opens ActivityTPHTOfflineDetailImageSlider with the same id and
 * category. The share action re-reads the asset page and sends its text with HTML stripped. Fields
 * set in tampilData are later read by the carousel listener and the share menu, so it must run
 * first.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.Dorberia.MyAgri.Config;
import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;
import com.squareup.picasso.Picasso;
import com.synnapps.carouselview.CarouselView;
import com.synnapps.carouselview.ViewListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class ActivityOPTOfflineDetailImageSlider extends AppCompatActivity {
    String OPT_ID;
    String OPT_name;
    String OPT_Kategori_Name;
    String OPT_description;
    CarouselView carouselView;
    String OPT_image1, OPT_image2, OPT_image3, OPT_image4;
    String Image_OPT1, Image_OPT2, Image_OPT3, Image_OPT4;
    ImageView imgPreview;
    WebView txtDescription;
    TextView txtText;
    CoordinatorLayout coordinatorLayout;
    int IOConnect = 0;
    /**
     * Must equal the number of URLs added to sampleImages, since the carousel asks for pages 0 to
     * NUMBER_OF_PAGES-1 and each one indexes that list.
     */
    int NUMBER_OF_PAGES = 4;
    List<String> sampleImages;
    Button btnLihatPestisida;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opt_offline_detail_slider_image);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        CollapsingToolbarLayout collapsingToolbarLayout = findViewById(R.id.collapsing_toolbar);
        collapsingToolbarLayout.setTitle("");

        imgPreview = findViewById(R.id.imgPreview);
        txtText = findViewById(R.id.txtText);
        txtDescription = findViewById(R.id.txtDescription);
        coordinatorLayout = findViewById(R.id.main_content);

        Intent intent = getIntent();
        OPT_ID = intent.getStringExtra("opt_id");
        OPT_Kategori_Name = intent.getStringExtra("namaKategori");

        // Must run before any menu action, because share uses OPT_name and OPT_description, which
        // are set only here.
        tampilData(OPT_ID);

        btnLihatPestisida = findViewById(R.id.btnLihatPestisida);
        btnLihatPestisida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id and category are passed on unchanged, so the next screen looks up the
                // same record.
                Intent intent = new Intent(ActivityOPTOfflineDetailImageSlider.this, ActivityTPHTOfflineDetailImageSlider.class);
                intent.putExtra("opt_id", OPT_ID);
                intent.putExtra("namaKategori", OPT_Kategori_Name);

                startActivity(intent);
            }
        });

    }

    private void tampilData(String ID) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        Cursor cursor = databaseAccess.getAllOPTDetailData(ID);
        // The id must match a row: only the first row is read, and its columns 2 to 7 are name,
        // description file name and four image file names.
        cursor.moveToFirst();
        coordinatorLayout.setVisibility(View.VISIBLE);

        OPT_name = cursor.getString(2);
        OPT_description = cursor.getString(3);
        OPT_image1 = cursor.getString(4);
        OPT_image2 = cursor.getString(5);
        OPT_image3 = cursor.getString(6);
        OPT_image4 = cursor.getString(7);

        // A file name "x.jpg" becomes the configured base followed by "/x.jpg"; a null column
        // becomes the text "null" in the URL.
        Image_OPT1 = Config.IMAGES_OPT_OFFLINE + "/" + OPT_image1;
        Image_OPT2 = Config.IMAGES_OPT_OFFLINE + "/" + OPT_image2;
        Image_OPT3 = Config.IMAGES_OPT_OFFLINE + "/" + OPT_image3;
        Image_OPT4 = Config.IMAGES_OPT_OFFLINE + "/" + OPT_image4;

        sampleImages = new ArrayList<>();
        sampleImages.add(Image_OPT1);
        sampleImages.add(Image_OPT2);
        sampleImages.add(Image_OPT3);
        sampleImages.add(Image_OPT4);

        carouselView = findViewById(R.id.carouselView);
        carouselView.setPageCount(NUMBER_OF_PAGES);
        // The listener builds each page on demand, so sampleImages must already be filled when the
        // carousel asks for its first page.
        carouselView.setViewListener(viewListener);

        txtText.setText(OPT_name);

        txtDescription.getSettings().setJavaScriptEnabled(true);
        txtDescription.getSettings().setBuiltInZoomControls(false);
        txtDescription.getSettings().setSupportZoom(true);
        // Disabling the cache makes the asset page load fresh each time the screen opens.
        txtDescription.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        txtDescription.setWebViewClient(new myWebClient());
        // The description column holds a file name under assets/html/opt, not the text itself.
        txtDescription.loadUrl("file:///android_asset/html/opt/" + OPT_description);

        txtDescription.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, android.view.KeyEvent event) {
                // Back first steps through pages opened inside the WebView. Returning false when
                // there is no history lets the activity handle the key.
                if ((keyCode == android.view.KeyEvent.KEYCODE_BACK)
                        && txtDescription.canGoBack()) {
                    txtDescription.goBack();
                    return true;
                }
                return false;
            }
        });

        // The cursor and database close only after every column has been copied into fields,
        // because the cursor's values are read before this point.
        cursor.close();
        databaseAccess.close();
    }

    /**
     * Creates one carousel page per position in 0 to 3, each a freshly inflated view whose image
     * Picasso loads from the matching URL.
     */
    ViewListener viewListener = new ViewListener() {
        @Override
        public View setViewForPosition(int position) {
            View customView = getLayoutInflater().inflate(R.layout.view_custom, null);
            ImageView myImage = customView.findViewById(R.id.myImage);
            Picasso.with(getApplicationContext())
                    .load(sampleImages.get(position))
                    .into(myImage);

            return customView;
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_artikel, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                finish();
                break;
            case R.id.menu_share:
                // OPT_description holds the asset file name, so the article body is read from that
                // file and shared with its HTML stripped; an unreadable file shares the name.
                String descriptionShare;
                try (Scanner article = new Scanner(getAssets().open("html/opt/" + OPT_description), "UTF-8")) {
                    // The "\A" delimiter matches only the start of input, so next() returns the
                    // whole file as a single token.
                    descriptionShare = Html.fromHtml(article.useDelimiter("\\A").next()).toString().trim();
                } catch (IOException e) {
                    descriptionShare = OPT_description;
                }

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        OPT_name + "\n" + descriptionShare + "\n Saya ingin membagikan artikel dari MyAgri, lebih lengkap slahkan download aplikasinya di : https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            // Any other item goes to the default handler; the two cases above return true after
            // breaking out.
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Keeps link navigation inside this WebView and replaces any failed page with a blank one.
     */
    public class myWebClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL here and returning true keeps every clicked link in this view
            // instead of opening an external app.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Every load error shows the same no-connection message, and the blank page removes
            // the error content.
            Toast.makeText(getApplicationContext(), R.string.no_internet, Toast.LENGTH_LONG).show();
            view.loadUrl("about:blank");
        }

    }
}
