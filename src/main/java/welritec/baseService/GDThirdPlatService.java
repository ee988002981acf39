/*
 * Serves as the base class for channel-specific platform services, linking the game to the
 * Facebook, Google, push and official web login helpers. activity_onCreate must run first: it sets
 * the activity, the preferences and the static gdLog, and it fetches the helpers that later
 * lifecycle callbacks and game messages reach through null checks. Game messages enter
 * gameSendMsgToSdk, which routes on the integer "act" to login, pay, logout, push, achievements,
 * sharing, logging and leaderboards, and passes unknown acts to the overridable doSpecialMsg. A
 * successful login is posted to the server by postClientLoginParame and returned to the game by
 * sendLoginResultToGame as an act "1" message. The static userId and gdLog are shared by every
 * instance and by the static methods.
 */
package welritec.baseService;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDHttpCallBack;
import welritec.base.tool.GDTool;
import welritec.base.tool.LogUtil;
import welritec.base.tool.PreferencesHelper;
import welritec.service.common.GDFacebook;
import welritec.service.common.GDGooglepay;
import welritec.service.common.GDJpush;
import welritec.service.common.GDLog;
import welritec.service.common.GDOfficialWebLogin;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses override the hook methods, whose defaults return fixed strings or booleans or do
 * nothing. The final methods doBaseLogin, postClientLoginParame, sdkLogout and gameSendMsgToSdk
 * hold the routing that subclasses cannot replace.
 */
public abstract class GDThirdPlatService {
    private GDJpush push;
    private GDGooglepay googlepay;
    private GDFacebook facebook;
    private GDOfficialWebLogin officialWebLogin;
    private PreferencesHelper helper;
    public static JSONObject init;
    /**
     * Set only in activity_onCreate. Most forwarding methods below pass this activity to the
     * helpers instead of their own activity parameter.
     */
    private Activity mActivity;
    /**
     * Written by sendLoginResultToGame when the SDK data carries "goodUid", and by a successful
     * server login in postClientLoginParame.
     */
    static String userId;
    /**
     * Static and assigned in activity_onCreate. The static sendLoginResultToGame reads it, so
     * calling that before activity_onCreate fails with a NullPointerException.
     */
    private static GDLog gdLog;

    //获取用于支付的平台/或渠道的编码(主要对应服务器)  参考  统计服务器支付中心收集信息
    public String getPayType() {
        return "";
    }

    //获取用于计费的类型(主要对应计费点)
    public String getChargeType() {
        return "";
    }


    /**
     * 返回各渠道平台唯一标识
     *
     * @return 返回各渠道平台在基地唯一标识
     */

    public String platID() {
        return "";
    }

    // 是否是旧版本
    public boolean isOldVersion() {
        return false;
    }

    // 是否需要初始化
    public boolean needInit() {
        return true;
    }

    //是否是联网版
    public static boolean isNetEdition() {
        return true;
    }

    //是否是单机版
    public boolean isStandEdition() {
        return false;
    }


    /**
     * 初始化SDK的版本号
     *
     * @return 返回SDK的版本号
     */
    public String sdkVersion() {
        return "10002";
    }


    /**
     * 初始化匹配服务器语言枚举
     *
     * @return 返回初始化的语言枚举
     */
    public String getServerLanguage() {
        return "1";
    }

    /**
     * 初始化匹配客户端语言枚举
     *
     * @return 返回匹配客户端语言枚举
     */
    public String getClientLanguage() {
        return "1";
    }


    public void application_OnCreate() {

    }

    public void application_onTrimMemory(int level) {

    }


    public void application_onLowMemory() {


    }

    public void activity_onCreate(final Context activity, Bundle savedInstanceState, JSONObject init) {
        // The Context is cast to Activity, so callers must pass the Activity itself. An
        // application context would throw ClassCastException before anything else is set up.
        mActivity = (Activity) activity;
        // Pay requests later read the "UserID" entry of this "logNumData" store as the net-edition
        // user id.
        helper = new PreferencesHelper(activity, "logNumData");
        gdLog = GDLog.getInstance(activity);
        // While the "result" flag in gdLog's preferences is false, every start sends the stored
        // uuid. On the first run it creates the uuid and saves it, so later sends reuse the same
        // value.
        if (isStandEdition()) {//如果是单机版的

            if (gdLog.helper.getBoolean("result", false) == false) {
                String uuid = gdLog.helper.getString("uuid", null);
                if (uuid == null) {
                    uuid = GDLog.getUUID();
                    gdLog.helper.setString("uuid", uuid);
                }
                gdLog.sendData(uuid);
            }
        }
        // officialWebLogin is fetched only while it is null, so it survives repeated onCreate
        // calls. Facebook, Google and push are fetched again and re-initialised on each call.
        if (officialWebLogin == null)
            officialWebLogin = ConfigService.getOfficialWebLogin();
        facebook = ConfigService.getFacebook();
        if (facebook != null) {
            facebook.init(activity);
        }
        googlepay = ConfigService.getGooglepay();
        if (googlepay != null) {
            googlepay.init(activity);
        }
        push = ConfigService.getJPush();
        if (push != null) {
            // Push needs an Activity: the one cast above.
            push.init(mActivity);
        }
    }

    /**
     * Only the Google helper gets a teardown call; the other helpers receive nothing here.
     */
    public void activity_onDestroy() {
        if (googlepay != null) {
            googlepay.exit();
        }
    }


    public void activity_onPause() {
    }

    public void activity_onBackPressed() {

    }

    public void activity_onLowMemory() {

    }


    public void activity_onStart() {
        if (googlepay != null)
            googlepay.onStart();

    }

    public void activity_onRestart() {
        if (googlepay != null)
            googlepay.onAchRestart();
    }

    public void activity_onResume() {

    }

    public void activity_onStop() {
        if (googlepay != null)
            googlepay.onAchStop();
    }

    public void activity_onNewIntent(Intent intent) {

    }

    /**
     * Each result goes to the Facebook helper first and then to the Google helper. No request-code
     * filtering happens at this level.
     */
    public void activity_onActivityResult(int requestCode, int resultCode, Intent data) {

        if (facebook != null) {
            facebook.onResult(requestCode, resultCode, data);
        }
        if (googlepay != null) {
            googlepay.onResult(requestCode, resultCode, data);
        }

    }


    /**
     * 开发者需要发送的信息，请在游戏登陆成功后调用该方法。
     *
     * @return 登陆成功后需要发送的开发者信息 ,map 返回数据 不能放空
     */
    public static HashMap setDevlopLoginMsg() {
        return new HashMap();
    }


    //联网版游戏SDK登陆成功后调用此方法。
    public static void sendLoginResultToGame(JSONObject sdkData) {
        try {
            if (sdkData.has("goodUid")) {
                userId = (String) sdkData.get("goodUid");
            }
            if (GDThirdPlatService.isNetEdition() && gdLog.helper.getBoolean("result", false) == false) {
                gdLog.sendData(userId);
            }
            HashMap dev = setDevlopLoginMsg();
            // JSONObject.put replaces an existing key, so a developer entry overwrites any
            // same-named SDK field.
            for (Object key : dev.keySet()) {
                sdkData.put((String) key, dev.get(key));
            }
            GDSDKMsg.sendMsgToGame(sdkData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * loginChannel 1 and 4 both start Google login, 2 starts official web login and 3 starts
     * Facebook login. Any other number goes to beginThirdLogin. A missing key throws
     * JSONException, which reaches the catch in gameSendMsgToSdk.
     */
    final void doBaseLogin(Activity activity, JSONObject msg) throws JSONException {
        int code = msg.getInt("loginChannel");
        switch (code) {
            case 1:
                beginGLLogin(activity, msg);
                break;
            case 2:
                beginGoodLogin(activity, msg);
                break;
            case 3:
                beginFBLogin(activity, msg);
                break;
            case 4:
                beginGLLogin(activity, msg);
                break;
            default:
                beginThirdLogin(activity, msg);
                break;
        }
    }

    /**
     * The server response must carry "token" and a "message" string that itself holds JSON with
     * "userId". Example: {"token":"abc","message":"{\"userId\":\"7\"}"} becomes
     * {"act":"1","token":"abc","userId":"7"} for the game. A malformed response only prints a
     * stack trace, and a failure shows the error text as a tip.
     */
    public final void postClientLoginParame(final JSONObject msg, final Activity activity) {
        GDServerService.thirdLogin(activity, msg, new GDHttpCallBack() {
            @Override
            public void onSuccess(JSONObject msg) {
                try {
                    String token = msg.getString("token");
                    JSONObject loginData = new JSONObject();
                    loginData.put("act", "1");
                    loginData.put("token", token);
                    JSONObject message = new JSONObject(msg.getString("message"));
                    userId = message.getString("userId");
                    loginData.put("userId", userId);
                    sendLoginResultToGame(loginData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMsg) {
                GDTool.showTip(activity, errorMsg);
            }
        });
    }


    public void gameLogout(Activity activity, JSONObject gameParame) {

    }


    /**
     * Puts "act" as the integer 3, while the login result puts the string "1".
     */
    public final void sdkLogout() {
        JSONObject msg = new JSONObject();
        try {
            msg.put("act", 3);
            GDSDKMsg.sendMsgToGame(msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    public void openUserCenter(Activity activity, JSONObject msg) {


    }

    /**
     * Delegates to the overridable gameLogout, whose default does nothing.
     */
    void baseGameLogOut(final Activity activity, final JSONObject msg) {
        gameLogout(activity, msg);
    }


    public void doSpecialMsg(Activity activity, JSONObject msg) {


    }


    /**
     * Only pushType 1 is acted on, and it pushes the "tags" value through the push helper when one
     * exists. A missing "pushType" or "tags" key throws JSONException, which is caught and printed
     * here.
     */
    void doPush(Activity activity, JSONObject msg) {
        try {
            int pushType = msg.getInt("pushType");

            switch (pushType) {
                case 1:
                    if (msg.getString("tags") == null) {

                        Log.d(GDAppInfo.baseTag, "推送标志 tags 为空，不可以进行推送");

                    } else {

                        if (push != null) {

                            push.pushToDevice(activity, msg.getString("tags"));
                        }

                    }
                    break;

                default:
                    break;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void beginPay(Activity activity, JSONObject payParame) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "第三方充值");

    }


    /**
     * Logs the whole game message before building the order.
     */
    void doBasePay(Activity activity, JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "游戏发送的充值消息:" + msg);
        beginBasePay(activity, msg);

    }

    //部分渠道不需要拼装充值接口  可直接充值
    private void beginBasePay(final Activity activity, final JSONObject msg) {
        try {
            // needGoodPay returns false, so the order is always assembled in the else branch.
            if (needGoodPay()) {
                beginGoodPay(activity, msg);
            } else {
                JSONObject payData = new JSONObject();
                if (msg.has("actorid")) {
                    payData.put("actorid", msg.getString("actorid"));
                    if (msg.has("actorlevel")) {
                        payData.put("actorlevel", msg.getString("actorlevel"));
                        if (msg.has("areaid")) {
                            payData.put("areaid", msg.getString("areaid"));
                            if (msg.has("opersys")) {
                                payData.put("opersys", msg.getString("opersys"));
                                // Channel data comes from the static fields of GDAppInfo;
                                // language, package name and device id come from gdLog.
                                payData.put("adchannel", GDAppInfo.adchannel);
                                payData.put("adsubchannel", GDAppInfo.adsubchannel);
                                payData.put("logGameId", GDAppInfo.gamelogid);
                                payData.put("language", gdLog.getLanguage());
                                payData.put("bundleId", gdLog.getPkName());
                                // Uses the activity saved in activity_onCreate, not the activity
                                // parameter. A null id is sent as an empty string.
                                String deviceId = gdLog.getDeviceId(mActivity);
                                if (deviceId != null) {
                                    payData.put("deviceid", deviceId);
                                } else {
                                    payData.put("deviceid", "");
                                }
                                if (msg.has("edition")) {
                                    payData.put("edition", msg.getString("edition"));
                                    String payUserId = null;
                                    // A stand-alone edition orders with the device id; otherwise
                                    // the user id comes from the "UserID" preference in
                                    // "logNumData", defaulting to an empty string.
                                    if (isStandEdition()) {
                                        if (deviceId != null) {
                                            payUserId = deviceId;
                                        } else {
                                            payUserId = GDLog.getUUID();
                                        }
                                    } else if (isNetEdition()) {
                                        payUserId = helper.getString("UserID", "");
                                        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "存储的userid" + payUserId);
                                    }
                                    // roleName and gameName are optional and default to empty
                                    // strings, unlike the required keys.
                                    String roleName;
                                    if (msg.has("roleName")) {
                                        roleName = msg.getString("roleName");
                                    } else {
                                        roleName = "";
                                    }
                                    String gameName;
                                    if (msg.has("gameName")) {
                                        gameName = msg.getString("gameName");
                                    } else {
                                        gameName = "";
                                    }
                                    if (!msg.has("productID")) {
                                        Log.d(GDAppInfo.baseTag, "sdk调试日志，productID找不到，不可以进行充值" + msg.toString());
                                    } else {
                                        final String productID = msg.getString("productID");
                                        if (!msg.has("money")) {
                                            Log.d(GDAppInfo.baseTag, "sdk调试日志，money找不到，不可以进行充值" + msg.toString());
                                        } else {
                                            final String money = msg.getString("money");
                                            if (!msg.has("gameServerParame")) {
                                                Log.d(GDAppInfo.baseTag, "sdk调试日志，gameServerParam找不到，不可以进行充值" + msg.toString());
                                            } else {
                                                String gameServerParam = msg.getString("gameServerParame");
                                                // When the server creates the order, the original
                                                // game message and the server reply go to Google
                                                // billing. If googlepay is null the order exists but
                                                // no purchase starts. On failure it logs and shows
                                                // the error as a tip.
                                                GDServerService.doPay(activity, payData, roleName, gameName, payUserId,
                                                        money, productID, gameServerParam, new GDHttpCallBack() {
                                                            @Override
                                                            public void onSuccess(JSONObject paystrMsg) {

                                                                if (googlepay != null) {
                                                                    googlepay.googlePay(activity, msg, paystrMsg);
                                                                }
                                                            }

                                                            @Override
                                                            public void onFailure(String errorMsg) {
                                                                LogUtil.NO_Decrypt(GDAppInfo.baseTag, "创建订单失败!");
                                                                GDTool.showTip(activity, errorMsg);
                                                            }
                                                        });
                                            }

                                        }
                                    }
                                } else {
                                    LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sdk调试日志，edition找不到，不可以进行充值");
                                }
                            } else {
                                LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sdk调试日志，opersys找不到，不可以进行充值");
                            }

                        } else {
                            LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sdk调试日志，areaid找不到，不可以进行充值");
                        }
                    } else {
                        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sdk调试日志，actorlevel找不到，不可以进行充值");
                    }

                } else {
                    LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sdk调试日志，actorid找不到，不可以进行充值");
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean needGoodPay() {//是否需要拉去好贷支付
        return false;
    }

    public void beginGoodPay(Activity activity, JSONObject msg) {

    }


    /**
     * Tells the game object that SDK init finished with the value "0". Any exception is swallowed
     * without a log.
     */
    void doOldInit() {

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("OnSdkInit", "0");
            GDSDKMsg.sendMsgToGame(GDSDKMsg.GAME_OBJECT, "OnSdkInit", jsonObject);
        } catch (Exception e) {

        }

    }


    //游戏发送的所有的事件
    public final void gameSendMsgToSdk(final Activity activity, final JSONObject msg) throws JSONException {
        Log.d(GDAppInfo.baseTag, "接收2:" + msg.toString());
        try {
            int type = msg.getInt("act");
            switch (type) {
                case 1://处理登陆
                    Log.d(GDAppInfo.baseTag, "do1");
                    doBaseLogin(activity, msg);
                    break;
                case 2://充值
                    doBasePay(activity, msg);
                    break;
                case 3://登出
                    baseGameLogOut(activity, msg);
                    break;
                case 4://用户中心
                    openUserCenter(activity, msg);
                    break;

                case 5://提交用户信息
                    submitPlayer(activity, msg);
                    break;
                case 6:
                    doPush(activity, msg);
                    break;
                case 7:
                    unlockingAchievements(activity, msg);
                    break;
                case 8:
                    showAchievements(activity, msg);
                    break;
                case 9://facebook 分享
                    facebookShare(activity, msg);
                    break;
                case 10:
                    doSendCustomLog(msg, activity);
                    break;
                case 11:
                    doSendCustomLog(msg, activity);
                    break;
                case 13:
                    queryInventory(activity, msg);
                    break;
                case 30:
                    showVideoOverlay(activity, msg);
                    break;
                case 31:
                    submitScore(activity, msg);
                    break;
                case 32:
                    showLeaderboard(activity, msg);
                    break;

                default:
                    doSpecialMsg(activity, msg);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * These forwarders, like the achievement and share ones below, pass mActivity to the helpers
     * rather than the activity argument, and do nothing when the helper is null.
     */
    private void showVideoOverlay(Activity activity, JSONObject msg) {
        if (googlepay != null) {
            googlepay.showVideoOverlay(mActivity, msg);
        }
    }

    private void showLeaderboard(Activity activity, JSONObject msg) {
        if (googlepay != null) {
            googlepay.showLeaderboard(mActivity, msg);
        }
    }

    private void submitScore(Activity activity, JSONObject msg) {
        if (googlepay != null) {
            googlepay.submitScore(mActivity, msg);
        }
    }

    /**
     * Looks up the GDLog instance from the given activity on each call instead of using the static
     * gdLog.
     */
    private void doSendCustomLog(JSONObject msg, Activity activity) {
        GDLog.getInstance(activity).doSendCustomLog(msg, activity);
    }

    /**
     * Sends the game an act 9 message with device and channel data; "deviceid" and "imei" hold the
     * same value. Integer.parseInt throws NumberFormatException for a non-numeric channel, and
     * only JSONException is caught here.
     */
    private void doSendDataToGame(Activity activity) {
        try {
            JSONObject sdkData = new JSONObject();
            sdkData.put("act", 9);
            sdkData.put("channel", Integer.parseInt(GDAppInfo.channel));
            sdkData.put("subchannel", Integer.parseInt(GDAppInfo.childChannel));
            sdkData.put("deviceid", gdLog.getDeviceId(activity));
            sdkData.put("ip", gdLog.getIp(activity));
            sdkData.put("imei", gdLog.getDeviceId(activity));
            sdkData.put("language", gdLog.getLanguage());
            sdkData.put("adchannel", GDAppInfo.adchannel);
            sdkData.put("adsubchannel", GDAppInfo.adsubchannel);
            sdkData.put("gamelogid", GDAppInfo.gamelogid);
            sdkData.put("bundleId", gdLog.getPkName());
            GDSDKMsg.sendMsgToGame(sdkData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The share result is routed to getFacebookShareCB.
     */
    private void facebookShare(Activity activity, JSONObject msg) {

        if (facebook != null) {
            facebook.share(mActivity, msg, new ResultCallBack() {
                @Override
                public void result(JSONObject msg) {
                    getFacebookShareCB(msg);
                }
            });
        }

    }

    /**
     * Unlike the other forwarders, this one is public and passes its own activity argument.
     */
    public void queryInventory(Activity activity, JSONObject msg) {
        if (googlepay != null) {
            googlepay.queryInventory(activity, msg);
        }
    }


    private void unlockingAchievements(Activity activity, JSONObject msg) {
        if (googlepay != null) {

            googlepay.unlockingAchievements(mActivity, msg);
        }
    }


    private void showAchievements(Activity activity, JSONObject msg) {
        if (googlepay != null) {
            googlepay.showAchievements(mActivity, msg);
        }

    }


    public void submitPlayer(final Activity activity, JSONObject msg) {

    }


    /**
     * The default does nothing, so a loginChannel outside 1 to 4 has no effect unless a subclass
     * overrides this.
     */
    public void beginThirdLogin(Activity activity, JSONObject initParame) {

    }


    /**
     * Does nothing when no official web login helper was configured.
     */
    private void beginGoodLogin(Activity activity, JSONObject msg) {
        if (officialWebLogin != null) {
            officialWebLogin.doGoodLogin(activity, msg);
        }


    }

    //发起Facebook登录，结果交给getFacebookLoginCB
    public void beginFBLogin(Activity activity, JSONObject initParame) {
        if (facebook != null) {
            // The Facebook result goes to getFacebookLoginCB, which posts a successful login to
            // the server as Google login does.
            facebook.dologin(initParame, new ResultCallBack() {
                @Override
                public void result(JSONObject msg) {
                    getFacebookLoginCB(msg);

                }
            });
        }
    }

    //发起Google登录，结果提交给服务器
    public void beginGLLogin(final Activity activity, JSONObject initParame) {
        if (googlepay != null) {
            Log.i(GDAppInfo.baseTag, "开始Google登录");
            googlepay.dologin(mActivity, initParame, new ResultCallBack() {
                @Override
                public void result(JSONObject msg) {
                    LogUtil.NO_Decrypt(GDAppInfo.baseTag, "回调2:");
                    Log.i(GDAppInfo.baseTag, "回调给服务器");
                    getGoogleLoginCB(msg);
                    postClientLoginParame(msg, mActivity);

                }
            });
        }
    }

    /**
     * "type" must be a string: "1003" posts the login to the server, "1004" does nothing, "1005"
     * only logs, and any other value is ignored. A missing "type" is caught as JSONException.
     */
    public void getFacebookLoginCB(JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "getFacebookData--获取数据" + msg.toString());
        try {
            String code = (String) msg.get("type");
            switch (code) {
                case "1003":
                    getFBLogin_onSuccess(msg);
                    break;
                case "1004":
                    getFBLogin_onCancel(msg);
                    break;
                case "1005":
                    getFBLogin_onError(msg);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getFBLogin_onError(JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "getFBLogin_onError--获取数据" + msg.toString());

    }

    private void getFBLogin_onCancel(JSONObject msg) {

    }

    private void getFBLogin_onSuccess(JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "getFBLogin_onSuccess--获取数据" + msg.toString());
        postClientLoginParame(msg, mActivity);

    }


    /**
     * An overridable hook that only logs by default. It runs before the Google result is posted to
     * the server.
     */
    public void getGoogleLoginCB(JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "获取谷歌登录token");


    }

    /**
     * Reads "act" rather than "type": "1002" logs success, while "1001" and "1000" reach private
     * handlers that do nothing. Any other value is ignored.
     */
    public void getFacebookShareCB(JSONObject msg) {
        try {
            String code = (String) msg.get("act");
            switch (code) {
                case "1002":
                    getShare_onSuccess(msg);
                    break;
                case "1001":
                    getShare_onCancel(msg);
                    break;
                case "1000":
                    getShare_onError(msg);
                    break;
                default:
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getShare_onError(JSONObject msg) {

    }

    private void getShare_onCancel(JSONObject msg) {

    }

    private void getShare_onSuccess(JSONObject msg) {
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "getShare_onSuccess--获取数据" + msg.toString());

    }

}
