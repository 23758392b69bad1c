/*
 * Searches the stories of every season as the user types and lists their reshaped names; a tap on
 * a name opens that story in main_matn. Each edit of the word field reruns find, which opens the
 * database, keeps the matching name and season pairs in found, closes the database and replaces
 * the list adapter. The click handler indexes found by list position, so the adapter and found
 * must come from the same call to find.
 */
package com.elrorex.yogavamediteishen;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stories of every season whose name or text holds the typed word.
 */
public class Search extends ListActivity {

	/**
	 * Pairs of name then season from database.search, in list order. Once onCreate has run it is
	 * never null, because find starts by setting it to an empty array.
	 */
	private String[][] found;

	private TextView status;

	private database db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.search);
		db = new database(this);

		status = findViewById(R.id.serach_status);
		EditText word = findViewById(R.id.search_word);
		word.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				find(s.toString().trim());
			}
		});
		// Runs an empty search, so the prompt status shows and the list starts empty before any
		// typing.
		find("");
	}

	private void find(String word) {
		found = new String[0][];
		if (word.length() == 0)
			status.setText("برای جستجو یک کلمه بنویسید");
		else {
			db.open();
			found = db.search("content", word);
			db.close();
			if (found.length == 0)
				status.setText("داستانی پیدا نشد");
			else
				status.setText(found.length + " داستان پیدا شد");
		}

		String[] Name = new String[found.length];
		for (int i = 0; i < found.length; i++)
			Name[i] = PersianReshape.reshape(found[i][0]);
		setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, Name));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		String name = found[position][0], sea = found[position][1];
		db.open();
		// Stored as a string, because main_matn reads "page" with Integer.parseInt.
		String page = db.Story_page_count("content", sea, name) + "";
		db.close();

		Intent i = new Intent(Search.this, main_matn.class);
		i.putExtra("sea", sea);
		i.putExtra("name", name);
		i.putExtra("page", page);
		startActivity(i);
	}
}
