/*
 * Drives the main activity under Robolectric and checks its home menu. It has two pager pages of
 * nine grid items each, page indicators that swap shapes as the pager moves, and a pager whose
 * height fits its grid. It also checks that there is one home fragment after recreation, that the
 * pages are rebuilt after a detach and reattach, and that each of the eighteen items starts its
 * own screen. setUp builds a fresh activity and drains the main looper before each test, so every
 * test starts on page 0.
 */
package com.Dorberia.MyAgri;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.*;
import com.Dorberia.MyAgri.fragments.FragmentHome;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Kept so a test can recreate the activity, after which main must be reassigned from it.
     */
    private ActivityController<ActivityMain> controller;
    private ActivityMain main;

    @Before
    public void setUp() {
        controller = Robolectric.buildActivity(ActivityMain.class).setup();
        main = controller.get();
        // Posted work such as pager layout only runs when the looper is idled, so without this the
        // assertions would see a half-built screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Shapes are compared by fill colour because two loads of the same drawable resource are
     * distinct objects; a background that is not a GradientDrawable throws ClassCastException.
     */
    private static int color(Drawable d) {
        return ((GradientDrawable) d).getColor().getDefaultColor();
    }

    /** The indicators' backgrounds have the colours of the given shapes (circle_a and circle_h differ). */
    private void assertIndicators(int first, int second) {
        assertEquals(color(ContextCompat.getDrawable(main, first)), color(main.findViewById(R.id.btnMenu1).getBackground()));
        assertEquals(color(ContextCompat.getDrawable(main, second)), color(main.findViewById(R.id.btnMenu2).getBackground()));
    }

    /**
     * Finds a page by the "android:switcher:<pagerId>:<position>" tag that FragmentPagerAdapter
     * gives its fragments; the page fragment's root view is the GridView.
     */
    private GridView grid(int page) {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frameHome);
        return (GridView) home.getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pagerMenu + ":" + page).getView();
    }

    @Test
    public void indicatorsFollowThePager() {
        ViewPager pager = main.findViewById(R.id.pagerMenu);
        assertIndicators(R.drawable.circle_a, R.drawable.circle_h);
        // Idling after each move lets any posted indicator update run before the colours are
        // compared.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertIndicators(R.drawable.circle_h, R.drawable.circle_a);
        pager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertIndicators(R.drawable.circle_a, R.drawable.circle_h);
    }

    @Test
    public void pagerWrapsItsPageAndSurvivesRecreation() {
        GridView page = grid(0);
        assertEquals(9, page.getChildCount());
        // The pager height must equal the ninth item's bottom edge plus the grid's bottom padding,
        // so the pager wraps its page rather than filling or clipping it.
        assertEquals(page.getChildAt(8).getBottom() + page.getPaddingBottom(), main.findViewById(R.id.pagerMenu).getHeight());
        // Recreation restores the saved fragments, and the count below fails if a second
        // FragmentHome is added on top of the restored one.
        main = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        int homes = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            homes += f instanceof FragmentHome ? 1 : 0;
        }
        assertEquals(1, homes);
        assertEquals(9, grid(0).getChildCount());
        // The first label is checked so a restored page that has nine cells but no menu data still
        // fails.
        assertEquals("Varietas", ((TextView) grid(0).getChildAt(0).findViewById(R.id.txtMenuItem)).getText().toString());
    }

    @Test
    public void menuPagesComeBackWhole() {
        Fragment home = main.getSupportFragmentManager().findFragmentById(R.id.frameHome);
        // commitNow runs detach and attach synchronously, so the home view tree is torn down and
        // rebuilt before the checks.
        main.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        main.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        for (int page = 0; page < 2; page++) {
            // Both pages must sit directly under the current pager and keep an adapter of nine
            // items.
            assertSame(main.findViewById(R.id.pagerMenu), grid(page).getParent());
            assertEquals(9, grid(page).getAdapter().getCount());
        }
    }

    @Test
    public void eachMenuItemStartsItsScreen() {
        // The expected screen for each of the 18 items in order, page 0 first; the article list
        // appears for five items that differ only in their category extra.
        Class<?>[] screens = {ActivityKategoriBenih.class, ActivityArtikelList.class, ActivityHitungPupuk.class,
                ActivityKategoriOPTOffline.class, ActivityCariPestisida.class, ActivityCarakerjaPestisida.class,
                ActivityTingkatBahayaPestisida.class, ActivityArtikelList.class, ActivityArtikelList.class,
                ActivityArtikelList.class, ActivityArtikelList.class, ActivityInfoHargaKomoditas.class,
                ActivityKategoriPakar.class, ActivityVideoList.class, ActivityCuaca.class,
                ActivityInfoAplikasi.class, ActivityPengaturan.class, ActivityBantuan.class};
        // The category extra per item, null where the item sends none; for example, index 7 (page
        // 0, position 7) expects "3".
        String[] kategori = {null, "1", null, null, null, null, null, "3", "4", "5", "6", null, null, null, null, null, null, null};
        for (int i = 0; i < 18; i++) {
            // Item i lives on page i / 9 at position i % 9; for example, i = 12 clicks position 3
            // on page 1.
            GridView grid = grid(i / 9);
            grid.performItemClick(grid.getChildAt(i % 9), i % 9, i % 9);
            // getNextStartedActivity consumes the recorded intent, so each click's intent is
            // checked once and in order.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(kategori[i], started.getStringExtra("idKategoriartikel"));
        }
    }
}
