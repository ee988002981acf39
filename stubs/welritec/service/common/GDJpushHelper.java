// Stand-in for JPush: logs the tags set for this device.
package welritec.service.common;

import android.app.Activity;
import android.util.Log;

public class GDJpushHelper implements GDJpush {
	private static final String TAG = "JPush";

	public void init(Activity activity) {
		Log.i(TAG, "init");
	}

	public void pushToDevice(Activity activity, String tags) {
		Log.i(TAG, "setTags " + tags);
	}
}
