/*
 * Lists the distinct hazard levels of the pesticides; tapping one opens ActivityCariPestisidaHasil
 * with the pesticides of that level. Everything else is ActivityCarakerjaPestisida's.
 */
package com.Dorberia.MyAgri.activities;

import com.Dorberia.MyAgri.R;

public class ActivityTingkatBahayaPestisida extends ActivityCarakerjaPestisida {

    public ActivityTingkatBahayaPestisida() {
        kategori = "Tingkat bahaya pestisida";
        judul = R.string.menu_btn18;
    }
}
