package com.solmetro.world2;

import android.app.Activity;

public class W2DeviceImpl {
    /**
     * 载入 SdkLoader 列出的 SDK，并为该 Activity 创建它们
     */
    public static void init(Activity activity) {
        // The SDKs are loaded first, so they exist by the time the manager creates them.
        SdkLoader.OnLoad();
        SdkLifeCycleManager.getInstance(activity).onCreate();
    }
}
