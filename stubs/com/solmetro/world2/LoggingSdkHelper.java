// Stand-in base for the gamepad, recording and world2 SDKs that SdkLoader names: logs each
// lifecycle call under the SDK's class name.
package com.solmetro.world2;

import android.content.Context;
import android.util.Log;

public class LoggingSdkHelper implements ISdkLifeCycleHelper {
    private void log(String call) {
        Log.i("SdkHelper", getClass().getSimpleName() + " " + call);
    }

    public void onCreate(Context context) {
        log("onCreate");
    }

    public void onResume(Context context) {
        log("onResume");
    }

    public void onPause(Context context) {
        log("onPause");
    }

    public void onStop(Context context) {
        log("onStop");
    }

    public void onDestroy(Context context) {
        log("onDestroy");
    }
}
