/*
 * Lists expert categories as seven buttons. The first six open ActivityPakarList filtered to one
 * category, and the last opens an external group invite link instead. Each button gets its own
 * listener in onCreate that only builds and fires an intent, so nothing is kept between clicks.
 * The category travels as a string code from "1" to "6" under the kategoriKeahlian key and matches
 * the button's number.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.Dorberia.MyAgri.R;

public class ActivityKategoriPakar extends AppCompatActivity {

    // Inisialisasi Button
    Button btnKP1;
    /**
     * Each button field is assigned from the layout in onCreate and used there only to attach its
     * listener.
     */
    Button btnKP2;
    Button btnKP3;
    Button btnKP4;
    Button btnKP5;
    Button btnKP6;
    Button btnKP7;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kategori_pakar);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("");
        }

        // inisialisasi button ke variabel masing-masing
        btnKP1 = findViewById(R.id.btnKP1);
        btnKP2 = findViewById(R.id.btnKP2);
        btnKP3 = findViewById(R.id.btnKP3);
        btnKP4 = findViewById(R.id.btnKP4);
        btnKP5 = findViewById(R.id.btnKP5);
        btnKP6 = findViewById(R.id.btnKP6);
        btnKP7 = findViewById(R.id.btnKP7);

        // jika button KP1 diklik
        btnKP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                // The button number is the category code: btnKP1 sends "1", and so on up to btnKP6
                // with "6". ActivityPakarList receives it as a string, not as an int.
                intentLoc.putExtra("kategoriKeahlian", "1");
                startActivity(intentLoc);
            }
        });

        // jika button KP2 diklik
        btnKP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                // Same target screen as btnKP1; only the category code differs, and the same holds
                // for the buttons below up to btnKP6.
                intentLoc.putExtra("kategoriKeahlian", "2");
                startActivity(intentLoc);
            }
        });

        // jika button KP3 diklik
        btnKP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                intentLoc.putExtra("kategoriKeahlian", "3");
                startActivity(intentLoc);
            }
        });

        // jika button KP4 diklik
        btnKP4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                intentLoc.putExtra("kategoriKeahlian", "4");
                startActivity(intentLoc);
            }
        });

        // jika button KP5 diklik
        btnKP5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                intentLoc.putExtra("kategoriKeahlian", "5");
                startActivity(intentLoc);
            }
        });

        // jika button KP6 diklik
        btnKP6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intentLoc = new Intent(ActivityKategoriPakar.this, ActivityPakarList.class);
                intentLoc.putExtra("kategoriKeahlian", "6");
                startActivity(intentLoc);
            }
        });

        // jika button KP7 diklik, buka grup WhatsApp
        btnKP7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ACTION_VIEW with a URI asks the system for an app that can open the link, so
                // unlike the other buttons this leaves the app rather than opening
                // ActivityPakarList.
                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(Uri.parse("https://chat.whatsapp.com/GROUP_INVITE_CODE"));
                // Setting the package limits resolution to that single app, so no chooser or
                // browser is offered for the link.
                intent.setPackage("com.whatsapp");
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
