/*
 * About screen: the app's name and version, both read from the PackageManager.
 */
package com.Dorberia.MyAgri.activities;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;

public class ActivityInfoAplikasi extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_aplikasi);

        // Inisialisasi Toolbar
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_btn13);
        }

        TextView txtNama = findViewById(R.id.txtInfoNamaAplikasi);
        TextView txtVersi = findViewById(R.id.txtInfoVersiAplikasi);

        PackageManager pm = getPackageManager();
        txtNama.setText(pm.getApplicationLabel(getApplicationInfo()));
        try {
            txtVersi.setText(getString(R.string.info_aplikasi_versi, pm.getPackageInfo(getPackageName(), 0).versionName));
        } catch (PackageManager.NameNotFoundException e) {
            // the app always finds its own package; the version line simply stays empty
            txtVersi.setText("");
        }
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
