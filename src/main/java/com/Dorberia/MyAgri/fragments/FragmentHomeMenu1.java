/*
 * Shows the first page of the home menu as a grid of nine labelled icons and opens a screen when
 * one is tapped. onCreateView inflates the layout, registers this fragment as the grid's click
 * listener, rebuilds the item list from string and drawable resources, and binds it through
 * setDataAdapter. onItemClick then chooses the target activity purely by the tapped position, so
 * the order of the data.add calls and the order of its branches must stay in step. Three positions
 * share ActivityArtikelList and differ only in the category extra they pass.
 */
package com.Dorberia.MyAgri.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.activities.ActivityArtikelList;
import com.Dorberia.MyAgri.activities.ActivityCarakerjaPestisida;
import com.Dorberia.MyAgri.activities.ActivityCariPestisida;
import com.Dorberia.MyAgri.activities.ActivityHitungPupuk;
import com.Dorberia.MyAgri.activities.ActivityKategoriBenih;
import com.Dorberia.MyAgri.activities.ActivityKategoriOPTOffline;
import com.Dorberia.MyAgri.activities.ActivityTingkatBahayaPestisida;
import com.Dorberia.MyAgri.adapters.AdapaterGridView;
import com.Dorberia.MyAgri.adapters.AdapterGridViewItem;

import java.util.ArrayList;

public class FragmentHomeMenu1 extends Fragment implements AdapterView.OnItemClickListener {

    GridView gridview;
    AdapaterGridView gridviewAdapter;
    /**
     * The list is a field, so onCreateView clears it before adding the nine items again each time
     * the view is recreated.
     */
    ArrayList<AdapterGridViewItem> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_homemenu, container, false);
        gridview = rootView.findViewById(R.id.gridView1);
        // Clicks go to onItemClick below, which receives the tapped cell's index in data.
        gridview.setOnItemClickListener(this);

        // prepare the menu items
        data.clear();
        // Each item's index here is the position onItemClick tests, so inserting, removing or
        // reordering an entry means renumbering the branches there as well.
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn1), ContextCompat.getDrawable(getActivity(), R.drawable.btn_varietas)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn2), ContextCompat.getDrawable(getActivity(), R.drawable.btn_budidaya)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn3), ContextCompat.getDrawable(getActivity(), R.drawable.btn_hitungpupuk)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn4), ContextCompat.getDrawable(getActivity(), R.drawable.btn_opt)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn7), ContextCompat.getDrawable(getActivity(), R.drawable.btn_pestisida)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn17), ContextCompat.getDrawable(getActivity(), R.drawable.btn_ckp)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn18), ContextCompat.getDrawable(getActivity(), R.drawable.btn_tbp)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn5), ContextCompat.getDrawable(getActivity(), R.drawable.btn_pengendalianopt)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn8), ContextCompat.getDrawable(getActivity(), R.drawable.btn_penyemprotanpestisida)));

        setDataAdapter();

        return rootView;

    }

    /**
     * Binds the menu items to the grid.
     */
    private void setDataAdapter() {
        // A new adapter is built each time the view is created, and it is passed the data field
        // together with the layout used for each cell.
        gridviewAdapter = new AdapaterGridView(getActivity(), R.layout.lsv_item_mainmenu, data);
        gridview.setAdapter(gridviewAdapter);
    }
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long l) {

        if (position == 0) {
            Intent intent = new Intent(getActivity(),ActivityKategoriBenih.class);
            startActivity(intent);

        } else if (position == 1) {
            Intent intent = new Intent(getActivity(), ActivityArtikelList.class);
            // The category id goes as a String under the key idKategoriartikel; positions 1, 7 and
            // 8 send 1, 3 and 4. For example, tapping the eighth cell (position 7), the item built
            // from menu_btn5 and btn_pengendalianopt, opens ActivityArtikelList with the value 3.
            intent.putExtra("idKategoriartikel", "1");
            startActivity(intent);

        } else if (position == 2) {
            Intent intent = new Intent(getActivity(),ActivityHitungPupuk.class);
            startActivity(intent);

        } else if (position == 3) {
            Intent intent = new Intent(getActivity(),ActivityKategoriOPTOffline.class);
            startActivity(intent);

        } else if (position == 4) {
            Intent intent = new Intent(getActivity(),ActivityCariPestisida.class);
            startActivity(intent);

        } else if (position == 5) {
            Intent intent = new Intent(getActivity(),ActivityCarakerjaPestisida.class);
            startActivity(intent);

        } else if (position == 6) {
            Intent intent = new Intent(getActivity(),ActivityTingkatBahayaPestisida.class);
            startActivity(intent);

        } else if (position == 7) {
            Intent intent = new Intent(getActivity(), ActivityArtikelList.class);
            intent.putExtra("idKategoriartikel", "3");
            startActivity(intent);

        } else if (position == 8) {
            Intent intent = new Intent(getActivity(), ActivityArtikelList.class);
            intent.putExtra("idKategoriartikel", "4");
            startActivity(intent);

        }
    }
}
