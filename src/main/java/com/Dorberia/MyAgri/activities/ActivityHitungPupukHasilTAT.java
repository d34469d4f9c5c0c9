/*
 * Shows fertilizer doses for a commodity and fertilizer type by scaling stored per-area amounts to
 * the entered area. onCreate parses the area, opens DatabaseAccess and takes the first row of
 * getPupukData(Komoditas, JenisPupuk). It fills the TextViews from that row: columns 1 to 7 for
 * straight fertilizers, 8 and 9 for NPK, 10 and 11 for timing text, and 13 and 14 for names. No N,
 * P or K input or fertilizer divisor is used. The cursor and database are closed only after the
 * last column read.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

public class ActivityHitungPupukHasilTAT extends AppCompatActivity  {

    /**
     * Set from the intent extras in onCreate. JenisPupuk is passed to the query and also decides
     * which NPK rows are shown.
     */
    String Komoditas, JenisPupuk, luasLahan;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_pupuk_hasil_tat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_hitung_pupuk);
        }

        Intent intent = getIntent();
        Komoditas = intent.getStringExtra("Komoditas");
        JenisPupuk = intent.getStringExtra("JenisPupuk");
        luasLahan = intent.getStringExtra("luasLahan");


        // A missing luasLahan extra makes replace throw NullPointerException. The comma-to-dot
        // swap lets "2,5" parse as 2.5.
        luasLahan = luasLahan.replace(",",".");
        Double luas = Double.parseDouble(luasLahan);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();

        Cursor c = databaseAccess.getPupukData(Komoditas, JenisPupuk);
        // All later column reads assume the query returned a row; with an empty result they fail.
        c.moveToFirst();

        TextView txtKomoditas = findViewById(R.id.txtKomoditas);
        TextView txtLuas = findViewById(R.id.txtLuas);
        TextView txtJenisPupuk = findViewById(R.id.txtJenisPupuk);
        TextView txtUreaDasar = findViewById(R.id.txtUreaDasar);
        TextView txtZADasar = findViewById(R.id.txtZADasar);
        TextView txtSP36Dasar = findViewById(R.id.txtSP36Dasar);
        TextView txtKCLDasar = findViewById(R.id.txtKCLDasar);
        TextView txtUreaSusulan = findViewById(R.id.txtUreaSusulan);
        TextView txtZASusulan = findViewById(R.id.txtZASusulan);
        TextView txtSP36Susulan = findViewById(R.id.txtSP36Susulan);
        TextView txtKCLSusulan = findViewById(R.id.txtKCLSusulan);
        TextView txtWaktuDasar = findViewById(R.id.txtWaktuDasar);
        TextView txtWaktuSusulan = findViewById(R.id.txtWaktuSusulan);

        TextView txtNPKDasar = findViewById(R.id.txtNPKDasar);
        TextView txtNPKSusulan = findViewById(R.id.txtNPKSusulan);
        LinearLayout linearNPKDasar = findViewById(R.id.linearNPKDasar);
        LinearLayout linearNPKSusulan = findViewById(R.id.linearNPKSusulan);
        TextView lblNPKSusulan = findViewById(R.id.lblNPKSusulan);
        TextView lblNPKDasar = findViewById(R.id.lblNPKDasar);


        txtKomoditas.setText(c.getString(13));
        txtJenisPupuk.setText(c.getString(14));
        txtLuas.setText(luasLahan);

        // Each dose is the area times the stored value, divided by 10000, so 2500 and 200 give 50.
        // Negative results become 0, and then the value is formatted to two decimals with a comma.
        Double res = luas * c.getDouble(1)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtUreaDasar.setText(String.format("%.2f", res).replace(".", ","));

        res = luas * c.getDouble(2)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtZADasar.setText(String.format("%.2f", res).replace(".", ","));

        res = luas * c.getDouble(3)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtSP36Dasar.setText(String.format("%.2f",res).replace(".", ","));

        res = luas * c.getDouble(4)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtKCLDasar.setText(String.format("%.2f", res).replace(".", ","));

        res = luas * c.getDouble(5)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtUreaSusulan.setText(String.format("%.2f", res).replace(".", ","));

        res = luas * c.getDouble(6)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtZASusulan.setText(String.format("%.2f", res).replace(".", ","));

        res = luas * c.getDouble(7)/10000;
        if(res<0) {
            res = 0.0;
        }
        txtKCLSusulan.setText(String.format("%.2f", res).replace(".", ","));

        // Follow-up SP-36 is not read from the row and is always shown as zero.
        res = 0.0;
        txtSP36Susulan.setText(String.format("%.2f",res).replace(".", ","));

        txtWaktuDasar.setText(c.getString(10));
        txtWaktuSusulan.setText(c.getString(11));

        // For types 2 and 3, the NPK rows become visible and are labelled with the type name from
        // column 14.
        if(JenisPupuk.equalsIgnoreCase("2") || JenisPupuk.equalsIgnoreCase("3")) {
            linearNPKDasar.setVisibility(View.VISIBLE);
            linearNPKSusulan.setVisibility(View.VISIBLE);
            lblNPKDasar.setText(c.getString(14));
            lblNPKSusulan.setText(c.getString(14));
        } else {
            linearNPKDasar.setVisibility(View.GONE);
            linearNPKSusulan.setVisibility(View.GONE);
        }

        // Type 2 shows column 8 as the NPK base dose and type 3 shows column 9. NPK follow-up is
        // always zero, and for other types the NPK base text is never set.
        Double resDasar = luas * c.getDouble(8)/10000;
        Double resSusulan = luas * c.getDouble(9)/10000;
        txtNPKSusulan.setText(String.format("%.2f",0.0).replace(".", ","));
        if(JenisPupuk.equalsIgnoreCase("2"))
            txtNPKDasar.setText(String.format("%.2f",resDasar).replace(".", ","));
        if(JenisPupuk.equalsIgnoreCase("3"))
            txtNPKDasar.setText(String.format("%.2f",resSusulan).replace(".", ","));

        c.close();
        databaseAccess.close();
    }

    /**
     * The up arrow finishes the activity and returns true; any other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

}
