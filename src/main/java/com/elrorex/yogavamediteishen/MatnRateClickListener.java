/*
 * Click handler for the rate view in main_matn: it stops the blink, records the rating in
 * Main.store so later screens hide the view, hides it now, then opens the developer_id URI with
 * ACTION_EDIT.
 */
package com.elrorex.yogavamediteishen;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MatnRateClickListener implements View.OnClickListener
{
	final main_matn matnActivity;

	MatnRateClickListener(main_matn matnActivity)
	{
		this.matnActivity = matnActivity;
	}

	@Override
	public void onClick(View v)    
	{
		v.clearAnimation();
		Main.store.rated();
		v.setVisibility(android.view.View.GONE);
		Intent cafeIntent = new Intent();
		cafeIntent.setAction(Intent.ACTION_EDIT);
		cafeIntent.setData(Uri.parse(matnActivity.getString(R.string.developer_id)));
		matnActivity.startActivity(cafeIntent);
	}
}
