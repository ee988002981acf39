/*
 * Platform service built on GDThirdPlatService that passes each lifecycle override to the
 * superclass and turns game messages into analytics events. activity_onCreate stores the activity,
 * gets the Firebase Analytics instance and starts AppsFlyer tracking. That call must come before
 * doSpecialMsg, because the handlers it dispatches to read mActivity and mFirebaseAnalytics.
 * doSpecialMsg reads the integer "act" from a message and routes it: some codes only log, while
 * others send tutorial, level, animation or purchase events to one or both analytics services, and
 * one sends the app to the home screen. Pay type, charge type and platform are fixed strings, and
 * the edition is reported as standalone.
 */
package com.lanralor.plateform;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;

import welritec.baseService.GDThirdPlatService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GDAbroadPlateService extends GDThirdPlatService{
    private FirebaseAnalytics mFirebaseAnalytics;  //数据上报

    public static String mSupersonicUserId = null ;
    public static String mSupersonicAppKey = "YOUR_SUPERSONIC_APP_KEY" ;
    private Activity mActivity ;
    private Context mContext;
    private  String TAG = "WELRITEC";
    boolean hasAvailableAds = true;
    boolean adsFlag = false ;

    @Override
    public void activity_onCreate(Context activity, Bundle savedInstanceState, JSONObject result) {
        super.activity_onCreate(activity,savedInstanceState, result);

        // The cast requires the Context passed in to be an Activity; any other Context throws
        // ClassCastException here, before analytics is set up.
        mActivity = (Activity) activity ;
        mContext = activity ;

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);

        AppsFlyerLib.getInstance().startTracking(mActivity.getApplication(),"YOUR_APPSFLYER_DEV_KEY");
    }



    public  String getPayType(){
        return "41";
    }

    public  String getChargeType()
    {
        return "34";
    }
    public  String platID(){ return "93";}
    //单机版
    @Override
    public boolean isStandEdition() {
        return true;
    }
    public String sdkVersion() {
        return super.sdkVersion();
    }

    @Override
    public void activity_onDestroy() {
        super.activity_onDestroy();
    }

    @Override
    public void activity_onPause() {
        super.activity_onPause();
    }

    @Override
    public void activity_onResume() {
        super.activity_onResume();
    }

    @Override
    public void activity_onBackPressed() {
        super.activity_onBackPressed();
    }

    @Override
    public void activity_onStart() {
        super.activity_onStart();
    }

    @Override
    public void activity_onRestart() {
        super.activity_onRestart();
    }

    @Override
    public void activity_onStop() {
        super.activity_onStop();
    }

    @Override
    public void activity_onNewIntent(Intent arg0) {

        super.activity_onNewIntent(arg0);
    }

    @Override
    public void activity_onActivityResult(int requestCode, int resultCode, Intent data) {
        super.activity_onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void doSpecialMsg(Activity activity, JSONObject msgJson) {
        // The superclass sees every message first, including ones this method then handles or
        // ignores.
        super.doSpecialMsg(activity, msgJson);

        // msgJson     这个实体的实质是一个包含  种类 + 数据 的消息体
        try {
            // getInt throws JSONException when "act" is absent or not numeric, and the catch below
            // only prints the trace, so nothing is dispatched. org.json also accepts a numeric
            // string, so "21" routes the same as 21.
            int type = msgJson.getInt("act");
            // Any code without a case falls through with no action. Codes 12, 14, 15 and 17 only
            // log.
            switch (type) {
                case 12:
                    Log.d(TAG, "do12");
                    break;
                case 14:
                    Log.d(TAG, "do14");
                    break;
                case 15:
                    Log.d(TAG, "do15");
                    break;
                case 17:
                    Log.d(TAG, "do15");
                    break;
                case 21:
                    Log.d(TAG, "do21");
                    TutorialCompletion(activity,msgJson);
                    break;
                case 22:
                    Log.d(TAG, "do22");
                    LevelEvent(activity,msgJson);
                    break;
                case 23:
                    Log.d(TAG, "do23");
                    StartAnimationCompletion(activity,msgJson);
                    break;
                case 24:
                    Log.d(TAG, "do24");
                    AppsflyerPurchase(activity,msgJson);
                    break;
                case 20:
                    Log.d(TAG, "do20");
                    backToHome(activity,msgJson);
                    break;
                case 1201:
                    Log.d(TAG, "do24");
                    // videoAvailability only logs, so code 1201 has no further effect.
                    videoAvailability(activity,msgJson);
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void startVideo(Activity activity, JSONObject msgJson) {
    }

    private void backToHome(Activity activity, JSONObject msgJson) {
        Log.i(TAG, "back To Home");
        // Starting the HOME category in a new task brings the launcher forward and puts the game
        // in the background without finishing it. Neither the activity argument nor msgJson is
        // read; the stored mActivity starts the intent.
        Intent intent = new Intent(Intent.ACTION_MAIN);//"android.intent.action.MAIN"
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//FLAG_ACTIVITY_NEW_TASK
        intent.addCategory(Intent.CATEGORY_HOME);//"android.intent.category.HOME"
        mActivity.startActivity(intent);
    }

    private void videoAvailability(Activity activity, JSONObject msgJson) {
        Log.i(TAG, "video Availability");

    }

    //----------------------- FIREBASE -------------------------//
    //新手引导完成事件
    private void TutorialCompletion(Activity activity, JSONObject msgJson) {

        Log.i(TAG, "Tutorial Completion");
        Map<String, Object> eventValue = new HashMap<String, Object>();
        eventValue.put("af_success", "SUCCESS");
        eventValue.put("af_content_id", "Tutorial Completion");
        // Both the AppsFlyer values and the Firebase parameter are fixed, so this event carries
        // nothing from msgJson.
        AppsFlyerLib.getInstance().trackEvent(mActivity,"af_tutorial_completion", eventValue);

        Bundle params = new Bundle();
                params.putString("Tutorial Completion", "SUCCESS");
        mFirebaseAnalytics.logEvent("Tutorial Completion", params);
    }
    //关卡事件
    private void LevelEvent(Activity activity, JSONObject msgJson) {
        try {
            // "level" is required; if it is absent, the exception skips both the AppsFlyer and the
            // Firebase event. The value goes to both services as a string, while af_score is
            // always 100 whatever the level.
            String level = msgJson.getString("level");
            Log.i(TAG, "LevelEvent");
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_level", level);
            eventValue.put("af_score", 100);
            AppsFlyerLib.getInstance().trackEvent(mActivity,"af_level_achieved", eventValue);

            Bundle params = new Bundle();
                    params.putString("LEVEL", level);
            // The Firebase event is named "LEVEL" and carries the same level string under the key
            // "LEVEL".
            mFirebaseAnalytics.logEvent("LEVEL", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    //开始动画完成触发
    private void StartAnimationCompletion(Activity activity, JSONObject msgJson) {
        Log.i(TAG, "Start Animation Completion");
        Bundle params = new Bundle();
                params.putString("Start Animation Completion", "Start Animation Completion");
        // This event goes to Firebase only; no AppsFlyer event is sent for this code.
        mFirebaseAnalytics.logEvent("Start Animation Completion", params);
    }

    //自定义某些消耗品或者积分购买
    private void AppsflyerPurchase(Activity activity, JSONObject msgJson) {
        Log.i(TAG, "Appsflyer Purchase");
        try {
            // "money" and "productID" must both be present, or no event is sent. money is
            // forwarded as text without parsing, and the currency is always USD. For example,
            // {"act":24,"money":"0.99","productID":"gem_pack"} tracks af_revenue "0.99" in USD for
            // content id gem_pack.
            String money = msgJson.getString("money");
            String productID = msgJson.getString("productID");
            Map<String, Object> eventValue = new HashMap<String, Object>();
            eventValue.put("af_revenue", money);
            eventValue.put("af_content_type", "inapp");
            eventValue.put("af_content_id", productID);
            eventValue.put("af_currency", "USD");
            AppsFlyerLib.getInstance().trackEvent(mActivity,"af_purchase", eventValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
