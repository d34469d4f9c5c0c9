package com.Dorberia.MyAgri.adapters;

import android.graphics.drawable.Drawable;

/**
 * One home menu item: its label and its image.
 */
public class AdapterGridViewItem {

    private String title;
    private Drawable image;

    public AdapterGridViewItem(String title, Drawable image) {
        this.title = title;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getImage() {
        return image;
    }
}
