/*
 * Declares the operations a payment and game-services implementation provides: setup, login with a
 * result callback, purchases, inventory queries, achievements, leaderboards and a video overlay,
 * plus hooks that pass on the host activity's start, stop, restart and activity-result events.
 */
package welritec.service.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import welritec.baseService.ResultCallBack;

import org.json.JSONObject;

public interface GDGooglepay {
	void init(Context context);

	void dologin(Context context, JSONObject playerInfo, ResultCallBack resultCallback);

	void googlePay(Activity activity, JSONObject payInfo, JSONObject playerInfo);

	void queryInventory(Activity activity, JSONObject playerInfo);

	void unlockingAchievements(Activity context, JSONObject params);

	void submitScore(Activity context, JSONObject data);

	void showAchievements(Activity context, JSONObject playerInfo);

	void showLeaderboard(Activity context, JSONObject data);

	void exit();

	void onStart();

	void onAchStop();

	void onAchRestart();

	void onResult(int requestCode, int resultCode, Intent data);

	void showVideoOverlay(Activity context, JSONObject data);
	
}
