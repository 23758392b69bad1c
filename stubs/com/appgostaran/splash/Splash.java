// Stand-in for the exit splash ad SDK, which is not rebuilt here: it only logs what it is asked.
package com.appgostaran.splash;

import android.app.Activity;
import android.util.Log;

public class Splash {
	public Splash(Activity activity) {
		Log.i("Splash", "created for " + activity.getLocalClassName());
	}

	public void set_identity(String identity) {
		Log.i("Splash", "set_identity " + identity);
	}

	public void Display() {
		Log.i("Splash", "Display");
	}
}
