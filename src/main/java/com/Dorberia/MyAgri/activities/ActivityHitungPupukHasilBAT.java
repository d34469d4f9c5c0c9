/*
 * Computes and displays fertilizer doses for one commodity and fertilizer type, adjusted by the
 * entered area and the entered N, P and K values. onCreate does all the work in one pass. It
 * parses the intent extras, opens DatabaseAccess and reads the first row of getPupukDataBAT. It
 * then derives intermediate values from that row's columns, picks one of three formula sets by
 * JenisPupuk, and writes two-decimal results into the layout's TextViews. Column 0 of the row is
 * an index that chooses formula variants throughout. The database is opened before the query and
 * closed only after the last cursor read.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;

public class ActivityHitungPupukHasilBAT extends AppCompatActivity {
    /**
     * Set only in onCreate from the intent extras and used later in the same method; JenisPupuk
     * holds the type code compared against "1", "2" and "3".
     */
    String Komoditas, JenisPupuk, luasLahan, N, P, K;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hitung_pupuk_hasil_bat);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_hitung_pupuk);
        }

        // All six extras must be present and numeric: a missing one makes replace throw
        // NullPointerException, and a non-number makes parseDouble throw NumberFormatException.
        Intent intent = getIntent();
        Komoditas = intent.getStringExtra("Komoditas");
        JenisPupuk = intent.getStringExtra("JenisPupuk");
        luasLahan = intent.getStringExtra("luasLahan");
        N = intent.getStringExtra("N");
        P = intent.getStringExtra("P");
        K = intent.getStringExtra("K");

        // Turns a comma decimal separator into a dot so Double.parseDouble accepts it, e.g. "2,5"
        // becomes "2.5".
        N = N.replace(",",".");
        P = P.replace(",",".");
        K = K.replace(",",".");
        luasLahan = luasLahan.replace(",",".");

        Double dLuasLahan = Double.parseDouble(luasLahan);
        Double dN = Double.parseDouble(N);
        Double dK = Double.parseDouble(K);
        Double dP = Double.parseDouble(P);
        Double R;
        Double S;
        Double T;
        Double U;
        Double V;
        Double C8;
        Double C9;
        Double C10;
        Double C11;
        Double C12;
        Double C13;
        Double C14;
        Double C15;
        Double C16;
        Double C17;
        Double C18;
        Double C19;
        Double C21;
        Double C22;
        Double C23;
        Double C24;
        Double C25;
        Double C26;
        Double C27;
        Double C28;
        Double C29;
        Double C30;
        Double C33;
        Double C34;
        Double C31;
        // C44 and C76 start at 0.0 because not every branch assigns them: C76 is set only for
        // types 2 and 3, and the final else spreads C44's starting value to every other dose.
        Double C44 = 0.0;
        Double C45;
        Double C46;
        Double C47;
        Double C48;
        Double C49;
        Double C53;
        Double C76 = 0.0;
        int kolomWaktuDasar;
        int kolomWaktuSusulan;

    DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
    databaseAccess.open();

    String labelJenisPupuk = databaseAccess.getLblJenisPupuk(JenisPupuk);
    Cursor c = databaseAccess.getPupukDataBAT(Komoditas);
    // Every read below assumes the query returned at least one row; with an empty result the
    // getString and getDouble calls fail.
    c.moveToFirst();

    TextView txtKomoditas = findViewById(com.Dorberia.MyAgri.R.id.txtKomoditas);
    TextView txtLuas = findViewById(com.Dorberia.MyAgri.R.id.txtLuas);
    TextView txtJenisPupuk = findViewById(com.Dorberia.MyAgri.R.id.txtJenisPupuk);
    TextView txtUreaDasar = findViewById(com.Dorberia.MyAgri.R.id.txtUreaDasar);
    TextView txtZADasar = findViewById(com.Dorberia.MyAgri.R.id.txtZADasar);
    TextView txtSP36Dasar = findViewById(com.Dorberia.MyAgri.R.id.txtSP36Dasar);
    TextView txtKCLDasar = findViewById(com.Dorberia.MyAgri.R.id.txtKCLDasar);
    TextView txtUreaSusulan = findViewById(com.Dorberia.MyAgri.R.id.txtUreaSusulan);
    TextView txtZASusulan = findViewById(com.Dorberia.MyAgri.R.id.txtZASusulan);
    TextView txtSP36Susulan = findViewById(com.Dorberia.MyAgri.R.id.txtSP36Susulan);
    TextView txtKCLSusulan = findViewById(com.Dorberia.MyAgri.R.id.txtKCLSusulan);
    TextView txtWaktuDasar = findViewById(com.Dorberia.MyAgri.R.id.txtWaktuDasar);
    TextView txtWaktuSusulan = findViewById(com.Dorberia.MyAgri.R.id.txtWaktuSusulan);

    TextView txtNPKDasar = findViewById(com.Dorberia.MyAgri.R.id.txtNPKDasar);
    TextView txtNPKSusulan = findViewById(com.Dorberia.MyAgri.R.id.txtNPKSusulan);
    LinearLayout linearNPKDasar = findViewById(com.Dorberia.MyAgri.R.id.linearNPKDasar);
    LinearLayout linearNPKSusulan = findViewById(com.Dorberia.MyAgri.R.id.linearNPKSusulan);
    TextView lblNPKSusulan = findViewById(com.Dorberia.MyAgri.R.id.lblNPKSusulan);
    TextView lblNPKDasar = findViewById(com.Dorberia.MyAgri.R.id.lblNPKDasar);

    txtKomoditas.setText(c.getString(1));

    txtJenisPupuk.setText(labelJenisPupuk);
    txtLuas.setText(luasLahan);
    // Divides the entered area by 10000, so 5000 gives 0.5; every dose below scales linearly with
    // this value.
    Double luas = Double.parseDouble(luasLahan)/10000;
    int index = c.getInt(0);

    // c.getInt(0) itu buat nentuin pas e
    C8 = c.getDouble(2);
    C9 = c.getDouble(3);
    C10 = c.getDouble(4);
    C11 = c.getDouble(5);
    C12 = c.getDouble(6);
    C13 = c.getDouble(7);
    C14 = c.getDouble(8);
    C15 = c.getDouble(9);
    C16 = c.getDouble(10);
    C17 = c.getDouble(11);
    C18 = c.getDouble(12);
    C19 = c.getDouble(13);
    C21 = (double) c.getInt(18);
    C22 = c.getDouble(19);
    C23 = c.getDouble(20);
    C24 = c.getDouble(21);
    C25 = c.getDouble(22);
    C26 = c.getDouble(23);
    C27 = c.getDouble(24);
    C28 = c.getDouble(25);
    C29 = c.getDouble(26);
    C30 = c.getDouble(27);
    C31 = c.getDouble(28);


    // Input adjustments: N is multiplied by 30, and P and K by 2, so N=0.1 gives C33=3. C34 is
    // later subtracted from C18 and from C11, and R from C19.
    C33 = dN*30;
    C34 = dP*2;
    R = dK*2;

    if (index <= 2){
        S = C17-C33-C10;
    }else{
        S = C8;
    }

    // For index 2, T is C10 minus exactly the expression that V gets below, so T+V equals C10.
    if (index == 2){
        T = C10 - ((C17-C33) - ((C17-C33) - (C10+C16))*2)*0.5;
    }else{
        T = S;
    }

    if (index == 2 || index == 3){
        U = C9;
    }else{
        U = C10 - T;
    }

    if (index == 2){
        V = ((C17-C33) - ((C17-C33) - (C10+C16))*2)*0.5;
    }else{
        V = U;
    }

    // C37 = V+T works out to C10 for every index except 3, where T is C8 and V is C9. C37 feeds
    // the NPK base dose.
    Double C35 = C19 - R;
    Double C36 = C18 - C34;
    Double C37 = V + T;
    Double C38 = C19 - R - C12;

    Double C39;
    if(index <= 2){
        C39 = C10/2;
    }else{
        C39 = C16-C15;
    }

    Double C40;
    if(index == 2){
        C40 = ((C17-C33)-(C10+C16))*0.5;
    }else{
        C40 = C39;
    }

    Double C41;
    if(index <= 3){
        C41 = C16-C40;
    }else{
        C41 = C16-C14;
    }

    Double C42;
    if(index == 2){
        C42 = ((C17-C33)-(C10+C16))*0.5;
    }else{
        C42 = C41;
    }

    // Index 3 overrides the default C42 with C15. Since C40 is C16-C15 for that index, the two
    // follow-up parts add up to C16.
    if(index == 3){
        C42 = C15;
    }

    Double C43 = C42+C40;

    // Each dose is a per-area amount times 100 times luas, divided by that fertilizer's own
    // divisor. For example, T=1.15 with luas 0.5 gives 1.15*100*0.5/46 = 1.25.
    if(JenisPupuk.equalsIgnoreCase("1")) {

        // Urea + ZA dasar
        C44 = T * 100 * luas / 46;
        C45 = V * 100 * luas / 21;

        // SP-36 + KCl dasar
        C46 = C36 * 100 * luas / 36;
        C47 = C35 * 100 * luas / 60.56;

        // Urea, ZA, KCl susulan
        C48 = C40 * 100 * luas / 46;
        C49 = C42 * 100 * luas / 21;
        C53 = C38 * 100 * luas / 60.56;

        // These are the row columns holding the application-time text for this type; types 2, 3
        // and all others use columns 15 and 17 instead.
        kolomWaktuDasar = 14;
        kolomWaktuSusulan = 16;

    }else if(JenisPupuk.equalsIgnoreCase("2")){

        // NPK dasar

        if(index == 1 || index == 6 || index == 7 || index == 13){
            // Indices 1, 6, 7 and 13 base the NPK amount on C36, and all others on C37. The
            // divisor is 16 here and 15 in the type 3 branch.
            C76 = luas*100*C36/16;
        }else{
            C76 = luas*100*C37/16;
        }

        // Urea

        Double C58;
        // The grouped indices 1, 6, 7, 13 and 16 use a factor of 50 with C11 adjusted by C34, and
        // other indices use 100. Index 3 then gets its own formula, and index 1 is doubled.
        if(index == 1 || index == 6 || index == 7 || index == 13 || index == 16){
            C58 = ((C8 - C11) + C34)*50*luas/46;
        }else{
            C58 = (C8 - C10)*100*luas/46;
        }

        Double C59;
        if(index == 3){
            C59 = (C8 - (C19 - R - (C12/C19)*(C19-R)))*100*0.5*luas/46;
        }else{
            C59 = C58;
        }

        if(index == 1){
            C44 = C59*2;
        }else{
            C44 = C59;
        }

        //ZA Fuji

        Double C60;
        if(index == 1 || index == 6 || index == 7 || index == 13 || index == 16){
            C60 = ((C10 - C8 - C11) + C34)*50*luas/21;
        }else{
            C60 = (C10 - C8 - C10)*100*luas/21;
        }

        Double C61;
        if(index == 3){
            C61 = (C10 - C8 - (C19-R-(C12/C19)*(C19-R)))*100*0.5*luas/21;
        }else{
            C61 = C60;
        }

        if(index == 1){
            C45 = C61*2;
        }else{
            C45 = C61;
        }

        // SP-36 //

        if(index != 1 && index != 3 && index != 6 && index != 7 && index != 13 && index != 16){
            // SP-36 base is zero for indices 1, 3, 6, 7, 13 and 16, whose phosphorus goes through
            // the NPK dose instead.
            C46 = ((C11 - C34) - C10)*100*luas/36;
        }else{
            C46 = 0.0;
        }

        // KCl //

        Double C63;
        if(index != 1 && index != 6 && index != 7 && index != 13 && index != 16){
            C63 = ((C12/C19)*(C19-R)-C10)*100*luas/60.56;
        }else{
            C63 = ((C12/C19)*(C19-R)-(C11-C34))*100*luas/60.56;
        }

        if(index == 3){
            // Index 3 replaces the grouped KCl result with a value computed from the C12/C19 share
            // of the adjusted C19.
            C47 = ((C12/C19)*(C19-R)-(C19-R-(C12/C19)*(C19-R)))*100*luas/60.56;
        }else{
            C47 = C63;
        }

        // Urea, ZA, KCl susulan
        C48 = C40 * 100 * luas / 46;
        C49 = C42 * 100 * luas / 21;
        C53 = C38 * 100 * luas / 60.56;

        kolomWaktuDasar = 15;
        kolomWaktuSusulan = 17;

    }else if (JenisPupuk.equalsIgnoreCase("3")) {

        //NPK Phonska

        if (index == 1 || index == 6 || index == 7 || index == 13) {
            C76 = (C36 * 100 * luas) / 15;
        } else if (index == 16) {
            C76 = (C37 * 100 * luas) / 15;
        } else {
            C76 = (C37 * 100 * luas) / 15;
        }

        //----------------------------------------------------------------------------------------

        // Urea

        Double C77;
        if (index != 1 && index != 6 && index != 7 && index != 13 && index != 16) {
            // Unlike type 2, both branches here use the factor 50, and doubling for index 1 gives
            // that index the full amount.
            C77 = (C8 - C10) * 50 * luas/46;
        } else {
            C77 = (C8 - (C11 - C34)) * 50 * luas/46;
        }

        Double C78;
        if(index == 1){
            C78 = C77*2;
        }else{
            C78 = C77;
        }

        if(index == 3){
            C44 = (C8 - (C19 - R - (C12/C19)*(C19-R)))*50*luas/46;
        }else{
            C44 = C78;
        }

        //---------------------------------------------------------------------------------------------

        // ZA Fuji

        //---------------------------------------------------------------------------------------------

        Double C79;
        if (index != 1 && index != 6 && index != 7 && index != 13 && index != 16) {
            C79 = ((C10 - C8) - C10) * 50 * luas/21;
        } else {
            C79 = ((C10 - C8) - (C11 - C34)) * 50 * luas/21;
        }

        Double C80;
        if(index == 1){
            C80 = C79*2;
        }else{
            C80 = C79;
        }

        if(index == 3){
            C45 = (C10 - C8 - (C19-R-(C12/C19)*(C19-R)))*50*luas/21;
        }else{
            C45 = C80;
        }

        //----------------------------------------------------------------------------------------------

        // SP-36

        if(index != 1 && index != 3 && index != 6 && index != 7 && index != 13 && index != 16){
            C46 = ((C11 - C34) - C10)*100*luas/36;
        }else{
            C46 = 0.0;
        }

        //----------------------------------------------------------------------------------------------

        // KCl

        Double C82;
        if(index != 1 && index != 6 && index != 7 && index != 13 && index != 16){
            C82 = ((C12/C19)*(C19-R)-C10)*100*luas/60.56;
        }else{
            C82 = ((C12/C19)*(C19-R)-(C11-C34))*100*luas/60.56;
        }

        if(index == 3){
            C47 = ((C12/C19)*(C19-R)-(C19-R-(C12/C19)*(C19-R)))*100*luas/60.56;
        }else{
            C47 = C82;
        }

        // Urea, ZA, KCl susulan
        C48 = C40 * 100 * luas / 46;
        C49 = C42 * 100 * luas / 21;
        C53 = C38 * 100 * luas / 60.56;

        kolomWaktuDasar = 15;
        kolomWaktuSusulan = 17;

    }else{
        // jenis pupuk lain: semua dosis 0
        C45 = C44;
        C53 = C45;
        C46 = C53;
        C48 = C46;
        C47 = C48;
        C49 = C47;

        kolomWaktuDasar = 15;
        kolomWaktuSusulan = 17;
    }

    // Negative results are shown as 0. Formatting keeps two decimals and then swaps a dot for a
    // comma, so 1.256 is displayed as "1,26".
    if(C44<=0||C44== null){
        C44 = 0.0;
    }
    txtUreaDasar.setText(String.format("%.2f",C44).replace(".",","));

    if(C45<=0||C45== null){
            C45 = 0.0;
        }
        txtZADasar.setText(String.format("%.2f",C45).replace(".",","));

    if(C46<=0||C46== null){
            C46 = 0.0;
        }
        txtSP36Dasar.setText(String.format("%.2f",C46).replace(".",","));

    if(C47<=0||C47== null){
            C47 = 0.0;
        }
        txtKCLDasar.setText(String.format("%.2f",C47).replace(".",","));

    if(C48<=0||C48== null){
            C48 = 0.0;
        }
        txtUreaSusulan.setText(String.format("%.2f",C48).replace(".",","));

    if(C49<=0||C49== null){
            C49 = 0.0;
        }
        txtZASusulan.setText(String.format("%.2f",C49).replace(".",","));

    if(C53<=0||C53== null){
            C53 = 0.0;
        }
        txtKCLSusulan.setText(String.format("%.2f",C53).replace(".",","));

        // No follow-up SP-36 is computed for any type, so this field always shows zero.
        txtSP36Susulan.setText(String.format("%.2f",0.0).replace(".",","));

        // Reads the time text from the columns chosen in the branch above.
        txtWaktuDasar.setText(c.getString(kolomWaktuDasar));
        txtWaktuSusulan.setText(c.getString(kolomWaktuSusulan));


        // The NPK rows appear only for types 2 and 3 and are labelled with the type name from
        // getLblJenisPupuk. The NPK follow-up amount is always zero.
        if(JenisPupuk.equalsIgnoreCase("2") || JenisPupuk.equalsIgnoreCase("3")) {
            linearNPKDasar.setVisibility(View.VISIBLE);
            linearNPKSusulan.setVisibility(View.VISIBLE);
            lblNPKDasar.setText(labelJenisPupuk);
            lblNPKSusulan.setText(labelJenisPupuk);
            if(C76<=0||C76== null){
                C76 = 0.0;
            }
            txtNPKDasar.setText(String.format("%.2f", C76).replace(".", ","));
            txtNPKSusulan.setText(String.format("%.2f", 0.0).replace(".", ","));
        } else {
            linearNPKDasar.setVisibility(View.GONE);
            linearNPKSusulan.setVisibility(View.GONE);
        }

    // The cursor and database are closed only on the normal path; an exception earlier in
    // onCreate leaves them open.
    c.close();
    databaseAccess.close();
    }

    /**
     * The toolbar's up arrow closes this screen and reports the event as handled; any other item
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
