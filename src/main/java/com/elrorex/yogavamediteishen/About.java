package com.elrorex.yogavamediteishen;

import android.app.Activity;
import android.os.Bundle;

/**
 * About the app and where its stories come from.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
