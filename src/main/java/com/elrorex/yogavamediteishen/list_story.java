/*
 * Lists the stories of one season, held in sea, from the "content" table. refresh fills the
 * parallel arrays Name, Tedad and Fav by row index. StoryAdapter draws each name in this class's
 * own font and adds a heart icon that flips the story's favorite flag, both in the database and in
 * Fav. A tap opens main_matn with sea, name and page. The rate view blinks until Store reports a
 * rating, and other and click_list have the public View-taking signature used by android:onClick.
 */
package com.elrorex.yogavamediteishen;

import android.app.ListActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.appgostaran.list.AppList;

public class list_story extends ListActivity {
	private int start = 0;
	private int end = 0;
	private String[] Name;

	private String[] Tedad;

	private String[] Fav;

	private String[] Sea;

	/**
	 * Season key passed to every query here and to main_matn; a later sea value would only take
	 * effect after another refresh and a new adapter.
	 */
	private String sea;

	private database db;

	public static Typeface font;
	public static int size;
	public static int space;

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.list_story3);

		db = new database(this);
		db.useable();

		final Animation click = new AlphaAnimation(1, 0.05f);

		click.setDuration(800);
		click.setInterpolator(new LinearInterpolator());
		click.setRepeatCount(Animation.INFINITE);
		click.setRepeatMode(Animation.REVERSE);

		// A process restored straight into this screen has not run Main.onCreate.
		if (Main.store == null)
			Main.store = new Store(getApplicationContext());

		// The rate view blinks until the app is rated, then it is hidden.
		View rate = findViewById(R.id.rate);
		if (Main.store.isRated())
			rate.setVisibility(View.GONE);
		else {
			rate.startAnimation(click);
			rate.setOnClickListener(new RateClickListener(this));
		}

		load();

		// refresh and the heart handlers query by sea, so it has to be set before refresh runs.
		sea = "اول";

		// Name must be filled before StoryAdapter is built, because the adapter takes the array when it is
		// constructed.
		refresh();
		setListAdapter(new StoryAdapter());

	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent i = new Intent(list_story.this, main_matn.class);
		i.putExtra("sea", sea);
		i.putExtra("name", Name[position]);
		i.putExtra("page", Tedad[position]);
		startActivity(i);
	}

	class StoryAdapter extends ArrayAdapter<String> {
		public StoryAdapter() {

			// Rows do not use row_season, because getView inflates row_story itself.
			super(list_story.this, R.layout.row_season, Name);

		}

		public View getView(final int position, View view, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View row = inflater.inflate(R.layout.row_story, parent, false);

			TextView Name_text = row.findViewById(R.id.row_story_name);

			final ImageView fav = row.findViewById(R.id.row_story_fav);

			// Only "1" counts as a favorite; any other value shows the empty heart.
			if (Fav[position].equals("1"))
				fav.setImageResource(R.drawable.favon);
			else
				fav.setImageResource(R.drawable.favoff);

			fav.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					db.open();

					// The new flag is also written to Fav[position], so rows redrawn on scrolling
					// show it without a refresh.
					if (Fav[position].equals("1")) {
						db.fav_update("content", sea, Name[position], "0");
						fav.setImageResource(R.drawable.favoff);
						Fav[position] = "0";
					} else {
						db.fav_update("content", sea, Name[position], "1");
						fav.setImageResource(R.drawable.favon);
						Fav[position] = "1";
					}
					db.close();

				}
			});

			Name_text.setText(PersianReshape.reshape(Name[position]));
			// This uses list_story.font, which is set by this class's load, not Main.font.
			Name_text.setTypeface(font);
			return row;
		}
	}

	private void refresh() {

		db.open();
		int s = db.Story_count("content", sea);
		Name = new String[s];
		Tedad = new String[s];
		Fav = new String[s];
		for (int i = 0; i < s; i++) {
			Name[i] = db.Story_display("content", i, sea, 1);
			// Stored as text because main_matn receives "page" as a string extra.
			Tedad[i] = db.Story_page_count("content", sea, Name[i]) + "";
			Fav[i] = db.Story_display("content", i, sea, 5);
		}
		db.close();

	}

	private void load() {

		sp = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
		// The defaults differ from Main.load: the font is "nazanin" (font/nazanin.ttf) and the
		// size is 22. Only font is used in this file.
		String h = sp.getString("font", "nazanin");
		list_story.font = Typeface.createFromAsset(getAssets(), "font/" + h
				+ ".ttf");
		list_story.size = sp.getInt("size", 22);
		list_story.space = sp.getInt("space", 1);

	}

	public void other(View view) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(getString(R.string.developer_id)));
		startActivity(intent);
	}

	public void click_list(View view) {
		// A process restored straight into this screen has not run Main.onCreate.
		if (Main.applist == null) {
			Main.applist = new AppList(this);
			Main.applist.set_identity("1");
		}
		Main.applist.Display();
	}
	
}
