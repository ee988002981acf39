// Stand-in for Google Play billing, sign-in and games. Sign-in answers an account made from what
// the game gave; billing answers unpaid; the games calls log what they were asked.
package welritec.service.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import welritec.baseService.ResultCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class GDGooglepayHelper implements GDGooglepay {
	private static final String TAG = "GooglePlay";

	public void init(Context context) {
		Log.i(TAG, "init");
	}

	public void dologin(Context context, JSONObject playerInfo, ResultCallBack resultCallback) {
		Log.i(TAG, "dologin " + playerInfo);
		String account = playerInfo.optString("account");
		try {
			resultCallback.result(new JSONObject().put("account", account.isEmpty() ? "" : "google:" + account)
					.put("token", "google-token-" + account));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void googlePay(Activity activity, JSONObject payInfo, JSONObject playerInfo) {
		Log.i(TAG, "googlePay product=" + payInfo.optString("productID") + " order=" + playerInfo.optString("orderId")
				+ ": unpaid");
	}

	public void queryInventory(Activity activity, JSONObject playerInfo) {
		Log.i(TAG, "queryInventory: no purchases");
	}

	public void unlockingAchievements(Activity context, JSONObject params) {
		Log.i(TAG, "unlockingAchievements " + params);
	}

	public void submitScore(Activity context, JSONObject data) {
		Log.i(TAG, "submitScore " + data);
	}

	public void showAchievements(Activity context, JSONObject playerInfo) {
		Log.i(TAG, "showAchievements " + playerInfo);
	}

	public void showLeaderboard(Activity context, JSONObject data) {
		Log.i(TAG, "showLeaderboard " + data);
	}

	public void exit() {
		Log.i(TAG, "exit");
	}

	public void onStart() {
		Log.i(TAG, "onStart");
	}

	public void onAchStop() {
		Log.i(TAG, "onAchStop");
	}

	public void onAchRestart() {
		Log.i(TAG, "onAchRestart");
	}

	public void onResult(int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onResult " + requestCode + " " + resultCode);
	}

	public void showVideoOverlay(Activity context, JSONObject data) {
		Log.i(TAG, "showVideoOverlay " + data);
	}
}
