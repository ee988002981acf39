/*
 * Main Unity activity that keeps a static pointer to itself and bridges messages between the game
 * and GDGameService. gameSendMsgToSDK hands the game's text to GDGameService along with the
 * current activity and a callback. The callback unpacks a JSON reply and forwards it to Unity
 * through UnitySendMessage. Each lifecycle callback runs the superclass first and then
 * GDGameService; pause, resume, stop and destroy also go to SdkLifeCycleManager.
 */
package com.lanralor.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.solmetro.world2.SdkLifeCycleManager;
import com.solmetro.world2.W2DeviceImpl;
import com.solmetro.world3.UnityPlayerActivity;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.unity3d.player.UnityPlayer;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDSDKCallBack;
import welritec.baseService.GDGameService;

import org.json.JSONException;
import org.json.JSONObject;

public class GDActivity extends UnityPlayerActivity {
    /**
     * Set in onCreate and cleared in onDestroy, so it is null before the first create and after
     * destroy. gameSendMsgToSDK passes whatever it holds at call time.
     */
    public static Activity currentActivity = null;          //当前Activity指针，必须是Activity类型

    public static void gameSendMsgToSDK(String msg) {
        Log.w("unity" , "2.Android 收到 Unity 的消息："+msg);
        GDGameService.gameSendMsgToSDKBy(msg , currentActivity , new GDSDKCallBack() {

            @Override
            public void sdkToGame(JSONObject msg) {

                Log.d(GDAppInfo.baseTag, "sdk 给游戏发数据,业务数据:" + msg.toString());
                try {
                    // The reply must carry the keys obj, method and msg. If any is absent,
                    // getString throws and the reply is dropped after the trace is printed. For
                    // example, {"obj":"SDKReceiver","method":"OnLogin","msg":"ok"} calls
                    // OnLogin("ok") on the GameObject SDKReceiver.
                    String obj = msg.getString("obj");    //GameObject的名称
                    String method = msg.getString("method");    //需要调用的方法名
                    String sdkMsg = msg.getString("msg");    //消息体
                    Log.w("unity" , "3.Android回调给Unity -> arg0:"+obj +"   arg1:"+method +"  arg2:"+sdkMsg);
                    //第一个参数：GameObject的名称
                    //第二个参数：GameObject上挂着的C#文件中的方法名
                    //第三个参数：消息体
                    UnityPlayer.UnitySendMessage(obj, method, sdkMsg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the home screen in a new task, which moves the game to the background while this
     * activity stays alive.
     */
    public void CallHomeKey () {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addCategory(Intent.CATEGORY_HOME);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigned before the init calls below, so currentActivity already points here while they
        // run.
        currentActivity = this;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Log.d(GDAppInfo.baseTag,"主activity被初始化，将保存当前activity");

        W2DeviceImpl.init(currentActivity);
        try {
            // A JSONException from GDGameService is caught and printed, so the activity still
            // completes creation.
            GDGameService.activity_onCreate(this , savedInstanceState);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        GDGameService.activity_onPause();
        // getInstance keeps the context from its first call; later calls ignore the argument and
        // reuse the same manager.
        SdkLifeCycleManager.getInstance(this).onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.d(GDAppInfo.baseTag,"主activity被销毁，将清空当前activity");
        // Cleared after super.onDestroy but before GDGameService and the helpers get the event, so
        // currentActivity is already null during their teardown.
        currentActivity = null;
        GDGameService.activity_onDestroy();
        SdkLifeCycleManager.getInstance(this).onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        GDGameService.activity_onStart();
    }

    @Override
    public void onLowMemory(){
        super.onLowMemory();
        GDGameService.activity_onLowMemory();
    }

    @Override
    protected void onStop() {
        super.onStop();
        GDGameService.activity_onStop();
        SdkLifeCycleManager.getInstance(this).onStop();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        GDGameService.activity_onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GDGameService.activity_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        GDGameService.activity_onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        GDGameService.activity_onResume();
        SdkLifeCycleManager.getInstance(this).onResume();
    }

    private Tracker mTracker;
    private FirebaseAnalytics mFirebaseAnalytics;  //数据上报
    private Context mContext;

    private static final int ACCOUNTS_REQUEST_CODE = 1097;
    private static final int STORAGE_REQUEST_CODE = 1096;
    private static final String PACKAGE_URL_SCHEME = "package:"; // 方案
    private boolean isRequestCheck; // 是否已经请求权限,并返回了结果

    private static int PERMISSIONS_TRY_NUMBER = 1;
    private static boolean isDialogShowing = false;

}
