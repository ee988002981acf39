/*
 * Sends login and order requests to the server at GDAppInfo.serverIP. Both public methods add
 * their fields to the caller's JSON object, changing it in place. post then adds platform, game
 * and signature, and maps the server's reply so that only a code of 0 counts as success. JSON
 * errors while filling fields go to onFailure at once, on the calling thread.
 */
package welritec.baseService;

import android.app.Activity;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDHttpCallBack;
import welritec.base.tool.GDHttpClient;
import welritec.base.tool.GDMD5;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户中心服务器：第三方登录与下单
 */
public class GDServerService {

    public static void thirdLogin(Activity activity, JSONObject params, GDHttpCallBack callBack) {
        try {
            post(activity, "/usercenter/thirdLogin.do", params, callBack);
        } catch (JSONException e) {
            callBack.onFailure(e.getMessage());
        }
    }

    public static void doPay(Activity activity, JSONObject payData, String roleName, String gameName, String userId,
                             String money, String productID, String gameServerParame, GDHttpCallBack callBack) {
        try {
            payData.put("roleName", roleName);
            payData.put("gameName", gameName);
            payData.put("userId", userId);
            payData.put("money", money);
            payData.put("productID", productID);
            payData.put("gameServerParame", gameServerParame);
            // Both types come from GDGameService.platService, so
            // GDGameService.application_OnCreate must already have run.
            payData.put("payType", GDGameService.platService.getPayType());
            payData.put("chargeType", GDGameService.platService.getChargeType());
            post(activity, "/usercenter/doPay.do", payData, callBack);
        } catch (JSONException e) {
            callBack.onFailure(e.getMessage());
        }
    }

    //加上平台、游戏与签名后提交；code 为 0 才算成功
    private static void post(Activity activity, String path, JSONObject data, final GDHttpCallBack callBack)
            throws JSONException {
        data.put("platId", GDAppInfo.platformId);
        data.put("gameId", GDAppInfo.gameId);
        // Hashed over publicKey followed by the object's JSON text after platId and gameId are
        // added; sign itself is not part of it.
        data.put("sign", GDMD5.toMD5(GDAppInfo.publicKey + data.toString()));
        new GDHttpClient().post(data, GDAppInfo.serverIP + path, activity, new GDHttpCallBack() {
            @Override
            public void onSuccess(JSONObject result) {
                // A reply without code reads as -1 and fails; optString gives an empty message
                // when message is missing.
                if (result.optInt("code", -1) == 0) {
                    callBack.onSuccess(result);
                } else {
                    callBack.onFailure(result.optString("message"));
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                callBack.onFailure(errorMsg);
            }
        });
    }
}
