// Stand-in for the SDK that lists the developer's other apps, not rebuilt here: it only logs what it is asked.
package com.appgostaran.list;

import android.app.Activity;
import android.util.Log;

public class AppList {
	public AppList(Activity activity) {
		Log.i("AppList", "created for " + activity.getLocalClassName());
	}

	public void set_identity(String identity) {
		Log.i("AppList", "set_identity " + identity);
	}

	public void Display() {
		Log.i("AppList", "Display");
	}
}
