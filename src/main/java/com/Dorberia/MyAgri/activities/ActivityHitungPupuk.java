/*
 * Menu screen offering two fertiliser calculators, one without and one with soil analysis. Each
 * button starts its calculator on top of this screen, so leaving the calculator comes back here.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.Dorberia.MyAgri.R;

/**
 * Chooser of the fertiliser calculation: without soil analysis (ActivityHitungPupukTAT) or with
 * soil analysis (ActivityHitungPupukBAT).
 */
public class ActivityHitungPupuk extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_pupuk);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The title is set only when the support action bar exists, which setSupportActionBar has
        // just provided from the layout's toolbar.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_hitung_pupuk);
        }

        Button btnTAT = findViewById(R.id.btnHitungPupukTAT);
        btnTAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are passed, so the calculator receives nothing from this screen.
                startActivity(new Intent(ActivityHitungPupuk.this, ActivityHitungPupukTAT.class));
            }
        });

        Button btnBAT = findViewById(R.id.btnHitungPupukBAT);
        btnBAT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityHitungPupuk.this, ActivityHitungPupukBAT.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow only finishes this activity, returning to whichever screen started it
        // instead of building a parent again.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
