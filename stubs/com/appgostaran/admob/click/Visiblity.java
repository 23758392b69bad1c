// Stand-in for the ad network's visibility check, not rebuilt here: it logs the call and answers that ads are visible.
package com.appgostaran.admob.click;

import android.content.Context;
import android.util.Log;

public class Visiblity {
	public boolean isAdadVisible(Context context) {
		Log.i("Visiblity", "isAdadVisible: true");
		return true;
	}
}
