/*
 * Drives the story screens against the stories database under Robolectric: the season list and its
 * favourite stars, the favourites list, the page reader with its picture and share, saving the
 * reading place on leaving, and the rate and app list views. MoreTest also uses start and text.
 * Several tests clear Main.store or Main.applist to check that screens cope when those statics are
 * null.
 */
package com.elrorex.yogavamediteishen;

import static com.elrorex.yogavamediteishen.PersianReshape.reshape;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoriesTest {

	private final Main main = Robolectric.buildActivity(Main.class).setup().get();

	/**
	 * Runs the activity through its start-up with the given intent, which may be null.
	 */
	static <T extends Activity> T start(Class<T> screen, Intent intent) {
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	static String text(View v) {
		return ((TextView) v).getText().toString();
	}

	private static int icon(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.row_story_fav)).getDrawable()).getCreatedFromResId();
	}

	/** Opens row `position` of the season list, as a click on it does, with no Main.store, as after a restore. */
	private main_matn story(int position) {
		list_story list = start(list_story.class, null);
		ListView lv = list.getListView();
		lv.performItemClick(null, position, position);
		Main.store = null;
		// The next started intent is the one the list click produced, so main_matn gets the same
		// extras as in the app.
		return start(main_matn.class, shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void seasonListShowsItsStoriesAndStarsToggle() {
		ListView lv = start(list_story.class, null).getListView();
		// Three stories are listed, and row 1 starts unstarred.
		assertEquals(3, lv.getAdapter().getCount());
		View row = lv.getAdapter().getView(1, null, lv);
		assertEquals(reshape("کوه و درخت"), text(row.findViewById(R.id.row_story_name)));
		assertEquals(R.drawable.favoff, icon(row));

		// A star click flips the row icon and the stored flag, so the story appears in the
		// favourites list and stays starred in a season list built afterwards.
		row.findViewById(R.id.row_story_fav).performClick();
		assertEquals(R.drawable.favon, icon(row));
		ListView favs = start(list_fav.class, null).getListView();
		assertEquals(reshape("کوه و درخت"), text(favs.getAdapter().getView(0, null, favs).findViewById(R.id.row_fav_name)));
		assertEquals(R.drawable.favon, icon(start(list_story.class, null).getListView().getAdapter().getView(1, null, lv)));

		row.findViewById(R.id.row_story_fav).performClick();
		assertEquals(R.drawable.favoff, icon(row));
		// Unstarring the only favourite leaves list_fav with nothing to show, so it finishes as
		// soon as it starts.
		assertTrue(start(list_fav.class, null).isFinishing());
	}

	@Test
	public void storyPageShowsTitleTextAndPicture() {
		main_matn matn = story(0);
		assertEquals(reshape("نفس آرام"), text(matn.findViewById(R.id.main_matn_titr)));
		String shown = text(matn.findViewById(R.id.main_matn_matn));
		assertTrue(shown.startsWith(reshape("مریم هر صبح")));
		assertFalse(shown.contains("&&"));
		// Story 0 has no picture, so its image view is gone, while story 1's picture is drawable
		// a1.
		assertEquals(View.GONE, matn.findViewById(R.id.main_matn_img).getVisibility());

		ImageView img = story(1).findViewById(R.id.main_matn_img);
		assertEquals(View.VISIBLE, img.getVisibility());
		assertEquals(R.drawable.a1, shadowOf(img.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void favouritesOfEverySeasonOpenAndDelete() {
		database db = new database(main);
		db.open();
		// Marks one story in each of two seasons, so the favourites list spans seasons and row 1
		// belongs to the second season.
		db.fav_update("content", "اول", "نفس آرام", "1");
		db.fav_update("content", "دوم", "سکوت شب", "1");
		db.close();
		list_fav list = start(list_fav.class, null);
		ListView lv = list.getListView();
		assertEquals(2, lv.getAdapter().getCount());
		lv.performItemClick(null, 1, 1);
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals("دوم", open.getStringExtra("sea"));
		assertEquals("سکوت شب", open.getStringExtra("name"));

		// Deleting row 0 removes it from the adapter at once. Deleting the last row shows the
		// empty-list toast and finishes the screen.
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.row_fav_del).performClick();
		assertEquals(1, lv.getAdapter().getCount());
		lv.performItemClick(null, 0, 0);
		assertEquals("1", shadowOf(list).getNextStartedActivity().getStringExtra("page"));
		lv.getAdapter().getView(0, null, lv).findViewById(R.id.row_fav_del).performClick();
		assertEquals("لیست علاقه مندیهای شما خالی است", ShadowToast.getTextOfLatestToast());
		assertTrue(list.isFinishing());
	}

	@Test
	public void shareSendsTitleAndText() {
		main_matn matn = story(0);
		matn.findViewById(R.id.main_matn_share).performClick();
		Intent chooser = shadowOf(matn).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", sent.getType());
		assertEquals(reshape("نفس آرام") + ": myapp", sent.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(matn.findViewById(R.id.main_matn_matn)), sent.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void leavingAStoryStoresIt() {
		list_story list = start(list_story.class, null);
		list.getListView().performItemClick(null, 0, 0);
		ActivityController<main_matn> c = Robolectric.buildActivity(main_matn.class,
				shadowOf(list).getNextStartedActivity()).setup();
		SharedPreferences user = main.getSharedPreferences("user", 0);
		// Pausing the reader stores the story name, season and page in the "user" preferences, and
		// this test expects page 2 for the first story.
		c.pause();
		assertEquals("نفس آرام", user.getString("name", null));
		assertEquals("اول", user.getString("sea", null));
		assertEquals(2, user.getInt("page", 0));

		// Clearing the preferences first shows that back writes the place again, rather than
		// leaving what the pause stored.
		user.edit().clear().commit();
		c.get().onBackPressed();
		assertEquals("نفس آرام", user.getString("name", null));
		assertTrue(c.get().isFinishing());
	}

	@Test
	public void rateViewsOpenDeveloperPageUntilRated() {
		// The loop runs twice: first it rates from the season list and checks the reader, then the
		// other way round. Writing 0 under "Store" resets the rating before each pass.
		for (int k = 0; k < 2; k++) {
			main.getSharedPreferences("Store", 0).edit().putInt("Store", 0).commit();
			Main.store = null; // as after the process is restored into this screen
			Activity a = k == 0 ? start(list_story.class, null) : story(0);
			View rate = a.findViewById(R.id.rate);
			assertNotNull(rate.getAnimation());
			MainTest.assertRates(a, rate, R.string.developer_id);
			// Once rated, the rate view is gone on this screen and on the other screen built
			// afterwards.
			assertEquals(View.GONE, rate.getVisibility());
			assertEquals(View.GONE, (k == 0 ? story(0) : start(list_story.class, null)).findViewById(R.id.rate).getVisibility());
		}
	}

	@Test
	public void otherAppsAndAppList() {
		list_story list = start(list_story.class, null);
		list.other(null);
		Intent i = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals(main.getString(R.string.developer_id), i.getDataString());
		// click_list must cope with a null Main.applist on both the season list and the reader.
		// The reader call is checked only by not throwing.
		Main.applist = null; // as after the process is restored into this screen
		list.click_list(null);
		MainTest.assertLogged("AppList", "Display");
		Main.applist = null;
		story(0).click_list(null);
	}
}
