/*
 * Push helper: initialise with an activity, then send tags to the device.
 */
package welritec.service.common;

import android.app.Activity;

public interface GDJpush {
	void init(Activity activity);

	void pushToDevice(Activity activity, String tags);
}
