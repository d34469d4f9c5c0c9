/*
 * Shows a server-supplied table for a chosen date and report type. The user first picks a date
 * with a date picker that fills the text field, then picks a type in the spinner. The spinner
 * listener checks the network, the date and the position, builds the query string into postData
 * and starts the background fetcher. The fetcher reads postData, downloads the response, passes it
 * to the data table and picks a hint text by response length. Picking a new date resets the
 * spinner, so a new query is only built after another type choice.
 */
package com.Dorberia.MyAgri.fragments;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.Constant;
import com.Dorberia.MyAgri.utilities.HTTPConnector;
import com.Dorberia.MyAgri.utilities.MyDataTable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class FragmentInfoHargaKomoditasKabupaten extends Fragment {
    private static final String TAG = FragmentInfoHargaKomoditasKabupaten.class.getSimpleName();

    /**
     * Filled by the date picker in dd-MM-yyyy form; the spinner listener splits this text on '-'
     * to build the query.
     */
    EditText txtPT;
    /**
     * Written by the spinner listener just before the fetcher starts and read in doInBackground,
     * so it must be set before execute() is called.
     */
    String postData = "";
    /**
     * Created in onPreExecute and closed in onPostExecute; each fetch replaces the previous
     * dialog.
     */
    private ProgressDialog progressBar;
    Spinner spinner;
    TextView sumberData,infoSMS;
    int spinnerFlag = 0;
    MyDataTable myDataTable;
    /**
     * Report code sent as selrepo; assigned from spinner position 1 or 2 before each request.
     */
    String Jenis;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_infohargakomoditas_kabupaten, container, false);
        txtPT = view.findViewById(R.id.txtPT);
        spinner = view.findViewById(R.id.spinnerPilih);
        sumberData = view.findViewById(R.id.sumberData);
        infoSMS = view.findViewById(R.id.infoSMS);
        sumberData.setText(" ");





        //Date picker
        final Calendar myCalendar = Calendar.getInstance();

        // The calendar is shared by this callback and the click handler, so the dialog reopens at
        // the last chosen date, or at the current date before any choice.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // Locale.UK keeps the digits and separators fixed; 7 March 2021 becomes
                // 07-03-2021, which the spinner listener later splits into three parts.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);
                txtPT.setText(sdf.format(myCalendar.getTime()));
                // Moves the spinner back to its first entry so no request runs with the old type
                // and new date; the user must choose a type again.
                spinner.setSelection(0);
            }
        };
        txtPT.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                new DatePickerDialog(getActivity(), date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        //dataTable
        RelativeLayout layout = view.findViewById(R.id.dataTableView);
        myDataTable = new MyDataTable(getActivity());
        layout.addView(myDataTable);

         //other related data
         myDataTable.msgNotFound = getResources().getString(R.string.data_not_found);
         myDataTable.headerBGColor = getResources().getColor(R.color.ColorPrimary);
         myDataTable.headerBorderColor = getResources().getColor(R.color.ColorPrimary);

   ///////spinner//////

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selected = parent.getItemAtPosition(position).toString();
                String tanggal = txtPT.getText().toString();
                final  String[] parts = tanggal.split("-");
                // Checks run in order: network, then an empty date, then the placeholder position
                // 0; a request is built only when all three pass.
                if (!Constant.isNetworkAvailable(getActivity())) {
                    Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

                } else if (tanggal.equals("")) {
                    Toast.makeText(getActivity(), getString(R.string.validasi_tanggal), Toast.LENGTH_SHORT).show();
                    // Undoes a type choice made before any date was picked.
                    parent.setSelection(0);
                    infoSMS.setText(R.string.bantuan_infoharga);
                } else if (position == 0){
                    infoSMS.setText(R.string.bantuan_infoharga);
                    Toast.makeText(getActivity(), R.string.pilih_jenis_harga, Toast.LENGTH_SHORT).show();
                } else {
                    if (position == 1){
                        Jenis = "lhk03";
                    }
                    if (position == 2){
                        Jenis = "lhk04";
                    }
                    sumberData.setVisibility(View.VISIBLE);
                    // Example: 07-03-2021 splits into 07, 03 and 2021, and substring(2) keeps the
                    // last two year digits, giving 07, 03 and 21.
                    String tgl = parts[0];
                    String bul = parts[1];
                    String tah = parts[2].substring(2);


                    // For position 1 and that date this gives
                    // selrepo=lhk03&seltgl=07&selbul=03&seltah=21.
                    postData = "selrepo=" + Jenis + "&seltgl=" + tgl + "&selbul=" +
                            bul + "&seltah=" + tah;


                    //Starting Async Task
                    new HargaKabupatenFetcher().execute();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });

       return view;

    }




    //////// async http request ///////////

    private class HargaKabupatenFetcher extends AsyncTask<Void, Void, String> {

        /**
         * Runs on the main thread before the download and stores the dialog in the field so
         * onPostExecute can close it.
         */
        @SuppressWarnings("deprecation")
        @Override
        protected void onPreExecute() {
            // For showing progress bar while fetching data
            progressBar = ProgressDialog.show(getActivity(),
                    "Mengambil data dari server",
                    "Silakan Tunggu...");
        }

        @Override
        protected String doInBackground(Void... arg0) {
            String result;
            //HTTP request to server and getting response
            HTTPConnector httpConnector = new HTTPConnector();
            // Runs off the main thread; postData is appended as-is to the request address and the
            // raw response text is returned.
            result = httpConnector.getData("http://data-server.example/myagri/info_harga.php?" + postData);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // Back on the main thread, the raw response goes to the table built in onCreateView.
            myDataTable.populate(result);
            // A response longer than 10 characters counts as data and shows the source note; 10
            // characters or fewer brings back the help text.
            if (result.length() > 10) {
                infoSMS.setText(R.string.sumber_infoharga);
            }else {
                infoSMS.setText(R.string.bantuan_infoharga);
            }
            // closing progress dialog
            if (progressBar.isShowing()) {
                // Closed only if it is still showing.
                progressBar.dismiss();
            }

        }
    }

}
