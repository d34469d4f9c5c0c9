/*
 * Robolectric tests of the pesticide search against the shipped database: the search form's input
 * checks and its hand-off to the results screen, the results screen's column layouts and row
 * dialog, and the DatabaseAccess queries behind counts and suggestions. Every expected count, name
 * and code is read from that shipped data, so changing the data means changing these numbers.
 */
package com.Dorberia.MyAgri;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.ActivityCariPestisida;
import com.Dorberia.MyAgri.activities.ActivityCariPestisidaHasil;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;
import com.Dorberia.MyAgri.utilities.DatabaseOpenHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PestisidaTest {
    /**
     * Category names as DatabaseAccess compares them; the loops below index by them, so their
     * order must match the rows of withPest and alone.
     */
    static final String[] KAT = {"Nama dagang pestisida", "Nama bahan aktif pestisida",
            "Kode cara kerja pestisida", "Tingkat bahaya pestisida"};

    /**
     * Runs before and after each test, so the row inserted in resultsShowEachLayoutAndRowDetail
     * never reaches another test's counts.
     */
    @Before
    @After
    public void reset() {
        TestSupport.resetDatabase();
    }

    /**
     * Sets the field's text directly; the activity reads it when the search button is next
     * clicked.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Starts the results screen with the same four extras the search form sends, run through setup
     * so the list is filled.
     */
    private static Activity hasil(String k, String nu, String kat, String cari) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivityCariPestisidaHasil.class)
                .putExtra("Komoditas", k).putExtra("NU", nu).putExtra("Kategori", kat).putExtra("Cari", cari);
        return Robolectric.buildActivity(ActivityCariPestisidaHasil.class, i).setup().get();
    }

    /** Cell id of the row at pos, as the list shows it. */
    private static String cell(ListView lv, int pos, int id) {
        // Builds the row through the adapter with no recycled view, which reads exactly what the
        // list would show without laying it out.
        return ((TextView) lv.getAdapter().getView(pos, null, lv).findViewById(id)).getText().toString();
    }

    /** Taps row 0 and returns the detail dialog's message. */
    private static String tapFirst(ListView lv) {
        // A null view and id 0 are enough because the click handler picks the row by position.
        lv.performItemClick(null, 0, 0);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Calling the listener directly applies the spinner change at once; position 2 switches
     * edtCari's suggestions to the mode-of-action codes, the first being "13".
     */
    @Test
    public void searchValidatesEachInputAndOpensResults() {
        ActivityCariPestisida a = Robolectric.buildActivity(ActivityCariPestisida.class).setup().get();
        assertEquals(3, ((AutoCompleteTextView) a.findViewById(R.id.edtCariKomoditas)).getAdapter().getCount());
        assertEquals(5, ((AutoCompleteTextView) a.findViewById(R.id.edtCariNUOPT)).getAdapter().getCount());
        Spinner sp = a.findViewById(R.id.spinnerCari);
        assertEquals(4, sp.getCount());
        sp.setSelection(2);
        sp.getOnItemSelectedListener().onItemSelected(sp, null, 2, 2);
        assertEquals("13", ((AutoCompleteTextView) a.findViewById(R.id.edtCari)).getAdapter().getItem(0));

        // Each row is commodity, pest, keyword and the name of the toast string expected; for
        // example {"Cabai", "Thrips", "16"} passes the format check but finds no pesticide, so it
        // shows the empty message.
        String[][] cases = {{"", "", "", "validasi_nama_pestisida"},
                {"", "Thrips", "", "validasi_format_caripestisida"},
                {"", "Thrips", "4A", "validasi_format_caripestisida"},
                {"Cabai", "", "4A", "validasi_format_caripestisida"},
                {"Cabai", "", "", "validasi_format_caripestisida"},
                {"Cabai", "Thrips", "16", "pesan_kosong_pestisida"},
                {"", "", "99Z", "pesan_kosong_pestisida"}};
        for (String[] c : cases) {
            type(a, R.id.edtCariKomoditas, c[0]);
            type(a, R.id.edtCariNUOPT, c[1]);
            type(a, R.id.edtCari, c[2]);
            a.findViewById(R.id.btnCari).performClick();
            // Looks the string name up at run time so the table can hold names instead of resource
            // ids.
            int res = a.getResources().getIdentifier(c[3], "string", a.getPackageName());
            assertEquals(Arrays.toString(c), a.getString(res), ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity also removes what it returns, so each case checks only what
            // its own click started.
            assertNull(shadowOf(a).getNextStartedActivity());
        }

        type(a, R.id.edtCariKomoditas, "Cabai");
        type(a, R.id.edtCariNUOPT, "Thrips");
        type(a, R.id.edtCari, "4A");
        a.findViewById(R.id.btnCari).performClick();
        // Spinner position 2 from above supplies "Kode cara kerja pestisida" as Kategori.
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCariPestisidaHasil.class.getName(), i.getComponent().getClassName());
        assertEquals("Cabai|Thrips|Kode cara kerja pestisida|4A", i.getStringExtra("Komoditas") + "|"
                + i.getStringExtra("NU") + "|" + i.getStringExtra("Kategori") + "|" + i.getStringExtra("Cari"));
    }

    @Test
    public void resultsShowEachLayoutAndRowDetail() {
        // no keyword: four columns, every pesticide for the commodity and pest
        Activity a = hasil("Padi", "Wereng Batang Coklat", KAT[0], "");
        // With no keyword the list has four columns, the fourth headed "Tingkat bahaya pestisida";
        // row 0 here is "Buprozin 10 WP" at level III.
        ListView lv = a.findViewById(R.id.listPestisida);
        assertEquals(3, lv.getCount());
        assertEquals("Tingkat bahaya pestisida", ((TextView) a.findViewById(R.id.text_jd4)).getText().toString());
        assertEquals("Buprozin 10 WP|III", cell(lv, 0, R.id.text_data1) + "|" + cell(lv, 0, R.id.text_data4));
        assertTrue(tapFirst(lv).contains("menghambat pergantian kulit nimfa wereng"));

        // commodity, pest and keyword: three columns without the searched one
        String[][] withPest = {{"Imidor 5 WP", "imidakloprid", "Bahan aktif"}, {"imidakloprid", "Imidor 5 WP", "Merek Dagang"},
                {"4A", "Imidor 5 WP", "Merek dagang"}, {"II", "Imidor 5 WP", "Nama dagang"}};
        // With commodity, pest and keyword the searched column is dropped, leaving three; for
        // KAT[1] and "imidakloprid" the first column shows the trade name "Imidor 5 WP".
        for (int k = 0; k < 4; k++) {
            a = hasil("Padi", "Wereng Batang Coklat", KAT[k], withPest[k][0]);
            lv = a.findViewById(R.id.listPestisida);
            assertNull(a.findViewById(R.id.text_jd4));
            assertEquals(withPest[k][2], ((TextView) a.findViewById(R.id.text_jd1)).getText().toString());
            assertEquals(KAT[k], 1, lv.getCount());
            assertEquals(withPest[k][1], cell(lv, 0, R.id.text_data1));
            assertTrue(tapFirst(lv).contains("diserap daun dan batang"));
        }

        // keyword alone: five columns led by commodity and pest, across commodities
        String[][] alone = {{"Imidor 200 SL", "1", "Cabai", "(Thrips parvispinus)"}, {"imidakloprid", "2", "Padi", "(Nilaparvata lugens)"},
                {"4A", "2", "Padi", "(Nilaparvata lugens)"}, {"II", "7", "Padi", "(Nilaparvata lugens)"}};
        // With only a keyword, rows from every commodity come back, with commodity and pest name
        // leading; for example "II" matches 7 rows, the first for Padi.
        for (int k = 0; k < 4; k++) {
            a = hasil("", "", KAT[k], alone[k][0]);
            lv = a.findViewById(R.id.listPestisida);
            assertEquals("Nama umum OPT", ((TextView) a.findViewById(R.id.text_jd2)).getText().toString());
            assertEquals(KAT[k], Integer.parseInt(alone[k][1]), lv.getCount());
            assertEquals(alone[k][2], cell(lv, 0, R.id.text_data1));
            assertTrue(tapFirst(lv).contains(alone[k][3]));
        }

        // a row without pest name or note shows a dash and no note
        SQLiteDatabase w = new DatabaseOpenHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Leaves every other column null; the first row also has no pest name, to check how the
        // dialog shows absent values.
        w.execSQL("INSERT INTO tabel_pestisida (komoditas, nama_umum, merek_dagang) VALUES (?, ?, ?), (?, ?, ?)",
                new Object[]{"Jagung", null, "Uji 1 EC", "Jagung", "Ulat", "Uji 2 EC"});
        w.close();
        String[] pest = {"-", "Ulat"};
        for (int k = 0; k < 2; k++) {
            lv = hasil("", "", KAT[0], "Uji " + (k + 1) + " EC").findViewById(R.id.listPestisida);
            // A null pest name is shown as "-", and the text right after it shows that no note
            // follows.
            assertTrue(tapFirst(lv).contains("Nama umum OPT : \n" + pest[k] + " \n\n"));
        }
    }

    @Test
    public void searchCountsAndSuggestionsFollowTheirMatchRules() {
        // Uses the shared DatabaseAccess directly to check the queries without any screen.
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        // without keyword: exact, case-sensitive commodity and pest
        assertTrue(db.getProfilesCount("Padi", "Wereng Batang Coklat", KAT[0], ""));
        // Lower-case versions of names that exist return nothing, so matching is exact and
        // case-sensitive.
        assertFalse(db.getProfilesCount("padi", "wereng batang coklat", KAT[0], ""));
        // with commodity and pest the keyword must match within that pair; alone it matches anywhere
        assertFalse(db.getProfilesCount("Padi", "Wereng Batang Coklat", KAT[0], "Abamex 18 EC"));
        assertTrue(db.getProfilesCount("", "", KAT[0], "Abamex 18 EC"));
        for (int k = 0; k < 4; k++) {
            assertFalse(KAT[k], db.getProfilesCount("", "", KAT[k], "tidak ada"));
        }
        // keyword columns: each category reads its own column, other labels give nothing
        assertEquals(1, db.getAllPestisidaData("Cabai", "Thrips", KAT[1], "abamektin").size());
        assertEquals(0, db.getAllPestisidaData("Cabai", "Thrips", KAT[1], "Abamex 18 EC").size());
        assertEquals(Arrays.asList("Bawang Merah", "Cabai", "Padi"), db.getAllData("Komoditas"));
        assertEquals(Arrays.asList("II", "III", "U"), db.getAllData(KAT[3]));
        // Ten distinct mode-of-action codes exist in the shipped data.
        assertEquals(10, db.getAllData(KAT[2]).size());
        // A category label that DatabaseAccess doesn't know yields an empty list rather than an
        // error.
        assertTrue(db.getAllData("Lainnya").isEmpty());
        db.close();
    }
}
