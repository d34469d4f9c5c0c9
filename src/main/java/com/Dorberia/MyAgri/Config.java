package com.Dorberia.MyAgri;

/**
 * Where the images named by the shipped database rows are found: folders in the app's assets.
 */
public class Config {
    public static final String IMAGES_KOMODITAS_OFFLINE = "file:///android_asset/images/komoditas";
    public static final String IMAGES_OPT_OFFLINE = "file:///android_asset/images/opt";
    public static final String IMAGES_PESTISIDA_NABATI = "file:///android_asset/images/nabati";
}
