/*
 * Lets the user edit and save the weather location that other screens read through getLokasiCuaca.
 * onCreate fills the text field from the stored value. The save button trims the input and refuses
 * an empty one with a toast; otherwise it writes the value with apply and closes the screen.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.Dorberia.MyAgri.R;

/**
 * Settings: the weather location that ActivityCuaca asks the data server for, kept in the default
 * SharedPreferences under KEY_LOKASI_CUACA.
 */
public class ActivityPengaturan extends AppCompatActivity {
    /**
     * Preference key that code outside this screen also uses, such as the weather test, which
     * writes it directly. Values already saved under the old name would no longer be read if it
     * changed.
     */
    public static final String KEY_LOKASI_CUACA = "lokasi_cuaca";

    EditText txtLokasi;

    /** The saved weather location, or the default one when none was saved. */
    @SuppressWarnings("deprecation")
    public static String getLokasiCuaca(Context context) {
        // The cuaca_lokasi_default string is returned only while nothing is stored under the key.
        // Once a location is saved, the default is no longer used.
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(KEY_LOKASI_CUACA, context.getString(R.string.cuaca_lokasi_default));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengaturan);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_btn14);
        }

        txtLokasi = findViewById(R.id.txtLokasiCuaca);
        txtLokasi.setText(getLokasiCuaca(this));

        Button btnSimpan = findViewById(R.id.btnSimpanPengaturan);
        btnSimpan.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onClick(View v) {
                // Trimming first means an input of only spaces, such as "  ", counts as empty and
                // is refused below.
                String lokasi = txtLokasi.getText().toString().trim();
                if (lokasi.isEmpty()) {
                    Toast.makeText(ActivityPengaturan.this, R.string.pengaturan_lokasi_kosong, Toast.LENGTH_SHORT).show();
                    return;
                }
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(ActivityPengaturan.this).edit();
                editor.putString(KEY_LOKASI_CUACA, lokasi);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a screen opened right after this reads the new location.
                editor.apply();
                Toast.makeText(ActivityPengaturan.this, R.string.pengaturan_tersimpan, Toast.LENGTH_SHORT).show();
                finish();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home; finishing returns to whatever
        // screen started this one.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
