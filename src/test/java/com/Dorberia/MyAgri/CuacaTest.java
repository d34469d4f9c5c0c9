/*
 * Robolectric tests of the weather screen and of the settings screen that supplies its location.
 * The data server is started before each test and stopped after it. The reply arrives
 * asynchronously, so await runs the main looper until the screen shows either its pages or its
 * empty note. The tests cover the default location's day pages and items, a recreate before the
 * reply, saving a new location, an unknown location and a missing network.
 */
package com.Dorberia.MyAgri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.ActivityCuaca;
import com.Dorberia.MyAgri.activities.ActivityPengaturan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Weather by day from the data-server stand-in, for the location kept by the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class CuacaTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startDataServer();
    }

    @After
    public void tearDown() {
        TestSupport.stopDataServer();
    }

    private static ActivityCuaca open() throws InterruptedException {
        return await(Robolectric.buildActivity(ActivityCuaca.class).setup().get());
    }

    /** Waits until the weather screen shows its pages or its no-items note. */
    private static ActivityCuaca await(ActivityCuaca activity) throws InterruptedException {
        // Gives up after 200 rounds, each running 50 ms of looper time plus a 20 ms real sleep, so
        // about 4 s of real waiting at most. The real sleep lets work outside the main looper
        // progress.
        for (int i = 0; i < 200 && pager(activity).getAdapter() == null
                && activity.findViewById(R.id.txtCuacaKosong).getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // One more idle runs work posted after the condition became true, such as filling the
        // lists, before the caller asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    private static ViewPager pager(ActivityCuaca activity) {
        return activity.findViewById(R.id.viewPagerCuaca);
    }

    private static View firstItem(ActivityCuaca activity) {
        // Reaches the first item row of the first page through page 0's RecyclerView; the row
        // exists only after layout.
        return ((RecyclerView) pager(activity).getChildAt(0).findViewById(R.id.recyclerView)).getChildAt(0);
    }

    private static String text(View item, int id) {
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void forecastOfTheDefaultLocationHasOnePagePerDay() throws Exception {
        ActivityController<ActivityCuaca> controller = Robolectric.buildActivity(ActivityCuaca.class).setup();
        ActivityCuaca activity = await(controller.get());
        ViewPager pager = pager(activity);
        assertEquals("Cuaca Bogor", activity.getSupportActionBar().getTitle().toString());
        // The default location must give three days. Page 1's title is the second day's date in
        // dd-MM-yyyy form.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("06-03-2024", pager.getAdapter().getPageTitle(1).toString());
        // getAdapter(i) is the list of page i, so the second and third days hold 3 and 2 items.
        assertEquals(3, activity.getAdapter(1).getItemCount());
        assertEquals(2, activity.getAdapter(2).getItemCount());
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("06:00", text(first, R.id.txtJamCuaca));
        assertEquals("Berawan", text(first, R.id.txtKeteranganCuaca));
        assertEquals("22 °C", text(first, R.id.txtSuhuCuaca));

        // after a rotation the pages come back before the reply, and are filled when it comes
        activity = await(controller.recreate().get());
        // The first item matches the one seen before the recreate, so the reply that came late
        // still reached the recreated pages.
        assertEquals("Berawan", text(firstItem(activity), R.id.txtKeteranganCuaca));
    }

    @Test
    public void settingsSaveTheLocationTheForecastAsksFor() throws Exception {
        ActivityPengaturan settings = Robolectric.buildActivity(ActivityPengaturan.class).setup().get();
        EditText lokasi = settings.findViewById(R.id.txtLokasiCuaca);
        assertEquals("Bogor", lokasi.getText().toString());
        // Spaces only: saving is refused with the empty-location toast and the screen stays open.
        lokasi.setText("  ");
        settings.findViewById(R.id.btnSimpanPengaturan).performClick();
        assertEquals(settings.getString(R.string.pengaturan_lokasi_kosong), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.isFinishing());

        // A real name is saved and closes the screen. The weather screen opened next asks for
        // Lembang and gets two days.
        lokasi.setText("Lembang");
        settings.findViewById(R.id.btnSimpanPengaturan).performClick();
        assertEquals(settings.getString(R.string.pengaturan_tersimpan), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());

        ActivityCuaca activity = open();
        assertEquals(2, pager(activity).getAdapter().getCount());
        assertEquals("Kabut", text(firstItem(activity), R.id.txtKeteranganCuaca));
    }

    @Test
    public void unknownLocationAndNoNetworkAreReported() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is in place before the weather screen reads
        // it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString(ActivityPengaturan.KEY_LOKASI_CUACA, "Atlantis").commit();
        ActivityCuaca activity = open();
        assertNull(pager(activity).getAdapter());
        // The empty note names the unknown location through the cuaca_kosong format.
        assertEquals(activity.getString(R.string.cuaca_kosong, "Atlantis"), text(activity.getWindow().getDecorView(), R.id.txtCuacaKosong));

        // With no active network the screen shows the no_internet toast and builds no pages.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(ActivityCuaca.class).setup().get();
        // A single idle is enough here because no reply is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        assertNull(pager(activity).getAdapter());
    }
}
