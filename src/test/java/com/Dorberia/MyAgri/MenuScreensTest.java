/*
 * Opens the list-based menu screens one at a time with Robolectric and checks their contents
 * against the test database. TestSupport resets that database before and after each test. open
 * builds an activity with at most one string extra. tap clicks a list row, idles the looper, and
 * either returns the intent the row started or leaves the shown dialog's text in msg. The tests
 * cover article lists per category, seed varieties, videos, expert fields and dial intents,
 * pesticide code and hazard lists, and the about and help screens.
 */
package com.Dorberia.MyAgri;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    @Before
    @After
    public void reset() {
        TestSupport.resetDatabase();
    }

    /**
     * Reads extra as one key followed by its value; any pair after the first is not passed.
     */
    private <T extends Activity> T open(Class<T> c, String... extra) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extra.length > 0) i.putExtra(extra[0], extra[1]);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private ListView list(Activity a) {
        return a.findViewById(R.id.listDaftarMenu);
    }

    // taps a row; returns the started intent, or null with the row's dialog message in msg
    private String msg;

    /**
     * msg is set only when a dialog exists and is never cleared, so it is read right after taps
     * that open a dialog.
     */
    private Intent tap(Activity a, int pos) {
        shadowOf(list(a)).performItemClick(pos);
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null)
            msg = ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
        // Returns null when the tap started no activity, which the dialog rows assert.
        return shadowOf(a).getNextStartedActivity();
    }

    private String title(Activity a) {
        return ((AppCompatActivity) a).getSupportActionBar().getTitle().toString();
    }

    @Test
    public void articlesOfEachCategoryOpenInDialog() {
        String[] cats = {"1", "3", "4", "5", "6"};
        // titles pairs with cats by index; for example, category "3" expects menu_btn5 as the
        // action bar title.
        int[] titles = {R.string.menu_btn2, R.string.menu_btn5, R.string.menu_btn8, R.string.menu_btn9, R.string.menu_btn6};
        for (int k = 0; k < cats.length; k++) {
            Activity a = open(ActivityArtikelList.class, "idKategoriartikel", cats[k]);
            assertEquals(a.getString(titles[k]), title(a));
            // Each listed category holds two articles, and the empty message stays hidden.
            assertEquals(2, list(a).getCount());
            assertEquals(View.GONE, a.findViewById(R.id.txtDaftarMenuKosong).getVisibility());
        }
        Activity a = open(ActivityArtikelList.class, "idKategoriartikel", "1");
        // Row 1 of category 1 opens a dialog rather than a screen, and its message starts with the
        // article text.
        assertNull(tap(a, 1));
        assertTrue(msg.startsWith("Gunakan jarak tanam 75 x 20 cm"));
        // no articles: the empty message shows instead of the list
        a = open(ActivityArtikelList.class, "idKategoriartikel", "2");
        assertEquals(0, list(a).getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtDaftarMenuKosong).getVisibility());
    }

    @Test
    public void seedVarietiesByCommodityShowDescription() {
        Activity a = open(ActivityKategoriBenih.class);
        ListView lv = list(a);
        // Seven varieties, with the Jagung rows first and the Padi rows last; items print as
        // key=value pairs, so the commodity is matched in that text.
        assertEquals(7, lv.getCount());
        assertTrue(lv.getItemAtPosition(0).toString().contains("komoditas=Jagung"));
        assertTrue(lv.getItemAtPosition(6).toString().contains("komoditas=Padi"));
        assertNull(tap(a, 0));
        assertTrue(msg.startsWith("Jagung hibrida berumur 102 hari"));
    }

    @Test
    public void videoTapOpensItsLink() {
        // Row 1 starts an ACTION_VIEW intent whose data is that video's link.
        Intent i = tap(open(ActivityVideoList.class), 1);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://video.myagri.example/kompos-jerami", i.getDataString());
    }

    @Test
    public void expertFieldsListAndDialTheirExperts() {
        Activity k = open(ActivityKategoriPakar.class);
        int[] ids = {R.id.btnKP1, R.id.btnKP2, R.id.btnKP3, R.id.btnKP4, R.id.btnKP5, R.id.btnKP6};
        // Buttons btnKP1 to btnKP6 pass kategoriKeahlian "1" to "6". The expert list built from
        // that intent copies the button label as its title, and its first row dials a number
        // ending in the field's digit, so n = 2 expects "tel:021-555-03".
        for (int n = 0; n < 6; n++) {
            k.findViewById(ids[n]).performClick();
            Intent i = shadowOf(k).getNextStartedActivity();
            assertEquals(ActivityPakarList.class.getName(), i.getComponent().getClassName());
            assertEquals("" + (n + 1), i.getStringExtra("kategoriKeahlian"));
            Activity p = Robolectric.buildActivity(ActivityPakarList.class, i).setup().get();
            assertEquals(((TextView) k.findViewById(ids[n])).getText().toString(), title(p));
            Intent dial = tap(p, 0);
            assertEquals(Intent.ACTION_DIAL, dial.getAction());
            assertTrue(dial.getDataString().startsWith("tel:021-555-0" + (n + 1)));
        }
        // The seventh button targets a fixed app package with ACTION_VIEW instead of opening an
        // expert list.
        k.findViewById(R.id.btnKP7).performClick();
        Intent wa = shadowOf(k).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, wa.getAction());
        assertEquals("com.whatsapp", wa.getPackage());
    }

    @Test
    public void codeAndHazardListsSearchPesticides() {
        Class<?>[] screens = {ActivityCarakerjaPestisida.class, ActivityTingkatBahayaPestisida.class};
        String[] kats = {"Kode cara kerja pestisida", "Tingkat bahaya pestisida"};
        for (int n = 0; n < 2; n++) {
            // asSubclass narrows the Class<?> so open accepts it, and throws if the class is not
            // an Activity.
            Activity a = open(screens[n].asSubclass(Activity.class));
            ListView lv = list(a);
            assertTrue(lv.getCount() > 0);
            // Tapping the last row starts a pesticide search with an empty commodity and NU, the
            // screen's category label, and the tapped row text as the search term.
            Intent i = tap(a, lv.getCount() - 1);
            assertEquals(ActivityCariPestisidaHasil.class.getName(), i.getComponent().getClassName());
            assertEquals("", i.getStringExtra("Komoditas"));
            assertEquals("", i.getStringExtra("NU"));
            assertEquals(kats[n], i.getStringExtra("Kategori"));
            assertEquals(lv.getItemAtPosition(lv.getCount() - 1), i.getStringExtra("Cari"));
        }
    }

    @Test
    public void aboutAndHelpScreens() {
        Activity a = open(ActivityInfoAplikasi.class);
        assertEquals("MyAgri", ((TextView) a.findViewById(R.id.txtInfoNamaAplikasi)).getText().toString());
        assertEquals("Versi 1.0", ((TextView) a.findViewById(R.id.txtInfoVersiAplikasi)).getText().toString());
        // The action bar home item finishes the about screen.
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
        a = open(ActivityBantuan.class);
        assertEquals(a.getString(R.string.bantuan_isi), ((TextView) a.findViewById(R.id.txtBantuan)).getText().toString());
    }
}
