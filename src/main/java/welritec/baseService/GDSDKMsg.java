/*
 * Wraps an SDK message in an envelope naming the target object and method. It sends that envelope
 * through the callback last stored by GDGameService.gameSendMsgToSDKBy.
 */
package welritec.baseService;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDSDKCallBack;
import welritec.base.tool.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * SDK 发给游戏的消息，经游戏最近一次给的回调送出
 */
public class GDSDKMsg {
    static final String GAME_OBJECT = "Main";
    static final String GAME_METHOD = "OnSdkMsg";
    static GDSDKCallBack callBack;

    public static void sendMsgToGame(JSONObject msg) throws JSONException {
        sendMsgToGame(GAME_OBJECT, GAME_METHOD, msg);
    }

    public static void sendMsgToGame(String obj, String method, JSONObject msg) throws JSONException {
        JSONObject sdkMsg = new JSONObject();
        sdkMsg.put("obj", obj);
        sdkMsg.put("method", method);
        // The payload goes in as a string, not a nested object, so the receiver must parse msg a
        // second time.
        sdkMsg.put("msg", msg.toString());
        if (callBack == null) {
            // Before the game's first message there is no callback, so the message is only logged
            // and never queued.
            LogUtil.NO_Decrypt(GDAppInfo.baseTag, "游戏尚未发来消息，无回调可用:" + sdkMsg);
        } else {
            callBack.sdkToGame(sdkMsg);
        }
    }
}
