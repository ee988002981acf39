/*
 * Static bridge that forwards application and activity lifecycle events, and the game's messages,
 * to one platform service object held in platService. application_OnCreate must run first: it
 * creates that object and copies its platform id into GDAppInfo. Every other method dereferences
 * platService and would throw NullPointerException before that. activity_onCreate also stores its
 * init JSON in the static GDThirdPlatService.init.
 */
package welritec.baseService;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.lanralor.plateform.GDAbroadPlateService;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDSDKCallBack;
import welritec.base.tool.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 游戏与平台服务之间的静态入口
 */
public class GDGameService {
    /**
     * Package-visible so GDServerService can ask it for the pay and charge types.
     */
    static GDThirdPlatService platService;

    public static void application_OnCreate(Application application) {
        platService = new GDAbroadPlateService();
        // Read before the service's own application_OnCreate, so platformId is already set while
        // that call runs.
        GDAppInfo.platformId = platService.platID();
        platService.application_OnCreate();
    }

    public static void application_onTrimMemory(int level) {
        platService.application_onTrimMemory(level);
    }

    public static void application_onLowMemory() {
        platService.application_onLowMemory();
    }

    public static void activity_onCreate(Activity activity, Bundle savedInstanceState) throws JSONException {
        JSONObject init = new JSONObject();
        init.put("platId", platService.platID());
        init.put("sdkVersion", platService.sdkVersion());
        init.put("serverLanguage", platService.getServerLanguage());
        init.put("clientLanguage", platService.getClientLanguage());
        // Stored before activity_onCreate is called, so the static field already holds these four
        // values during that call.
        GDThirdPlatService.init = init;
        platService.activity_onCreate(activity, savedInstanceState, init);
        // doOldInit runs only after activity_onCreate, and only when the service reports an old
        // version.
        if (platService.isOldVersion()) {
            platService.doOldInit();
        }
    }

    public static void activity_onStart() {
        platService.activity_onStart();
    }

    public static void activity_onRestart() {
        platService.activity_onRestart();
    }

    public static void activity_onResume() {
        platService.activity_onResume();
    }

    public static void activity_onPause() {
        platService.activity_onPause();
    }

    public static void activity_onStop() {
        platService.activity_onStop();
    }

    public static void activity_onDestroy() {
        platService.activity_onDestroy();
    }

    public static void activity_onLowMemory() {
        platService.activity_onLowMemory();
    }

    public static void activity_onBackPressed() {
        platService.activity_onBackPressed();
    }

    public static void activity_onActivityResult(int requestCode, int resultCode, Intent data) {
        platService.activity_onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 游戏发来的消息：保存回调，解析后交给平台服务
     */
    public static void gameSendMsgToSDKBy(String msg, Activity activity, GDSDKCallBack callBack) {
        // Replaced before parsing, so even a message dropped below makes this the callback
        // GDSDKMsg uses next.
        GDSDKMsg.callBack = callBack;
        try {
            platService.gameSendMsgToSdk(activity, new JSONObject(msg));
        } catch (JSONException e) {
            // Non-JSON text never reaches the service, and the game gets no reply.
            LogUtil.NO_Decrypt(GDAppInfo.baseTag, "游戏消息不是JSON，已丢弃:" + msg);
        }
    }
}
