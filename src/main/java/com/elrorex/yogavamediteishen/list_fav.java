/*
 * Lists favorite entries from the "content" table and lets the user remove them. refresh asks
 * fav_count for the number of rows, then fills the parallel arrays Name, Fav, Sea and Tedad, where
 * index i describes row i and Tedad holds that entry's page count as a string. FavAdapter draws
 * each name with Main.font and gives it a delete icon. The icon clears the entry's flag and calls
 * refresh, which rebuilds the arrays and the adapter. A tap opens main_matn with that row's sea,
 * name and page. Every database use is bracketed by open and close.
 */
package com.elrorex.yogavamediteishen;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

public class list_fav extends ListActivity {
	private String[] Name;

	private String[] Tedad;

	private String[] Fav;

	private String[] Sea;

	private String sea;

	private database db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.list_fav);
		db = new database(this);

		refresh();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(list_fav.this, main_matn.class);
		// These are the keys main_matn reads, and "page" must parse as an integer, which the
		// Story_page_count + "" value in refresh gives.
		i.putExtra("sea", Sea[position]);
		i.putExtra("name", Name[position]);
		i.putExtra("page", Tedad[position]);
		startActivity(i);
	}

	class FavAdapter extends ArrayAdapter<String> {
		public FavAdapter() {
			super(list_fav.this, R.layout.row_fav, Name);
		}

		public View getView(final int position, View view, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.row_fav, parent, false);

			TextView Name_text = row.findViewById(R.id.row_fav_name);
			Name_text.setTypeface(Main.font);

			ImageView right = row.findViewById(R.id.row_fav_del);

			right.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {
					db.open();
					// Sea[position] and Name[position] are read at click time, so after a refresh
					// they come from the new arrays.
					db.fav_update("content", Sea[position], Name[position], "0");
					db.close();
					refresh();
				}
			});

			Name_text.setText(PersianReshape.reshape(Name[position]));
			Name_text.setTypeface(Main.font);
			return row;
		}
	}

	private void refresh() {

		db.open();
		int s = db.fav_count("content");
		if (s == 0) {
			// finish() does not leave this method, so the empty arrays and an empty adapter are
			// still set before the activity closes.
			finish();
			Toast.makeText(getApplicationContext(), "لیست علاقه مندیهای شما خالی است", Toast.LENGTH_LONG).show();
		}

		Name = new String[s];
		Tedad = new String[s];
		Fav = new String[s];
		Sea = new String[s];
		for (int i = 0; i < s; i++) {
			// Columns 1, 5 and 4 of favorite row i fill Name, Fav and Sea, and Sea must be filled
			// before the page count query that uses it.
			Name[i] = db.fav_display("content", i, 1);
			Fav[i] = db.fav_display("content", i, 5);
			Sea[i] = db.fav_display("content", i, 4);
			Tedad[i] = db.Story_page_count("content", Sea[i], Name[i]) + "";
		}

		setListAdapter(new FavAdapter());
		db.close();

	}

}
