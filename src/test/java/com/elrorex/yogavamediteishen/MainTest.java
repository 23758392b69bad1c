/*
 * Checks Main's start screen under Robolectric: its buttons use Main's loaded font and size, each
 * button starts its screen, rate opens the store page, and back turns ads on, shows the exit
 * splash and finishes. The static helpers are reused by the other test classes.
 */
package com.elrorex.yogavamediteishen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainTest {

	/**
	 * JUnit creates a new instance for each test method, so each test gets a freshly built Main.
	 */
	private final Main main = Robolectric.buildActivity(Main.class).setup().get();

	/**
	 * Passes when any log entry for the tag has exactly this message, as the Adad, Splash and
	 * AppList classes write with Log.i.
	 */
	static void assertLogged(String tag, String msg) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.msg.equals(msg))
				return;
		fail(tag + " did not log " + msg);
	}

	@Test
	public void opensInLoadedFontAndRatesInStore() {
		for (int id : new int[] { R.id.rate, R.id.main_image_season, R.id.main_image_fav, R.id.main_image_setting })
			assertSame(Main.font, ((Button) main.findViewById(id)).getTypeface());
		// 20 matches the size that Setting shows when no size has been saved.
		assertEquals(20f, ((Button) main.findViewById(R.id.main_image_fav)).getTextSize(), 0);
		Button rate = main.findViewById(R.id.rate);
		assertNotNull(rate.getAnimation());

		assertRates(main, rate, R.string.rating_market);
		assertNull(rate.getAnimation());
	}

	/** A click on the rate view opens the page `uri` in the store and records the rating. */
	static void assertRates(Activity a, View rate, int uri) {
		rate.performClick();
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, i.getAction());
		assertEquals(a.getString(uri), i.getDataString());
		assertTrue(Main.store.isRated());
	}

	static void assertStarts(Activity a, int[] buttons, Class<?>... screens) {
		for (int k = 0; k < buttons.length; k++) {
			a.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void buttonsStartTheirScreens() {
		assertStarts(main, new int[] { R.id.main_image_season, R.id.main_image_fav, R.id.main_image_setting },
				list_story.class, list_fav.class, More.class);
	}

	@Test
	public void backTurnsAdsOnShowsSplashAndFinishes() {
		main.onBackPressed();
		assertLogged("Adad", "setDisabled false");
		assertLogged("Splash", "Display");
		assertTrue(main.isFinishing());
	}
}
