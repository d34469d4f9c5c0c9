/*
 * Robolectric tests of the fertiliser calculators: the chooser, the calculation without soil
 * analysis (TAT) and the one with it (BAT). hitung fills an input screen and returns the intent it
 * starts. dosis opens a result screen with an intent and returns its eight doses as one string in
 * DOSIS order. The database is reset around each test, and the default locale is forced to US and
 * then restored.
 */
package com.Dorberia.MyAgri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.Dorberia.MyAgri.activities.ActivityHitungPupuk;
import com.Dorberia.MyAgri.activities.ActivityHitungPupukBAT;
import com.Dorberia.MyAgri.activities.ActivityHitungPupukHasilBAT;
import com.Dorberia.MyAgri.activities.ActivityHitungPupukHasilTAT;
import com.Dorberia.MyAgri.activities.ActivityHitungPupukTAT;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** Doses below are worked out by hand from the rows shipped in myagri.sql. */
@RunWith(RobolectricTestRunner.class)
public class HitungPupukTest {
    /**
     * Order of the doses in the string dosis returns: five base doses, then three follow-up ones.
     */
    private static final int[] DOSIS = {R.id.txtUreaDasar, R.id.txtZADasar, R.id.txtSP36Dasar, R.id.txtKCLDasar,
            R.id.txtNPKDasar, R.id.txtUreaSusulan, R.id.txtZASusulan, R.id.txtKCLSusulan};
    /**
     * Captured when the test object is built, before setUp changes the default, so tearDown can
     * put it back.
     */
    private final Locale locale = Locale.getDefault();
    private Activity hasil;

    @Before
    public void setUp() {
        TestSupport.resetDatabase();
        // A fixed locale keeps any locale-dependent formatting in the screens the same on every
        // machine.
        Locale.setDefault(Locale.US);
    }

    @After
    public void tearDown() {
        TestSupport.resetDatabase();
        Locale.setDefault(locale);
    }

    /** Picks the spinner positions, types area (N, P, K), presses Hitung; returns the started intent. */
    private static Intent hitung(Activity a, int komoditas, int jenis, String... values) {
        ((Spinner) a.findViewById(R.id.spinnerKomoditas)).setSelection(komoditas);
        ((Spinner) a.findViewById(R.id.spinnerJP)).setSelection(jenis);
        // Only as many fields are filled as values are given, in this order; the TAT tests pass
        // just the area.
        int[] ids = {R.id.edtLH, R.id.edtN, R.id.edtP, R.id.edtK};
        for (int i = 0; i < values.length; i++) ((EditText) a.findViewById(ids[i])).setText(values[i]);
        a.findViewById(R.id.btnHitung).performClick();
        // Null when the press started nothing, which the validation checks rely on.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Opens a result screen; its doses in DOSIS order, "-" for a hidden NPK row. */
    private String dosis(Class<? extends Activity> c, Intent in) {
        // setup runs create, start and resume, so the result views hold their values when read.
        hasil = Robolectric.buildActivity(c, in).setup().get();
        StringBuilder s = new StringBuilder();
        for (int id : DOSIS) {
            // The NPK base row is judged by its container's visibility, so a hidden row reads "-"
            // whatever its text view holds.
            boolean hidden = id == R.id.txtNPKDasar && hasil.findViewById(R.id.linearNPKDasar).getVisibility() != View.VISIBLE;
            s.append(hidden ? "-" : text(id)).append(' ');
        }
        return s.toString().trim();
    }

    private String text(int id) {
        return ((TextView) hasil.findViewById(id)).getText().toString();
    }

    private static Intent bat(String komoditas, String jenis) {
        // Fixed BAT inputs: 2500 m2, N 0,5, P 7,5, K 10, written with decimal commas as on the
        // input screen.
        return new Intent().putExtra("Komoditas", komoditas).putExtra("JenisPupuk", jenis)
                .putExtra("luasLahan", "2500").putExtra("N", "0,5").putExtra("P", "7,5").putExtra("K", "10");
    }

    @Test
    public void chooserOpensBothCalculations() {
        Activity a = Robolectric.buildActivity(ActivityHitungPupuk.class).setup().get();
        a.findViewById(R.id.btnHitungPupukTAT).performClick();
        assertEquals(ActivityHitungPupukTAT.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.findViewById(R.id.btnHitungPupukBAT).performClick();
        assertEquals(ActivityHitungPupukBAT.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tanpaAnalisisScalesShippedRates() {
        Activity a = Robolectric.buildActivity(ActivityHitungPupukTAT.class).setup().get();
        // Spinner positions are zero-based while the extras are one-based, so position 1 sends
        // Komoditas and JenisPupuk as "2".
        Intent in = hitung(a, 1, 1, "1250");
        // An area of 1250 m2 gives the factor 1250 / 10000 = 0.125 used next. For example, urea
        // 100 × 0.125 = 12,50 and NPK 350 × 0.125 = 43,75.
        assertEquals("2 2 1250", in.getStringExtra("Komoditas") + " " + in.getStringExtra("JenisPupuk") + " " + in.getStringExtra("luasLahan"));
        // Jagung x NPK 16-16-16 rates per 10000 m2 (100, 0, 0, 50, NPK 350; 150, 50, 50) times 0.125
        assertEquals("12,50 0,00 0,00 6,25 43,75 18,75 6,25 6,25", dosis(ActivityHitungPupukHasilTAT.class, in));
        // The result screen also names the commodity, the fertiliser type and the base application
        // time.
        assertEquals("Jagung NPK 16-16-16 Saat tanam", text(R.id.txtKomoditas) + " " + text(R.id.txtJenisPupuk) + " " + text(R.id.txtWaktuDasar));

        ((EditText) a.findViewById(R.id.edtLH)).setText("");
        // With the area cleared, the press is refused with a toast and starts nothing.
        a.findViewById(R.id.btnHitung).performClick();
        assertEquals(a.getString(R.string.pesan_luas_lahan_kosong), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void tanpaAnalisisShowsNpkOnlyForNpkTypes() {
        // Padi x Tunggal, 2000 m2: no NPK row
        assertEquals("30,00 10,00 20,00 15,00 - 20,00 10,00 5,00",
                dosis(ActivityHitungPupukHasilTAT.class, new Intent().putExtra("Komoditas", "1").putExtra("JenisPupuk", "1").putExtra("luasLahan", "2000")));
        // Bawang merah x Phonska, 1250 m2: the NPK dose comes from the Phonska column (400)
        assertEquals("6,25 6,25 0,00 6,25 50,00 12,50 18,75 12,50",
                dosis(ActivityHitungPupukHasilTAT.class, new Intent().putExtra("Komoditas", "4").putExtra("JenisPupuk", "3").putExtra("luasLahan", "1250")));
        // The second case's NPK dose, 400 × 1250 / 10000 = 50,00, appears under the Phonska label
        // checked here.
        assertEquals("NPK Phonska 15-15-15", text(R.id.lblNPKDasar));
    }

    @Test
    public void denganAnalisisComputesEachType() {
        Activity a = Robolectric.buildActivity(ActivityHitungPupukBAT.class).setup().get();
        // One expected string per fertiliser type, for spinner positions 0 to 2 (types 1 to 3).
        // Only type 1 has no NPK row.
        String[] expected = {
                "13,59 17,86 38,19 41,28 - 16,30 35,71 12,38",
                "10,87 0,00 3,47 7,57 62,50 16,30 35,71 12,38",
                "5,43 0,00 3,47 7,57 66,67 16,30 35,71 12,38"};
        // The same input screen is reused, so each pass overwrites all four fields before pressing
        // Hitung.
        for (int j = 0; j < 3; j++) {
            // Jagung, 2500 m2, N 0,5 %, P 7,5 ppm, K 10 ppm
            Intent in = hitung(a, 1, j, "2500", "0,5", "7,5", "10");
            // N is forwarded exactly as typed, decimal comma included.
            assertEquals("2 " + (j + 1) + " 0,5", in.getStringExtra("Komoditas") + " " + in.getStringExtra("JenisPupuk") + " " + in.getStringExtra("N"));
            assertEquals(expected[j], dosis(ActivityHitungPupukHasilBAT.class, in));
        }
        // Checked after the loop, so these labels belong to the result of the third type.
        assertEquals("NPK Phonska 15-15-15 NPK dan Urea diberikan saat tanam", text(R.id.lblNPKDasar) + " " + text(R.id.txtWaktuDasar));

        ((EditText) a.findViewById(R.id.edtK)).setText("");
        // A single empty analysis field is enough to block the calculation.
        a.findViewById(R.id.btnHitung).performClick();
        assertEquals(a.getString(R.string.msg_kolom_bat_harus_diisi), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void denganAnalisisBranchesByCommodityIndex() {
        // index 2 (Jagung) is covered for every type in denganAnalisisComputesEachType
        // index 1 (Padi sawah): single fertilisers, then NPK with the doubled base urea and ZA
        assertEquals("27,17 29,76 31,25 41,28 - 20,38 26,79 16,51", dosis(ActivityHitungPupukHasilBAT.class, bat("1", "1")));
        // The base application text depends on commodity and type; this is the Padi wording for
        // single fertilisers.
        assertEquals("Urea, ZA, SP-36 dan KCl diberikan 0-7 hari setelah tanam", text(R.id.txtWaktuDasar));
        // In every case here the follow-up doses depend on the commodity only. These match the
        // first Padi case although the type changed.
        assertEquals("5,43 5,95 0,00 8,26 70,31 20,38 26,79 16,51", dosis(ActivityHitungPupukHasilBAT.class, bat("1", "2")));
        // index 3 (Kedelai): ZA follow-up from C15; Phonska with its own urea, ZA and KCl formulas
        assertEquals("16,30 11,90 31,25 33,03 - 8,15 11,90 2,06", dosis(ActivityHitungPupukHasilBAT.class, bat("3", "1")));
        // With Phonska, Kedelai's base SP-36 becomes zero while the NPK row appears with 66,67.
        assertEquals("2,72 5,95 0,00 16,51 66,67 8,15 11,90 2,06", dosis(ActivityHitungPupukHasilBAT.class, bat("3", "3")));
        // another index (4, Bawang merah): the else paths; negative base urea and ZA show as zero
        assertEquals("27,17 35,71 59,03 53,67 - 27,17 47,62 12,38", dosis(ActivityHitungPupukHasilBAT.class, bat("4", "1")));
        assertEquals("0,00 0,00 3,47 2,75 125,00 27,17 47,62 12,38", dosis(ActivityHitungPupukHasilBAT.class, bat("4", "2")));
        // a fertiliser type with no formula: every dose zero, no NPK row
        assertEquals("0,00 0,00 0,00 0,00 - 0,00 0,00 0,00", dosis(ActivityHitungPupukHasilBAT.class, bat("2", "4")));
    }
}
