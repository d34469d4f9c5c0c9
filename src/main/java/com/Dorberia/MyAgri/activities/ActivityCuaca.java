/*
 * Shows a day-by-day weather forecast for the saved location. onCreate reads the location and, if
 * the network is up, starts CuacaFetcher, whose background request returns the server's JSON
 * array. onPostExecute groups its items by date into days and itemsPerDay, refreshes any
 * DayAdapter already handed out, then shows either the empty message or the pager with one tab per
 * date. Pages get their lists through getAdapter, and each DayAdapter reads the shared grouped
 * lists when it binds, so the adapters only need notifying after each regroup.
 */
package com.Dorberia.MyAgri.activities;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.fragments.RecyclerViewFragment;
import com.Dorberia.MyAgri.utilities.Constant;
import com.Dorberia.MyAgri.utilities.HTTPConnector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Weather forecast for the location saved in ActivityPengaturan, fetched from the data server and
 * shown as one RecyclerViewFragment page per day.
 */
public class ActivityCuaca extends AppCompatActivity {

    /** Dates in server order, and the items (JSON objects: jam, cuaca, suhu) of each date. */
    private final List<String> days = new ArrayList<>();
    /**
     * Parallel to days: index i in both lists is the same date, so one page index works for
     * either.
     */
    private final List<List<JSONObject>> itemsPerDay = new ArrayList<>();
    /**
     * Adapters keyed by page index, so each day has one adapter however often its page asks, and
     * onPostExecute can notify them all.
     */
    private final SparseArray<DayAdapter> adapters = new SparseArray<>();

    String lokasi;
    ViewPager viewPager;
    TabLayout tabLayout;
    TextView txtCuacaKosong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuaca);

        // The same location string is used for the title, the request parameter and the empty
        // message.
        lokasi = ActivityPengaturan.getLokasiCuaca(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.cuaca_judul, lokasi));
        }

        viewPager = findViewById(R.id.viewPagerCuaca);
        tabLayout = findViewById(R.id.tabsCuaca);
        txtCuacaKosong = findViewById(R.id.txtCuacaKosong);

        // Without a network no request is made: the pager gets no adapter and the empty text is
        // never set, so only the toast reaches the user.
        if (!Constant.isNetworkAvailable(this)) {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
        } else {
            new CuacaFetcher().execute(lokasi);
        }
    }

    /**
     * Lists the items of one day (the page's "day" argument): time, weather, temperature. One
     * adapter per day, reading the current data, so pages restored before the reply are filled when
     * it comes.
     */
    public RecyclerView.Adapter getAdapter(int day) {
        DayAdapter adapter = adapters.get(day);
        if (adapter == null) {
            adapter = new DayAdapter(day);
            adapters.put(day, adapter);
        }
        return adapter;
    }

    /** Groups the reply's items by their date, keeping the server's order of days. */
    private void groupByDay(String result) {
        days.clear();
        itemsPerDay.clear();
        try {
            JSONArray items = new JSONArray(result);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                String tanggal = item.optString("tanggal");
                // indexOf finds a date seen anywhere earlier, so items need not arrive sorted:
                // dates A, A, B, A give days [A, B] and itemsPerDay [[1st, 2nd, 4th], [3rd]]. An
                // item without tanggal is grouped under the empty string, because optString
                // returns "" for a missing key.
                int day = days.indexOf(tanggal);
                if (day < 0) {
                    days.add(tanggal);
                    itemsPerDay.add(new ArrayList<JSONObject>());
                    day = days.size() - 1;
                }
                itemsPerDay.get(day).add(item);
            }
        } catch (JSONException e) {
            days.clear();
            itemsPerDay.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class DayAdapter extends RecyclerView.Adapter<CuacaViewHolder> {
        private final int day;

        DayAdapter(int day) {
            this.day = day;
        }

        @Override
        public CuacaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cuaca, parent, false);
            return new CuacaViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CuacaViewHolder holder, int position) {
            JSONObject item = itemsPerDay.get(day).get(position);
            holder.txtJam.setText(item.optString("jam"));
            holder.txtCuaca.setText(item.optString("cuaca"));
            holder.txtSuhu.setText(getString(R.string.cuaca_suhu, item.optString("suhu")));
        }

        @Override
        public int getItemCount() {
            // A page may ask for a day the current data lacks, either before the reply or after a
            // shorter one, and it then shows no rows instead of failing.
            return day < itemsPerDay.size() ? itemsPerDay.get(day).size() : 0;
        }
    }

    static class CuacaViewHolder extends RecyclerView.ViewHolder {
        final TextView txtJam, txtCuaca, txtSuhu;

        CuacaViewHolder(View view) {
            super(view);
            txtJam = view.findViewById(R.id.txtJamCuaca);
            txtCuaca = view.findViewById(R.id.txtKeteranganCuaca);
            txtSuhu = view.findViewById(R.id.txtSuhuCuaca);
        }
    }

    private class CuacaPagerAdapter extends FragmentPagerAdapter {

        CuacaPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            Bundle arguments = new Bundle();
            // Only the index travels to the fragment; it is the key getAdapter uses to find that
            // day's items.
            arguments.putInt("day", position);
            RecyclerViewFragment fragment = new RecyclerViewFragment();
            fragment.setArguments(arguments);
            return fragment;
        }

        @Override
        public int getCount() {
            return days.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return days.get(position);
        }
    }

    private class CuacaFetcher extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... lokasi) {
            try {
                // The location is URL-encoded so spaces and other characters survive the query
                // string, e.g. "Kota Batu" becomes "Kota+Batu".
                return new HTTPConnector().getData("http://data-server.example/myagri/cuaca.php?lokasi="
                        + URLEncoder.encode(lokasi[0], "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                return "";
            }
        }

        @Override
        protected void onPostExecute(String result) {
            // The reply can arrive after the user has left the screen; in that case the views are
            // left alone.
            if (isFinishing()) {
                return;
            }
            groupByDay(result);
            // Adapters that restored pages already hold are refreshed before the pager is set,
            // because they read the lists that were just rebuilt.
            for (int i = 0; i < adapters.size(); i++) {
                adapters.valueAt(i).notifyDataSetChanged();
            }
            if (days.isEmpty()) {
                txtCuacaKosong.setText(getString(R.string.cuaca_kosong, lokasi));
                txtCuacaKosong.setVisibility(View.VISIBLE);
                return;
            }
            // The pager and tabs are set only when at least one date exists, so getPageTitle never
            // indexes an empty days list.
            viewPager.setAdapter(new CuacaPagerAdapter(getSupportFragmentManager()));
            tabLayout.setupWithViewPager(viewPager);
        }
    }
}
