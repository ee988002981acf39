// Stand-in for Facebook sign-in and sharing: a login succeeds with an account made from what the
// game gave, and a share succeeds.
package welritec.service.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import welritec.baseService.ResultCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class GDFacebookHelper implements GDFacebook {
	private static final String TAG = "Facebook";

	public void init(Context context) {
		Log.i(TAG, "init");
	}

	public void onResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onResult " + requestCode + " " + resultCode);
	}

	public void share(Activity activity, JSONObject shareInfo, ResultCallBack resultCallback) {
		Log.i(TAG, "share " + shareInfo);
		try {
			resultCallback.result(new JSONObject().put("act", "1002"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void dologin(JSONObject playerInfo, ResultCallBack resultCallback) {
		Log.i(TAG, "dologin " + playerInfo);
		String account = playerInfo.optString("account");
		try {
			resultCallback.result(new JSONObject().put("type", "1003").put("account", "facebook:" + account)
					.put("token", "facebook-token-" + account));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
