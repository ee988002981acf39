/*
 * Starts an account login for an activity with the game's message.
 */
package welritec.service.common;

import android.app.Activity;

import org.json.JSONObject;

public interface GDOfficialWebLogin {
	void doGoodLogin(Activity activity, JSONObject msg);
}
