/*
 * Collects the inputs for a fertilizer calculation (commodity, fertilizer type and land area) and
 * hands them to ActivityHitungPupukHasilTAT, which gets no other input from here. The commodity
 * and fertilizer type lists are read from the database once in onCreate, with the connection opened
 * just for that read and closed straight after. Pressing the button turns both spinner selections
 * into 1-based codes, checks that an area was typed, and starts the result screen with everything
 * passed as string extras.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.ArrayList;

public class ActivityHitungPupukTAT extends AppCompatActivity {

    Button btnHitung;
    Spinner spinnerKomoditas;
    Spinner spinnerPupuk;
    EditText edtLH;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_pupuk_tat);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_hitung_pupuk);
        }

        // Fill the commodity spinner with labels from the database
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        // The connection is needed only while the labels are read; it is closed once the adapter
        // holds the list, so the button handler never touches the database.
        databaseAccess.open();
        spinnerKomoditas = findViewById(R.id.spinnerKomoditas);
        ArrayList area = databaseAccess.getLabelKomoditas();
        ArrayAdapter aa = new ArrayAdapter(this,android.R.layout.simple_spinner_item,area);
        aa.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKomoditas.setAdapter(aa);
        spinnerPupuk = findViewById(R.id.spinnerJP);
        ArrayList jenis = databaseAccess.getLabelJenisPupuk();
        ArrayAdapter ab = new ArrayAdapter(this,android.R.layout.simple_spinner_item,jenis);
        ab.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPupuk.setAdapter(ab);
        databaseAccess.close();

        edtLH = findViewById(R.id.edtLH);

        btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ArrayAdapter reports an item's position as its id, so adding 1 turns the
                // zero-based selection into a 1-based code; picking the third commodity gives id 2
                // and sends "3".
                int komoditas = (int) spinnerKomoditas.getSelectedItemId() + 1;
                // spinnerPupuk's selection is shifted by 1 in the same way.
                int jp = (int) spinnerPupuk.getSelectedItemId() + 1;
                String valueLH = edtLH.getText().toString();


                // Only a completely empty field is rejected; any other text, spaces included, is
                // passed on unchanged as the luasLahan extra.
                if (valueLH.equalsIgnoreCase("")){
                    Toast.makeText(ActivityHitungPupukTAT.this, R.string.pesan_luas_lahan_kosong, Toast.LENGTH_SHORT).show();
                } else {

                    Intent inPlant = new Intent(ActivityHitungPupukTAT.this, ActivityHitungPupukHasilTAT.class);
                    // All three extras are strings, so the receiving screen has to read them with
                    // getStringExtra and convert them itself.
                    inPlant.putExtra("Komoditas", "" +komoditas);
                    inPlant.putExtra("JenisPupuk", "" +jp);
                    inPlant.putExtra("luasLahan", valueLH);
                    startActivity(inPlant);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to the screen
        // below instead of starting a new one.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
