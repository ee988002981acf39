// Stand-in for the account web login: the account that the game gave is signed in at once.
package welritec.service.common;

import android.app.Activity;
import android.util.Log;

import welritec.baseService.GDThirdPlatService;

import org.json.JSONException;
import org.json.JSONObject;

public class GDOfficialWebLoginHelper implements GDOfficialWebLogin {
	public void doGoodLogin(Activity activity, JSONObject msg) {
		try {
			JSONObject login = new JSONObject().put("act", 1).put("goodUid", "web:" + msg.optString("account"));
			Log.i("WebLogin", "signed in " + login);
			GDThirdPlatService.sendLoginResultToGame(login);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
