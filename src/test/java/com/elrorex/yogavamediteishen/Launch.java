/*
 * Builds the Main activity through its full start-up under Robolectric and prints its content view
 * tree, one line per view, indented two spaces per level. Each line holds the id entry name or
 * "-", the class, any TextView text in quotes and a hidden mark for views that aren't visible.
 * Nothing is asserted.
 */
package com.elrorex.yogavamediteishen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The host's part: starts Main as the launcher does and prints what its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		print(main.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	private void print(View v, String indent) {
		String id = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
		String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
		System.out.println(indent + id + " " + v.getClass().getSimpleName() + text
				+ (v.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i), indent + "  ");
	}
}
