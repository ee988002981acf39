/*
 * Application subclass that passes process creation, trim-memory and low-memory callbacks to
 * GDGameService, each after the superclass handler; attachBaseContext only defers to the
 * superclass.
 */
package com.lanralor.plugin;

import android.app.Application;
import android.content.Context;

import welritec.baseService.GDGameService;

public class GDApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        GDGameService.application_OnCreate(this);
    }

    public void onTrimMemory(int level){
        super.onTrimMemory(level);
        GDGameService.application_onTrimMemory(level);
    }
    //系统内存不足时的回调
   public void onLowMemory(){
       super.onLowMemory();
       GDGameService.application_onLowMemory();
   }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }
}
