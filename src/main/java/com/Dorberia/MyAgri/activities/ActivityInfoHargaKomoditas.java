/*
 * Shows commodity prices in two tabs, one for districts and one for provinces. The pager adapter
 * supplies the fragment and the tab title for each position, and setupWithViewPager builds one tab
 * per page from those titles. Each fragment does its own loading.
 */
package com.Dorberia.MyAgri.activities;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.fragments.FragmentInfoHargaKomoditasKabupaten;
import com.Dorberia.MyAgri.fragments.FragmentInfoHargaKomoditasProvinsi;

/**
 * Commodity prices: a district tab and a province tab, each fetching its reports from the data
 * server.
 */
public class ActivityInfoHargaKomoditas extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_harga_komoditas);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.judul_info_harga);
        }

        ViewPager viewPager = findViewById(R.id.viewPagerHarga);
        // The adapter must be set before setupWithViewPager, so that the tabs are created from its
        // count and titles.
        viewPager.setAdapter(new HargaPagerAdapter(getSupportFragmentManager()));
        TabLayout tabLayout = findViewById(R.id.tabsHarga);
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * FragmentPagerAdapter keeps created fragments and reuses them by position, so getItem runs
     * only when a page has no fragment yet, e.g. on its first display.
     */
    private class HargaPagerAdapter extends FragmentPagerAdapter {

        HargaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is the district tab and every other position is the province tab;
            // getCount limits positions to 0 and 1, matching the titles below.
            return position == 0 ? new FragmentInfoHargaKomoditasKabupaten() : new FragmentInfoHargaKomoditasProvinsi();
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return getString(position == 0 ? R.string.tab_harga_kabupaten : R.string.tab_harga_provinsi);
        }
    }
}
