/*
 * Fetches and shows a report table for a date and report type chosen on screen. A date picker
 * writes the date into the text field and resets the spinner. The spinner listener validates the
 * network, the date and the chosen position, then encodes the report code and the date parts into
 * postData. It then starts an AsyncTask that downloads with that query, fills the data table and
 * switches the hint text. The progress dialog is kept in a field so the task's start and end steps
 * can share it.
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

public class FragmentInfoHargaKomoditasProvinsi extends Fragment {
    private static final String TAG = FragmentInfoHargaKomoditasProvinsi.class.getSimpleName();

    /**
     * Holds the date as dd-MM-yyyy after a pick; the spinner listener relies on that
     * dash-separated form.
     */
    EditText txtPT;
    /**
     * Query string shared between the spinner listener, which sets it, and the fetcher, which
     * reads it in doInBackground.
     */
    String postData = "";
    /**
     * Shown in onPreExecute and closed in onPostExecute of each fetch.
     */
    private ProgressDialog progressBar;
    Spinner spinner;
    TextView sumberData, infoSMS;
    int spinnerFlag = 0;

    MyDataTable myDataTable;


    /**
     * Report code for selrepo, set from spinner position 1 or 2.
     */
    String Jenis;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_infohargakomoditas_provinsi, container, false);
        txtPT = view.findViewById(R.id.txtPT);
        spinner = view.findViewById(R.id.spinnerPilih);
        sumberData = view.findViewById(R.id.sumberData);
        infoSMS = view.findViewById(R.id.infoSMS);
        sumberData.setText(" ");






        //Date picker
        final Calendar myCalendar = Calendar.getInstance();

        // The callback updates the shared calendar, so the next dialog opens at the last picked
        // day.
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "dd-MM-yyyy";
                // The fixed pattern and Locale.UK give e.g. 25-12-2022 for 25 December 2022, ready
                // for the split on '-'.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.UK);
                txtPT.setText(sdf.format(myCalendar.getTime()));
                // Clears the type choice so a new date needs a fresh selection before anything is
                // fetched.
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


        ////// SPINNER SELECTION LISTENER /////////////
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
           @Override
           public void  onItemSelected(AdapterView<?> parent, View view, int position, long id){
               String selected = parent.getItemAtPosition(position).toString();
               String tanggal = txtPT.getText().toString();
               final String[] parts = tanggal.split("-");
               // Without network nothing else is checked and the selection stays as it is.
               if (!Constant.isNetworkAvailable(getActivity())) {
                   // If network is unavailable, show a message
                   Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();

               } else if (tanggal.equals("")) {
                   Toast.makeText(getActivity(), getString(R.string.validasi_tanggal), Toast.LENGTH_SHORT).show();
                   // No date yet, so the selection goes back to the placeholder entry and the help
                   // text is shown.
                   parent.setSelection(0);
                   infoSMS.setText(R.string.bantuan_infoharga);
               } else if (position == 0){
                   // Position 0 is the placeholder: it only shows the help text and a prompt to
                   // choose a price type.
                   infoSMS.setText(R.string.bantuan_infoharga);
                   Toast.makeText(getActivity(), R.string.pilih_jenis_harga, Toast.LENGTH_SHORT).show();
               } else {
                   if (position == 1){
                       // The help text stays until onPostExecute replaces it based on the
                       // response.
                       infoSMS.setText(R.string.bantuan_infoharga);
                       Jenis = "lph03a";
                   }
                   if (position == 2){
                       infoSMS.setText(R.string.bantuan_infoharga);
                       Jenis = "lph03b";}
                   sumberData.setVisibility(View.VISIBLE);
                   // Example: 25-12-2022 gives tgl 25, bul 12 and tah 22, because substring(2)
                   // drops the first two year digits.
                   String tgl = parts[0];
                   String bul = parts[1];
                   String tah = parts[2].substring(2);

                   // For position 2 and that date this gives
                   // selrepo=lph03b&seltgl=25&selbul=12&seltah=22.
                   postData = "selrepo=" + Jenis + "&seltgl=" + tgl + "&selbul=" +
                           bul + "&seltah=" + tah;

                   new HargaProvinsiFetcher().execute();

                }


            }

            @Override
            public void  onNothingSelected(AdapterView<?> adapterView){

            }
        });

        return view;
    }

    //////// async http request ///////////

    private class HargaProvinsiFetcher extends AsyncTask<Void, Void, String> {

        /**
         * Runs on the main thread before the background work, so the dialog appears before the
         * request starts.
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
            // Runs off the main thread; the query is appended to the request address exactly as
            // built and the response text is returned raw.
            result = httpConnector.getData("http://data-server.example/myagri/info_harga.php?" + postData);
            return result;
        }

        @Override
        protected void onPostExecute(String result) {

            // On the main thread again, the whole response goes to the table.
            myDataTable.populate(result);

            // The length test sets the hint: more than 10 characters shows the source note,
            // anything shorter shows the help text.
            if (result.length() > 10) {
                infoSMS.setText(R.string.sumber_infoharga);
            }else {
                infoSMS.setText(R.string.bantuan_infoharga);
            }

            // closing progress dialog
            if (progressBar.isShowing()) {
                // Closed only while still visible.
                progressBar.dismiss();
            }
        }
    }
}
