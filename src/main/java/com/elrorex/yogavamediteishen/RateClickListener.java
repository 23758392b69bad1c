/*
 * Click handler for the rate view in list_story: it opens the developer_id URI with ACTION_EDIT
 * first, then stops the blink, records the rating and hides the view.
 */
package com.elrorex.yogavamediteishen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class RateClickListener implements View.OnClickListener
{
	final list_story listStory;

	RateClickListener(list_story listStory)
	{
		this.listStory = listStory;
	}

	@Override
	public void onClick(View v)    
	{
		Intent cafeIntent = new Intent();
		cafeIntent.setAction(Intent.ACTION_EDIT);
		cafeIntent.setData(Uri.parse(listStory.getString(R.string.developer_id)));
		listStory.startActivity(cafeIntent);
		v.clearAnimation();
		Main.store.rated();
		v.setVisibility(android.view.View.GONE);
	}
}
