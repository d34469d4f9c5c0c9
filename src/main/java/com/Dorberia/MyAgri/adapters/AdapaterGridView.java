/*
 * Array adapter that turns each AdapterGridViewItem into a cell inflated from the layout id given
 * to the constructor, and sets the cell's label and image from the item.
 */
package com.Dorberia.MyAgri.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;

import java.util.ArrayList;

/**
 * Draws each menu item's image and label into the given item layout (lsv_item_mainmenu).
 */
public class AdapaterGridView extends ArrayAdapter<AdapterGridViewItem> {

    private int layoutResourceId;

    public AdapaterGridView(Context context, int layoutResourceId, ArrayList<AdapterGridViewItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled cell is reused as is. Both its text and its image are overwritten below, so
        // nothing from its previous item stays visible.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }
        AdapterGridViewItem item = getItem(position);
        ((TextView) row.findViewById(R.id.txtMenuItem)).setText(item.getTitle());
        ((ImageView) row.findViewById(R.id.imgMenuItem)).setImageDrawable(item.getImage());
        return row;
    }
}
