/*
 * Facebook helper contract: init with a context, pass activity results to onResult, and get share
 * and login results through ResultCallBack.
 */
package welritec.service.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import welritec.baseService.ResultCallBack;

import org.json.JSONObject;

public interface GDFacebook {
	void init(Context context);

	void onResult(int requestCode, int resultCode, Intent data);

	void share(Activity activity, JSONObject shareInfo, ResultCallBack resultCallback);

	void dologin(JSONObject playerInfo, ResultCallBack resultCallback);
}
