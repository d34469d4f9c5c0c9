/*
 * Walks the offline pest screens from the category grid to the pest list, pest detail, control
 * detail and the three pesticide lists. Each screen is built from the intent the previous one
 * started. It then checks DatabaseAccess lookups directly, and TestSupport resets the database
 * before and after every test. start replays an intent into a chosen activity, next takes and
 * checks the last started intent, lihat builds the extras the pesticide lists read, and pages
 * counts the slides in a detail carousel.
 */
package com.Dorberia.MyAgri;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.*;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OptTest {
    @Before
    @After
    public void reset() {
        TestSupport.resetDatabase();
    }

    /**
     * setClass replaces the intent's component but keeps its extras, so an intent captured from
     * one screen can start the next screen under test.
     */
    private static Activity start(Class<? extends Activity> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /** The screen the activity started last, checked to be of class c. */
    private static Intent next(Activity a, Class<?> c) {
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return i;
    }

    private static Intent lihat(String opt, String komoditas) {
        return new Intent().putExtra("namaOpt", opt).putExtra("namaKomoditas", komoditas);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The description HTML is loaded by URL into a WebView, so the last loaded URL shows which
     * asset page is displayed.
     */
    private static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.txtDescription)).getLastLoadedUrl();
    }

    /**
     * The carousel's first child is its ViewPager, and the adapter count is the number of images.
     */
    private static int pages(Activity a) {
        return ((ViewPager) ((ViewGroup) a.findViewById(R.id.carouselView)).getChildAt(0)).getAdapter().getCount();
    }

    @Test
    public void browsesFromCategoryToPestAndItsPesticides() {
        Activity kat = Robolectric.buildActivity(ActivityKategoriOPTOffline.class).setup().get();
        GridView grid = kat.findViewById(R.id.listCategory);
        assertEquals(4, grid.getCount());
        // getView renders the second cell directly, without waiting for layout.
        assertEquals("Cabai", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.txtText)).getText().toString());
        // Position 0 is the first category, which must pass id "1" and name Padi.
        grid.performItemClick(null, 0, 0);
        Intent i = next(kat, ActivityOPTOfflineList.class);
        assertEquals("1 Padi", i.getStringExtra("idKategoriopt") + " " + i.getStringExtra("namaKategori"));

        Activity list = start(ActivityOPTOfflineList.class, i);
        ListView lv = list.findViewById(R.id.listOPT);
        EditText cari = list.findViewById(R.id.edtCariOPT);
        assertEquals(3, lv.getCount());
        // The search text is trimmed and matched without case, so "tikus  " leaves only Tikus
        // Sawah of the three pests.
        cari.setText("tikus  ");
        assertEquals(1, lv.getCount());
        assertEquals("Tikus Sawah", lv.getItemAtPosition(0));
        // Thrips is not in this category, so nothing matches and txtPesanOPT shows; the next
        // matching query hides it again.
        cari.setText("Thrips");
        assertEquals(0, lv.getCount());
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtPesanOPT).getVisibility());
        cari.setText("wereng");
        assertEquals(View.GONE, list.findViewById(R.id.txtPesanOPT).getVisibility());
        // After filtering on "wereng", position 0 is Wereng Batang Coklat, whose extras carry on
        // to the detail screen.
        lv.performItemClick(null, 0, 0);
        i = next(list, ActivityOPTOfflineDetailImageSlider.class);
        assertEquals("1 Padi", i.getStringExtra("opt_id") + " " + i.getStringExtra("namaKategori"));

        Activity detail = start(ActivityOPTOfflineDetailImageSlider.class, i);
        assertEquals("Wereng Batang Coklat", text(detail, R.id.txtText));
        assertEquals(4, pages(detail));
        assertEquals("file:///android_asset/html/opt/wereng_batang_coklat.html", url(detail));
        // Share sends ACTION_SEND text that starts with the pest name and a newline.
        shadowOf(detail).clickMenuItem(R.id.menu_share);
        Intent share = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Wereng Batang Coklat\n"));
        detail.findViewById(R.id.btnLihatPestisida).performClick();
        i = next(detail, ActivityTPHTOfflineDetailImageSlider.class);
        assertEquals("1 Padi", i.getStringExtra("opt_id") + " " + i.getStringExtra("namaKategori"));

        Activity tpht = start(ActivityTPHTOfflineDetailImageSlider.class, i);
        assertEquals("Wereng Batang Coklat", text(tpht, R.id.txtText));
        // The control screen shows the same pest with three slides and the _pht HTML page.
        assertEquals(3, pages(tpht));
        assertEquals("file:///android_asset/html/opt/wereng_batang_coklat_pht.html", url(tpht));

        int[] buttons = {R.id.btnPestisidaKimia, R.id.btnPestisidaHayati, R.id.btnPestisidaBotani};
        Class<?>[] screens = {ActivityLihatPestisida.class, ActivityLihatPestisidaHayati.class, ActivityLihatPestisidaBotani.class};
        // rows and detailText pair with buttons and screens by index. The chemical list has three
        // rows and the others one each; the botanical dialog uses its own messageDialog view,
        // while the others use android.R.id.message.
        int[] rows = {3, 1, 1};
        String[] detailText = {"Buprozin 10 WP", "Bevaria WP", "Bahan dan alat"};
        for (int s = 0; s < 3; s++) {
            tpht.findViewById(buttons[s]).performClick();
            i = next(tpht, screens[s]);
            assertEquals("Wereng Batang Coklat Padi", i.getStringExtra("namaOpt") + " " + i.getStringExtra("namaKomoditas"));
            @SuppressWarnings("unchecked")
            Activity l = start((Class<? extends Activity>) screens[s], i);
            lv = l.findViewById(R.id.listPestisida);
            assertEquals(rows[s], lv.getCount());
            lv.performItemClick(null, 0, 0);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            int msg = s == 2 ? R.id.messageDialog : android.R.id.message;
            assertTrue(((TextView) d.findViewById(msg)).getText().toString().contains(detailText[s]));
        }
    }

    @Test
    public void emptyCategoryAndPestsWithoutPesticidesShowMessages() {
        // Category 4 has no pests, so the list is empty and pest_opt_kosong is shown.
        Activity list = start(ActivityOPTOfflineList.class, new Intent().putExtra("idKategoriopt", "4").putExtra("namaKategori", "Kedelai"));
        assertEquals(0, ((ListView) list.findViewById(R.id.listOPT)).getCount());
        assertEquals(list.getString(R.string.pest_opt_kosong), text(list, R.id.txtPesanOPT));
        assertEquals(View.VISIBLE, list.findViewById(R.id.txtPesanOPT).getVisibility());

        // Antraknosa has chemical pesticides only; Tikus Sawah has none at all
        String[][] cases = {{"Tikus Sawah", "Padi", "1", "1", "1"}, {"Antraknosa", "Cabai", "0", "1", "1"}};
        Class<?>[] screens = {ActivityLihatPestisida.class, ActivityLihatPestisidaHayati.class, ActivityLihatPestisidaBotani.class};
        for (String[] c : cases) {
            for (int s = 0; s < 3; s++) {
                @SuppressWarnings("unchecked")
                Activity l = start((Class<? extends Activity>) screens[s], lihat(c[0], c[1]));
                // For example, Antraknosa with s = 0 reads "0", so the chemical list must show two
                // rows and no empty message.
                boolean kosong = c[2 + s].equals("1");
                // The message joins the pest name and the screen index to identify the failing
                // combination.
                assertEquals(c[0] + s, kosong, text(l, R.id.infoCariPestisida).equals(l.getString(R.string.pesan_kosong_pestisida_lihat)));
                assertEquals(kosong ? 0 : 2, ((ListView) l.findViewById(R.id.listPestisida)).getCount());
            }
        }
    }

    @Test
    public void pestLookupsFollowTheirMatchRules() {
        // The shared instance is opened for the direct queries and closed at the end.
        DatabaseAccess db = DatabaseAccess.getInstance(RuntimeEnvironment.getApplication());
        db.open();
        // counts take (pest, commodity) lower-cased and match whole values; lists match substrings
        assertTrue(db.getTableCount("wereng batang coklat", "padi"));
        // Swapping the arguments returns false, so pest must come before commodity.
        assertFalse(db.getTableCount("padi", "wereng batang coklat"));
        assertFalse(db.getTableCount("wereng", "padi"));
        // "wereng" alone fails the whole-value count above yet lists three chemical rows by
        // substring.
        assertEquals(3, db.getAllPestisidaLihatData("wereng", "padi").size());
        assertTrue(db.getTableCountPestisidaHayati("thrips", "cabai"));
        // Capitalised arguments find nothing while the lower-cased ones find one row, so callers
        // must lower-case first.
        assertEquals(0, db.getAllPestisidaHayatiData("Thrips", "Cabai").size());
        assertEquals(1, db.getAllPestisidaHayatiData("thrips", "cabai").size());
        assertFalse(db.getTableCountPestisidaBotani("penggerek batang padi"));
        // botanical rows are numbered from 1 in place of their ids
        assertEquals("1 2", db.getAllPestisidaBotaniData("thrips").get(0).get("data1") + " "
                + db.getAllPestisidaBotaniData("thrips").get(1).get("data1"));
        // pest search is a case-insensitive substring within the category only
        assertEquals(2, db.SelectAllDataOPTSearch("BATANG", "1").length);
        // A search with no match returns null rather than an empty array.
        assertNull(db.SelectAllDataOPTSearch("Thrips", "1"));
        // An empty category gives false for the count and null for the list.
        assertFalse(db.getTableCountOPT("4"));
        assertNull(db.SelectAllDataOPT("4"));
        // Each pest row from SelectAllDataOPT carries twelve columns.
        assertEquals(12, db.SelectAllDataOPT("2")[0].length);
        db.close();
    }
}
