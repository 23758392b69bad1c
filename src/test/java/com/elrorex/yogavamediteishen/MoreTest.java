/*
 * Covers the screens reached from More: its three buttons, the save and cancel paths of Setting,
 * the search screen against the stories database, and the about page. Each test builds a Main, and
 * its context reads the "setting" preferences that Setting writes.
 */
package com.elrorex.yogavamediteishen;

import static com.elrorex.yogavamediteishen.StoriesTest.start;
import static com.elrorex.yogavamediteishen.StoriesTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

	private final Main main = Robolectric.buildActivity(Main.class).setup().get();

	@Test
	public void moreButtonsStartTheirScreens() {
		MainTest.assertStarts(start(More.class, null), new int[] { R.id.more_setting, R.id.more_search, R.id.more_ref },
				Setting.class, Search.class, About.class);
	}

	@Test
	public void settingsSaveOrCancel() {
		SharedPreferences setting = main.getSharedPreferences("setting", 0);
		Setting cancelled = start(Setting.class, null);
		((RadioButton) cancelled.findViewById(R.id.setting_rb_homa)).setChecked(true);
		// Cancel must finish without writing, so checking a font alone leaves no "font" key.
		cancelled.findViewById(R.id.setting_cancel).performClick();
		assertTrue(cancelled.isFinishing());
		assertFalse(setting.contains("font"));

		Setting s = start(Setting.class, null);
		TextView test = s.findViewById(R.id.setting_testtext);
		((RadioButton) s.findViewById(R.id.setting_rb_homa)).setChecked(true);
		((SeekBar) s.findViewById(R.id.setting_sb_size)).setProgress(30);
		((SeekBar) s.findViewById(R.id.setting_sb_space)).setProgress(5);
		// Moving the bars calls show at once, so the sample text has the new size and spacing
		// before anything is saved.
		assertEquals(30f, test.getTextSize(), 0);
		assertEquals(5f, test.getLineSpacingExtra(), 0);
		s.findViewById(R.id.setting_save).performClick();
		assertTrue(s.isFinishing());
		assertEquals("homa", setting.getString("font", null));
		assertEquals(30, setting.getInt("size", 0));
		assertEquals(5, setting.getInt("space", 0));
		// save copies the preview's typeface object into Main.font, which is why identity is
		// checked here.
		assertSame(test.getTypeface(), Main.font);
		assertEquals(30, Main.size);

		// A Main built after the save uses size 30 on its buttons, and a new Setting reopens with
		// homa checked and spacing 5, read from the preferences.
		Main next = Robolectric.buildActivity(Main.class).setup().get();
		assertEquals(30f, ((Button) next.findViewById(R.id.main_image_season)).getTextSize(), 0);
		Setting again = start(Setting.class, null);
		assertTrue(((RadioButton) again.findViewById(R.id.setting_rb_homa)).isChecked());
		assertEquals(5, ((SeekBar) again.findViewById(R.id.setting_sb_space)).getProgress());
	}

	@Test
	public void searchFindsByNameOrTextAndOpens() {
		Search search = start(Search.class, null);
		EditText word = search.findViewById(R.id.search_word);
		TextView status = search.findViewById(R.id.serach_status);
		assertEquals("برای جستجو یک کلمه بنویسید", status.getText().toString());

		// Each setText fires afterTextChanged, so the list and status update with no further step.
		word.setText("درخت");
		assertEquals(1, search.getListView().getAdapter().getCount());
		assertEquals(PersianReshape.reshape("کوه و درخت"), search.getListView().getAdapter().getItem(0));
		word.setText("باران");
		assertEquals("1 داستان پیدا شد", status.getText().toString());
		// The click reads found[0] and counts that story's pages, so "page" holds the count as a
		// string, here "1".
		search.getListView().performItemClick(null, 0, 0);
		Intent open = shadowOf(search).getNextStartedActivity();
		assertEquals("دوم", open.getStringExtra("sea"));
		assertEquals("سکوت شب", open.getStringExtra("name"));
		assertEquals("1", open.getStringExtra("page"));

		word.setText("ماشین");
		assertEquals("داستانی پیدا نشد", status.getText().toString());
		assertEquals(0, search.getListView().getAdapter().getCount());
	}

	@Test
	public void aboutShowsItsStrings() {
		About about = start(About.class, null);
		// The about layout's root is the first child of the content frame. text casts each of its
		// direct children to TextView, so every child must be one, and their joined texts must
		// contain all three strings.
		ViewGroup page = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
		String shown = "";
		for (int i = 0; i < page.getChildCount(); i++)
			shown += text(page.getChildAt(i));
		for (int id : new int[] { R.string.about_resource_titr, R.string.about_resource_link, R.string.aboutPleaseRate })
			assertTrue(shown.contains(about.getString(id)));
	}
}
