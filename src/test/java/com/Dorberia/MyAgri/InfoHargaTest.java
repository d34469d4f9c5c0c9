/*
 * Checks both tabs of the commodity price screen against a local data server that TestSupport
 * starts before each test and stops after it. Each request selects a tab, picks a date in the real
 * date picker and a spinner row, then polls the looper until the fragment's MyDataTable fills with
 * the reply. The tests check table size, cell text, the header colour and the info text under the
 * table. They also check the toasts and messages shown when there is no network, no date or no
 * data.
 */
package com.Dorberia.MyAgri;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.ActivityInfoHargaKomoditas;
import com.Dorberia.MyAgri.utilities.MyDataTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Price reports of both tabs against the data-server stand-in, reached through the proxy settings. */
@RunWith(RobolectricTestRunner.class)
public class InfoHargaTest {
    private ActivityInfoHargaKomoditas activity;

    @Before
    public void setUp() throws Exception {
        // Robolectric's stand-in selection calls the listener even for the selected row, so the
        // fragments' reset to row 0 would recurse: use the real Spinner.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        TestSupport.startDataServer();
        activity = Robolectric.buildActivity(ActivityInfoHargaKomoditas.class).setup().get();
    }

    @After
    public void tearDown() {
        TestSupport.stopDataServer();
        // Clearing the property keeps the real Spinner selection from carrying over into other
        // test classes run in the same JVM.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    private static void idle() {
        // Runs main-looper tasks due within the next 50 ms of simulated time, so short delayed
        // posts fire as well as tasks already queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * The tab position also indexes the fragment manager's list, which holds only if fragments
     * were added in tab order; the class-name check catches a mismatch.
     */
    private View tab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabsHarga)).getTabAt(position).select();
        idle();
        Fragment page = activity.getSupportFragmentManager().getFragments().get(position);
        assertEquals(position == 0 ? "FragmentInfoHargaKomoditasKabupaten" : "FragmentInfoHargaKomoditasProvinsi",
                page.getClass().getSimpleName());
        return page.getView();
    }

    /** Picks 2024-03-day in the real date picker, then the spinner row, and waits for the reply. */
    private MyDataTable request(View page, int day, int row) throws InterruptedException {
        page.findViewById(R.id.txtPT).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 2 is March; day 5 must then show in the field as
        // "05-03-2024".
        picker.updateDate(2024, 2, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(String.format("%02d-03-2024", day), ((TextView) page.findViewById(R.id.txtPT)).getText().toString());
        ((Spinner) page.findViewById(R.id.spinnerPilih)).setSelection(row);
        // The table is read before the reply arrives, so the loop below polls the same instance
        // the fragment fills.
        MyDataTable table = (MyDataTable) ((ViewGroup) page.findViewById(R.id.dataTableView)).getChildAt(0);
        // Polls at most 200 rounds of an idle plus a 20 ms sleep, about 4 s of real time. It stops
        // at the first row and returns an empty table if none came, leaving the failure to the
        // caller's assertions.
        for (int i = 0; i < 200 && table.getChildCount() == 0; i++) {
            idle();
            Thread.sleep(20);
        }
        // One more idle lets tasks posted after the rows were added run before the checks.
        idle();
        return table;
    }

    /**
     * Row 0 is the header; for example, cell(table, 1, 1) is the commodity name of the first data
     * row.
     */
    private static String cell(MyDataTable table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    private void assertInfo(View page, int text) {
        assertEquals(activity.getString(text), ((TextView) page.findViewById(R.id.infoSMS)).getText().toString());
    }

    @Test
    public void kabupatenTabShowsProducerPricesOfTheDay() throws Exception {
        View page = tab(0);
        MyDataTable table = request(page, 5, 2);
        // Four rows are the header plus three data rows for 5 March and spinner row 2.
        assertEquals(4, table.getChildCount());
        assertEquals("Komoditas", cell(table, 0, 1));
        assertEquals("Gabah kering panen", cell(table, 1, 1));
        assertEquals("25.000", cell(table, 3, 3));
        TextView header = (TextView) ((TableRow) table.getChildAt(0)).getChildAt(0);
        // The header cell's background is a GradientDrawable filled with ColorPrimary, compared by
        // its default colour.
        assertEquals(activity.getResources().getColor(R.color.ColorPrimary),
                ((GradientDrawable) header.getBackground()).getColor().getDefaultColor());
        assertInfo(page, R.string.sumber_infoharga);
        assertEquals(View.VISIBLE, page.findViewById(R.id.sumberData).getVisibility());
        // The picker dialog must have been dismissed by its positive button.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void provinsiTabShowsRetailPricesOfTheDay() throws Exception {
        View page = tab(1);
        MyDataTable table = request(page, 6, 1);
        // The header plus two retail rows for 6 March and spinner row 1.
        assertEquals(3, table.getChildCount());
        assertEquals("Beras premium", cell(table, 1, 1));
        assertEquals("11.400", cell(table, 2, 3));
        assertInfo(page, R.string.sumber_infoharga);
    }

    @Test
    public void noNetworkNoDateAndNoDataAreReported() throws Exception {
        View page = tab(0);
        Spinner spinner = page.findViewById(R.id.spinnerPilih);
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        // With no active network the selection shows no_internet instead of requesting; the
        // original NetworkInfo is kept so it can be restored.
        shadowOf(cm).setActiveNetworkInfo(null);
        spinner.setSelection(1);
        idle();
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        // With the network back but no date chosen, the selection is refused with validasi_tanggal
        // and the spinner is reset to row 0.
        spinner.setSelection(2);
        idle();
        assertEquals(activity.getString(R.string.validasi_tanggal), ShadowToast.getTextOfLatestToast());
        assertEquals(0, spinner.getSelectedItemPosition());

        // 7 March with row 1 has no data, so the table holds a single TextView with data_not_found
        // and the info text switches to bantuan_infoharga.
        MyDataTable table = request(page, 7, 1);
        assertEquals(1, table.getChildCount());
        assertEquals(activity.getString(R.string.data_not_found), ((TextView) table.getChildAt(0)).getText().toString());
        assertInfo(page, R.string.bantuan_infoharga);
    }
}
