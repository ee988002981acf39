/*
 * Writes debug-level lines to the Android log under the given tag.
 */
package welritec.base.tool;

import android.util.Log;

public class LogUtil {
    public static void NO_Decrypt(String tag, String msg) {
        Log.d(tag, msg);
    }
}
