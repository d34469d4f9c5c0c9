/*
 * Shows the pest categories stored in the local database as a grid of named thumbnails and opens
 * the pest list for a tapped category. onCreate reads all category rows into arrData once, hands
 * that same array to ImageAdapter, and closes the database before any cell is drawn. Because the
 * grid and the click handler share arrData, a tapped position indexes straight into the row that
 * produced that cell. In each row, column 0 is the category id, column 1 its name and column 3 an
 * image file name.
 */
package com.Dorberia.MyAgri.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.Dorberia.MyAgri.Config;
import com.Dorberia.MyAgri.R;
import com.Dorberia.MyAgri.utilities.DatabaseAccess;
import com.squareup.picasso.Picasso;

public class ActivityKategoriOPTOffline extends AppCompatActivity {

	/**
	 * Holds the rows from SelectAllDataOPTKategori and is shared by the adapter and the click
	 * listener; if its order changed after the adapter was set, taps would open the wrong
	 * category.
	 */
	String[][] arrData;
	GridView listCategory;
	int IOConnect = 0;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_category_offline);


		// Inisialisasi Toolbar
		Toolbar myToolbar = findViewById(R.id.toolbar);
		setSupportActionBar(myToolbar);

		if (getSupportActionBar() != null){
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			getSupportActionBar().setTitle(R.string.title_category_opt);
		}

		// Olah data Category
		DatabaseAccess databaseAccess = DatabaseAccess.getInstance(this);
		databaseAccess.open();
		arrData = databaseAccess.SelectAllDataOPTKategori();
		listCategory = findViewById(R.id.listCategory);
		listCategory.setAdapter(new ImageAdapter(this, arrData));
		databaseAccess.close();

		listCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent i = new Intent(ActivityKategoriOPTOffline.this, ActivityOPTOfflineList.class);
				// Column 0 goes out as idKategoriopt and column 1 as namaKategori, both as
				// strings, for the row at the tapped position.
				i.putExtra("idKategoriopt", arrData[position][0].toString());
				i.putExtra("namaKategori", arrData[position][1].toString());
				startActivity(i);
			}
		});

	}

	// Adapter class untuk GridView
	public class ImageAdapter extends BaseAdapter {

		private Context context;
		private String[][] data;

		/**
		 * Keeps a reference to the caller's array, so the grid draws one cell per row of arrData.
		 */
		public ImageAdapter(Context context, String[][] d) {
			this.context = context;
			this.data = d;
		}

		public int getCount() {
			return data.length;

		}

		/**
		 * Returns the position itself, not the row; code that needs the data reads arrData
		 * directly, as the click listener does.
		 */
		public Object getItem(int position) {
			return position;
		}


		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {

			View view = convertView;

			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// A recycled cell is reused as it is and only a fresh one is inflated; both get their
			// text and image overwritten below, so no values from an earlier row remain.
			if (convertView == null) {
				view = inflater.inflate(R.layout.category_list_item, null);
			}

			TextView textTitle = view.findViewById(R.id.txtText);
			textTitle.setText(data[position][1].toString());

			ImageView imgThumb = view.findViewById(R.id.imgThumb);
			// Picasso loads the file named in column 3 from the IMAGES_KOMODITAS_OFFLINE location
			// and shows the loading drawable until it arrives. A new request into the same
			// ImageView replaces any earlier one left on a recycled cell.
			Picasso.with(context).load(Config.IMAGES_KOMODITAS_OFFLINE+"/"+data[position][3].toString()).placeholder(R.drawable.loading).into(imgThumb);

			return view;

		}

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
			switch (item.getItemId()) {
				case android.R.id.home:
					finish(); // close this activity and return to preview activity (if there is any)
					return true;
			}

			return super.onOptionsItemSelected(item);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

}
