package com.Dorberia.MyAgri.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.fragments.FragmentHome;

/**
 * The launcher: the toolbar (titled with the app's label) above the home menu of FragmentHome.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);

        // On recreation the fragment manager restores FragmentHome itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.frameHome, new FragmentHome()).commit();
        }
    }
}
