/*
 * Shows the second page of the home menu: the same fragment_homemenu grid layout as the first
 * page, filled with nine other items, each opening a screen when tapped. onCreateView inflates the
 * layout, makes this fragment the grid's click listener, rebuilds the item list from string and
 * drawable resources, and binds it via setDataAdapter. onItemClick picks the target activity by
 * the tapped position alone, so the order of the data.add calls must match the order of its
 * branches. Positions 0 and 1 both open ActivityArtikelList and differ only in the category extra.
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
import com.Dorberia.MyAgri.activities.ActivityBantuan;
import com.Dorberia.MyAgri.activities.ActivityCuaca;
import com.Dorberia.MyAgri.activities.ActivityInfoAplikasi;
import com.Dorberia.MyAgri.activities.ActivityInfoHargaKomoditas;
import com.Dorberia.MyAgri.activities.ActivityKategoriPakar;
import com.Dorberia.MyAgri.activities.ActivityPengaturan;
import com.Dorberia.MyAgri.activities.ActivityVideoList;
import com.Dorberia.MyAgri.adapters.AdapaterGridView;
import com.Dorberia.MyAgri.adapters.AdapterGridViewItem;

import java.util.ArrayList;

public class FragmentHomeMenu2 extends Fragment implements AdapterView.OnItemClickListener{

    GridView gridview;
    AdapaterGridView gridviewAdapter;
    /**
     * Items are cleared and added again in onCreateView on each view creation, so the list keeps
     * its nine entries.
     */
    ArrayList<AdapterGridViewItem> data = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_homemenu, container, false);

        gridview = rootView.findViewById(R.id.gridView1);
        // Clicks arrive at onItemClick with the tapped cell's index in data.
        gridview.setOnItemClickListener(this);

        // prepare the menu items
        data.clear();
        // Indices follow the add order regardless of the blank-line grouping, so this entry is
        // position 0 and the menu_btn15 entry at the end is position 8; the string resource
        // numbers do not match the positions.
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn9), ContextCompat.getDrawable(getActivity(), R.drawable.btn_pascapanen)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn6), ContextCompat.getDrawable(getActivity(), R.drawable.btn_inovasipenelitian)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn10), ContextCompat.getDrawable(getActivity(), R.drawable.btn_infopasar)));

        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn11), ContextCompat.getDrawable(getActivity(), R.drawable.btn_tanyapakar)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn12), ContextCompat.getDrawable(getActivity(), R.drawable.btn_video)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn16), ContextCompat.getDrawable(getActivity(), R.drawable.btn_cuaca)));

        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn13), ContextCompat.getDrawable(getActivity(), R.drawable.btn_info)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn14), ContextCompat.getDrawable(getActivity(), R.drawable.btn_pengaturan)));
        data.add(new AdapterGridViewItem(getResources().getString(R.string.menu_btn15), ContextCompat.getDrawable(getActivity(), R.drawable.btn_bantuan)));

        setDataAdapter();

        return rootView;
    }

    /**
     * Binds the menu items to the grid.
     */
    private void setDataAdapter() {
        // A new adapter is made on each view creation and is passed the data field together with
        // the layout used for each cell.
        gridviewAdapter = new AdapaterGridView(getActivity(), R.layout.lsv_item_mainmenu, data);
        gridview.setAdapter(gridviewAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {

        if (position == 0) {//pasca panen
            Intent intent = new Intent(getActivity(), ActivityArtikelList.class);
            // The category id is sent as a String under idKategoriartikel, the same key the first
            // menu page uses. This page sends 5 and 6, so tapping the first cell (menu_btn9,
            // btn_pascapanen) opens the article list with 5.
            intent.putExtra("idKategoriartikel", "5");
            startActivity(intent);

        } else if (position == 1) {//inovasi
            Intent intent = new Intent(getActivity(), ActivityArtikelList.class);
            intent.putExtra("idKategoriartikel", "6");
            startActivity(intent);

        } else if (position == 2) {//info harga komoditas
            // Positions 2 to 8 start their activities without any extras.
            Intent intent = new Intent(getActivity(),ActivityInfoHargaKomoditas.class);
            startActivity(intent);

        } else if (position == 3) {//tanya pakar
            Intent intent = new Intent(getActivity(),ActivityKategoriPakar.class);
            startActivity(intent);

        } else if (position == 4) {//video
            Intent intent = new Intent(getActivity(),ActivityVideoList.class);
            startActivity(intent);

        } else if (position == 5) {//cuaca
            Intent intent = new Intent(getActivity(),ActivityCuaca.class);
            startActivity(intent);

        } else if (position == 6) {//info aplikasi
            Intent intent = new Intent(getActivity(),ActivityInfoAplikasi.class);
            startActivity(intent);

        } else if (position == 7) {//pengaturan
            Intent intent = new Intent(getActivity(),ActivityPengaturan.class);
            startActivity(intent);

        } else if (position == 8) {//bantuan
            Intent intent = new Intent(getActivity(),ActivityBantuan.class);
            startActivity(intent);

        }
    }
}
