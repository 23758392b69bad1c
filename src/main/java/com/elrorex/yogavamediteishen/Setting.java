/*
 * Lets the user pick a font and set text size and line spacing, previewing each change on a sample
 * line. Every radio listener and both seek bar listeners call show, which reads the current font
 * field and bar positions. save writes the three values to the preferences with commit, copies
 * them into Main's static fields and finishes. cancel finishes without writing anything.
 */
package com.elrorex.yogavamediteishen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Font, text size and line spacing, kept in the "setting" preferences that Main.load and
 * list_story.load read. The font is stored as the name of asset font/<name>.ttf.
 */
public class Setting extends Activity {

	/**
	 * RB and FONT are parallel arrays: the radio button at index i selects the font name at index
	 * i. "Font" at index 0 is also the default when nothing is saved.
	 */
	private static final int[] RB = { R.id.setting_rb_system, R.id.setting_rb_nazanin,
			R.id.setting_rb_homa, R.id.setting_koodak, R.id.setting_yekan };
	private static final String[] FONT = { "Font", "nazanin", "homa", "koodak", "yekan" };

	private TextView test;

	private SeekBar size, space;

	private String font;

	private SharedPreferences sp;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.setting);

		sp = getApplicationContext().getSharedPreferences("setting", MODE_PRIVATE);
		font = sp.getString("font", "Font");

		test = findViewById(R.id.setting_testtext);
		size = findViewById(R.id.setting_sb_size);
		space = findViewById(R.id.setting_sb_space);

		for (int i = 0; i < RB.length; i++) {
			final String name = FONT[i];
			RadioButton rb = findViewById(RB[i]);
			// Only the button whose name equals the stored font starts checked, and if the stored
			// name matches none, no button is checked. The check is set before the listener is
			// attached, so it doesn't call show.
			rb.setChecked(name.equals(font));
			rb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

				@Override
				public void onCheckedChanged(CompoundButton button, boolean checked) {
					if (checked) {
						font = name;
						show();
					}
				}
			});
		}

		// With nothing saved, size is 20 and spacing 1. The bars get their values before their
		// listener is attached, so show runs once, at the end of onCreate.
		size.setProgress(sp.getInt("size", 20));
		space.setProgress(sp.getInt("space", 1));
		SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				show();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		};
		size.setOnSeekBarChangeListener(change);
		space.setOnSeekBarChangeListener(change);

		show();
	}

	/** The sample line in the chosen font, size and spacing. */
	private void show() {
		test.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + font + ".ttf"));
		test.setTextSize(size.getProgress());
		test.setLineSpacing(space.getProgress(), 1);
	}

	public void save(View view) {
		SharedPreferences.Editor ed = sp.edit();
		ed.putString("font", font);
		ed.putInt("size", size.getProgress());
		ed.putInt("space", space.getProgress());
		ed.commit();

		Main.font = test.getTypeface();
		Main.size = size.getProgress();
		Main.space = space.getProgress();
		finish();
	}

	public void cancel(View view) {
		finish();
	}
}
