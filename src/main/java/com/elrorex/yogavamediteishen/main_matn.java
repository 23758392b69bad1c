/*
 * Shows one story page. onCreate reads the sea, name and page extras and applies Main's font, size
 * and spacing. load then fetches the title, the text and an optional drawable for page shownPage
 * from the database. Both onPause and onBackPressed save name, sea and pageCount to the "user"
 * preferences. The rate view behaves as in list_story but uses MatnRateClickListener, and share
 * sends the shown title and text as plain text.
 */
package com.elrorex.yogavamediteishen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.appgostaran.list.AppList;

public class main_matn extends Activity {

	private ImageView img;

	private TextView titr, matn;

	private String sea, name;

	private database db;

	private int pageCount;

	private SharedPreferences sp;

	private int shownPage = 1;

	private ImageView share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main_matn3);

		db = new database(this);

		img = findViewById(R.id.main_matn_img);

		titr = findViewById(R.id.main_matn_titr);

		matn = findViewById(R.id.main_matn_matn);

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
			rate.setOnClickListener(new MatnRateClickListener(this));
		}

		Bundle ex = getIntent().getExtras();
		sea = ex.getString("sea");
		name = ex.getString("name");
		// "page" must be an integer string. pageCount holds the page count passed in and is what
		// gets saved; the shown page is shownPage, which is always 1.
		pageCount = Integer.parseInt(ex.getString("page"));

		titr.setTypeface(Main.font);
		matn.setTypeface(Main.font);

		// setTextSize with no unit is in sp, so the default 20 means 20sp.
		matn.setTextSize(Main.size);
		// Main.space is added as extra line spacing with a multiplier of 1, e.g. space 1 adds one
		// pixel between lines.
		matn.setLineSpacing(Main.space, 1);

		// The name and sea extras must match a row in "content", because load queries by them.
		load(sea, name, shownPage);

	}

	private void load(String sea, String Name, int page) {
		db.open();
		// The title uses the field name, not the parameter Name; the two are equal as called from
		// onCreate.
		titr.setText(PersianReshape.reshape(name));
		matn.setText(PersianReshape.reshape(db.main_display("content", sea, Name,
				"" + page)));

		// The page number becomes text for the query, e.g. 1 becomes "1".
		String s = db.main_display("content", sea, Name, "" + page);
		if (s.contains("&&")) {
			// Every "&&" marker is removed before display, e.g. "a&&b" becomes "ab".
			s=s.replace("&&", "");
		}
		
		
		matn.setText(PersianReshape.reshape(s));
		

		String p = db.getpic("content", sea, Name, "" + page);
		// getpic gives a drawable name, which getIdentifier resolves at run time in this package
		// and which yields 0 when no drawable has that name. A null result hides the image view.
		if (p != null) {
			int ImageResource = getResources().getIdentifier(p, "drawable",
					getPackageName());
			img.setImageResource(ImageResource);
		} else
			img.setVisibility(android.view.View.GONE);

		db.close();

	}

	@Override
	public void onBackPressed() {

		sp = getApplicationContext().getSharedPreferences("user", MODE_PRIVATE);
		SharedPreferences.Editor ed = sp.edit();
		ed.putString("name", name);
		ed.putString("sea", sea);
		// The value passed in as "page" is saved, not shownPage.
		ed.putInt("page", pageCount);
		ed.commit();

		// super.onBackPressed is not called; finish() closes the screen, and the onPause it
		// triggers writes the same three values again.
		finish();
	}

	@Override
	protected void onPause() {

		sp = getApplicationContext().getSharedPreferences("user", MODE_PRIVATE);

		SharedPreferences.Editor ed = sp.edit();
		ed.putString("name", name);
		ed.putString("sea", sea);

		ed.putInt("page", pageCount);
		// commit writes synchronously on the UI thread, so the values are stored before
		// super.onPause returns.
		ed.commit();

		super.onPause();
	}

	public void other(View view) {
		// This uses ACTION_VIEW, while the rate listener opens the same URI with ACTION_EDIT.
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

	public void share(View view) {
		Intent sharing = new Intent(Intent.ACTION_SEND);
		sharing.setType("text/plain");
		// The subject is the displayed title followed by ": myapp".
		sharing.putExtra(android.content.Intent.EXTRA_SUBJECT, titr.getText().toString()
				+ ": " + "myapp");
		// The shared text is the text as displayed, after reshaping and removal of "&&".
		sharing.putExtra(android.content.Intent.EXTRA_TEXT, matn.getText().toString());
		startActivity(Intent.createChooser(sharing, "اشتراک گذاری با"));
	}

	
}
