/*
 * Home screen that sets up state the other screens share and routes to them. onCreate builds
 * Store, the splash and AppList in static fields, then calls load() to read font, size and spacing
 * from the "setting" preferences into statics, and styles the buttons with those values. It wires
 * rate, season, fav and more to the market page, list_story, list_fav and More, and setsize then
 * scales the four buttons to the screen. Each onResume asks Visiblity on a background thread
 * whether Adad should show, and back press re-enables Adad and shows the splash before the
 * activity finishes.
 */
package com.elrorex.yogavamediteishen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.LinearLayout;

import com.appgostaran.admob.click.Visiblity;
import com.appgostaran.list.AppList;
import com.appgostaran.splash.Splash;

import ir.adad.Adad;

public class Main extends Activity {

	private Button rate, cont, season, fav, more;

	Splash splash;

	/**
	 * Read by list_story, main_matn and both rate listeners, which check or set the rated flag
	 * through it; those screens build their own Store here when this is still null.
	 */
	public static Store store;
	private SharedPreferences sp;

	/**
	 * font, size and space are set by load() and by Setting when it saves, so list_fav and
	 * main_matn see real values only after this activity's onCreate has run.
	 */
	public static Typeface font;
	public static int size;
	public static int space;

	/**
	 * Shown by click_list in list_story and main_matn.
	 */
	public static AppList applist;

	private database db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.main3);

		store = new Store(getApplicationContext());

		splash = new Splash(this);
		splash.set_identity("1");

		applist = new AppList(this);
		applist.set_identity("1");

		/** for animation **/

		final Animation click = new AlphaAnimation(1, 0.05f);

		click.setDuration(800);
		click.setInterpolator(new LinearInterpolator());
		click.setRepeatCount(Animation.INFINITE);
		click.setRepeatMode(Animation.REVERSE);

		season = findViewById(R.id.main_image_season);

		fav = findViewById(R.id.main_image_fav);

		more = findViewById(R.id.main_image_setting);

		rate = findViewById(R.id.rate);

		/** for rating animation **/
		rate.startAnimation(click);
		// Must run before the typeface and size calls below, because they read the statics it
		// sets.
		load();
		/** set font **/
		rate.setTypeface(font);

		season.setTextSize(size);
		fav.setTextSize(size);
		more.setTextSize(size);

		season.setTypeface(font);
		more.setTypeface(font);
		fav.setTypeface(font);

		/** database **/
		db = new database(this);
		db.useable();

		rate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent cafeIntent = new Intent();
				cafeIntent.setAction(Intent.ACTION_EDIT);
				cafeIntent.setData(Uri.parse(getString(R.string.rating_market)));
				startActivity(cafeIntent);
				// Unlike the list screens, this button starts blinking on every onCreate without
				// checking isRated; a click stops the blink and marks the app rated.
				rate.clearAnimation();
				store.rated();
			}
		});

		season.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Main.this, list_story.class);
				startActivity(i);
			}
		});
		fav.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(Main.this, list_fav.class);
				startActivity(i);
			}
		});

		more.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				Intent intent = new Intent(Main.this, More.class);
				startActivity(intent);
			}
		});

		setsize();
	}

	/*
	 * set size of buttons to set in all android devices
	 */
	private void setsize() {

		DisplayMetrics dm = new DisplayMetrics();

		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int h = 0;
		int w = 0;

		h = dm.heightPixels;
		w = dm.widthPixels;
		// For a 1080x1920 screen, h = 1920 / 7 = 274 with integer division and w = 1080 -
		// 1080*40/100 = 648, so each of the four buttons becomes 648 by 274 pixels.
		h = h / 7;
		w = w - (w * 40 / 100);

		LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(w, h);

		LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(h, h);

		rate.setLayoutParams(params1);
		season.setLayoutParams(params1);
		fav.setLayoutParams(params1);
		more.setLayoutParams(params1);
	}

	private void load() {
		// The defaults are asset font/Font.ttf, size 20 and spacing 1.
		sp = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
		String h = sp.getString("font", "Font");
		// The stored name picks the asset, e.g. "nazanin" loads font/nazanin.ttf.
		font = Typeface.createFromAsset(getAssets(), "font/" + h + ".ttf");
		size = sp.getInt("size", 20);
		space = sp.getInt("space", 1);
	}

	@Override
	public void onBackPressed() {
		// Adad is switched back on before the splash shows, which undoes any disable made by
		// Adad_Visibelity.
		Adad.setDisabled(false);
		splash.Display();
		super.onBackPressed();
	}

	@Override
	protected void onResume() {

		new Adad_Visibelity().execute();

		super.onResume();
	}

	private class Adad_Visibelity extends AsyncTask<Void, Void, Boolean> {

		@Override
		protected Boolean doInBackground(Void... arg0) {

			return new Visiblity().isAdadVisible(getApplicationContext());

		}

		@Override
		protected void onPostExecute(Boolean result) {
			// Runs on the UI thread; only a false answer changes Adad, so a true answer leaves
			// Adad in whatever state it already had.
			if (result == false)
				Adad.setDisabled(true);
			super.onPostExecute(result);
		}

	}

}
