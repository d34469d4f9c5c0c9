/*
 * Shows the pests of one category with a live search by title. onCreate first asks the database
 * whether the category has any pests. If it does, onCreate fills the list through tampilData and
 * runs tampilData again on every edit of the search field; otherwise it hides the field and shows
 * only the empty-category message. tampilData replaces arrData and the adapter together, and the
 * click handler reads arrData by position to pass on the chosen pest's id.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the pests (OPT) of one category, started with the extras idKategoriopt and namaKategori.
 * The search field filters the list by title; tapping a pest opens its detail page.
 */
public class ActivityOPTOfflineList extends AppCompatActivity {
    /**
     * Current rows of the list, replaced on each search: column 0 is the id passed as opt_id and
     * column 2 is the title shown. The row order must match the adapter's.
     */
    String[][] arrData;
    String idKategori;
    String namaKategori;
    ListView listOPT;
    EditText edtCariOPT;
    TextView txtPesanOPT;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_opt_offline_list);

        Intent intent = getIntent();
        idKategori = intent.getStringExtra("idKategoriopt");
        namaKategori = intent.getStringExtra("namaKategori");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle("OPT " + namaKategori);
        }

        listOPT = findViewById(R.id.listOPT);
        edtCariOPT = findViewById(R.id.edtCariOPT);
        txtPesanOPT = findViewById(R.id.txtPesanOPT);

        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // This one count check decides the whole layout, so the search field and its listener are
        // used only for a non-empty category.
        boolean adaOPT = databaseAccess.getTableCountOPT(idKategori);
        databaseAccess.close();

        if (adaOPT) {
            tampilData("");
            edtCariOPT.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Every edit queries the database again. Trimming means "  wereng " searches
                    // for "wereng", and a field holding only spaces shows the full list.
                    tampilData(s.toString().trim());
                }
            });
        } else {
            // The category has no pests: only the message is shown.
            edtCariOPT.setVisibility(View.GONE);
            txtPesanOPT.setText(R.string.pest_opt_kosong);
            txtPesanOPT.setVisibility(View.VISIBLE);
        }

        // Also set for an empty category, but there the list never gets an adapter, so no row can
        // be tapped.
        listOPT.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(ActivityOPTOfflineList.this, ActivityOPTOfflineDetailImageSlider.class);
                i.putExtra("opt_id", arrData[position][0]);
                i.putExtra("namaKategori", namaKategori);
                startActivity(i);
            }
        });
    }

    /** Fills the list with the category's pests whose title contains cari (all when empty). */
    private void tampilData(String cari) {
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
        databaseAccess.open();
        // An empty search uses the unfiltered query, so clearing the field brings back the whole
        // category.
        arrData = cari.isEmpty() ? databaseAccess.SelectAllDataOPT(idKategori)
                : databaseAccess.SelectAllDataOPTSearch(cari, idKategori);
        databaseAccess.close();

        List<String> judul = new ArrayList<>();
        // A null result is treated like no rows, which gives an empty list and the not-found
        // message.
        if (arrData != null) {
            for (String[] row : arrData) {
                judul.add(row[2]);
            }
        }
        listOPT.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, judul));
        // The message view is shared with the empty-category text; here it always says
        // data_not_found and is visible only when no title matched.
        txtPesanOPT.setText(R.string.data_not_found);
        txtPesanOPT.setVisibility(judul.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
