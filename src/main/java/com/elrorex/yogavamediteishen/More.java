/*
 * Opens the settings, search or about screen from the matching button of the more layout. Each
 * click starts a new activity and leaves this screen on the back stack, so back returns here.
 */
package com.elrorex.yogavamediteishen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * The "more" menu: settings, search and about.
 */
public class More extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.more);

		// Each listener passes More.this, because inside the anonymous class plain this is the
		// listener.
		findViewById(R.id.more_setting).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(More.this, Setting.class));
			}
		});
		findViewById(R.id.more_search).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(More.this, Search.class));
			}
		});
		findViewById(R.id.more_ref).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				startActivity(new Intent(More.this, About.class));
			}
		});
	}
}
