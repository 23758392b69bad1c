// Stand-in for the Adad ad network's SDK, which is not rebuilt here: it only logs what it is asked.
package ir.adad;

import android.util.Log;

public class Adad {
	public static void setDisabled(boolean disabled) {
		Log.i("Adad", "setDisabled " + disabled);
	}
}
