/*
 * Collects inputs for a fertilizer calculation: a commodity and a fertilizer type chosen from
 * database-filled spinners, plus land area and N, P and K values typed as text. The button checks
 * only that the four text fields are non-empty. It then hands everything, as strings, to
 * ActivityHitungPupukHasilBAT; no number parsing happens here.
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

public class ActivityHitungPupukBAT extends AppCompatActivity {
    Spinner spinnerKomoditas;
    Spinner spinnerPupuk;
    EditText edtLH, edtN, edtP, edtK;
    Button btnHitung;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_pupuk_bat);

        // Find the toolbar view inside the activity layout
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Sets the Toolbar to act as the ActionBar for this Activity window.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_hitung_pupuk);
        }

        // One connection serves both label queries and is closed once both adapters are set, since
        // the adapters hold the returned lists themselves.
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        spinnerKomoditas = findViewById(R.id.spinnerKomoditas);
        //Spinner Komoditas
        ArrayList<String> valSpinner = databaseAccess.getLabelKomoditas();
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valSpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerKomoditas.setAdapter(adapter);
        spinnerPupuk = findViewById(R.id.spinnerJP);
        ArrayList<String> valJenis = databaseAccess.getLabelJenisPupuk();
        ArrayAdapter<String> adapterJenis = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, valJenis);
        adapterJenis.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerPupuk.setAdapter(adapterJenis);
        databaseAccess.close();

        //EditText
        edtLH = findViewById(R.id.edtLH);
        edtN = findViewById(R.id.edtN);
        edtP = findViewById(R.id.edtP);
        edtK = findViewById(R.id.edtK);

        //Button
        btnHitung = findViewById(R.id.btnHitung);
        btnHitung.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an ArrayAdapter the item id equals the position, so adding 1 gives a
                // 1-based number: the third commodity in the list, at position 2, is sent as 3.
                int komoditas = (int)(spinnerKomoditas.getSelectedItemId()+1);
                int pupuk = (int)(spinnerPupuk.getSelectedItemId()+1);
                String luasLahan = edtLH.getText().toString();
                String N = edtN.getText().toString();
                String P = edtP.getText().toString();
                String K = edtK.getText().toString();

                // Any blank field blocks the move with one shared message; text that is not a
                // valid number is not rejected here and reaches the result screen unchanged.
                if (luasLahan.equalsIgnoreCase("") || N.equalsIgnoreCase("") || P.equalsIgnoreCase("") || K.equalsIgnoreCase("")){
                    Toast.makeText(ActivityHitungPupukBAT.this, R.string.msg_kolom_bat_harus_diisi, Toast.LENGTH_SHORT).show();
                }
                else{
                    Intent intent = new Intent(ActivityHitungPupukBAT.this, ActivityHitungPupukHasilBAT.class);
                    // Concatenating with an empty string sends the ids as String extras, like the
                    // other four values.
                    intent.putExtra("Komoditas", komoditas+"");
                    intent.putExtra("JenisPupuk", pupuk+"");
                    intent.putExtra("luasLahan",luasLahan );
                    intent.putExtra("N",N );
                    intent.putExtra("P",P );
                    intent.putExtra("K",K );
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow closes the screen, returning to whatever opened it.
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
