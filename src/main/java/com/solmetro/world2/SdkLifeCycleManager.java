/*
 * Lazily created singleton that instantiates helper classes by name and fans each lifecycle event
 * out to them. Names are registered statically through addSdkHelperClazz and read only once, when
 * the first getInstance call builds the manager. Registration must therefore come first; names
 * added later are never loaded. Every helper receives the context from that first call.
 */
package com.solmetro.world2;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class SdkLifeCycleManager {

    private static SdkLifeCycleManager sInstance;
    private List<ISdkLifeCycleHelper> sdkHelperList = null;
    private static List<String> clazzNameList = new ArrayList<>();
    private SdkLifeCycleManager(Context context){
        sdkHelperList = new ArrayList<ISdkLifeCycleHelper>();
        sContext = context;
        for (String clazzName : clazzNameList) {
            try {
                Log.i("SdkLifeCycleManager", "SdkLifeCycleManager, " + clazzName);
                // Each name needs a class with a no-argument constructor that implements
                // ISdkLifeCycleHelper. A class that is not found, fails to construct or fails the
                // cast is printed and skipped, and the other helpers still load. A duplicate name
                // yields two instances, each called once per event.
                sdkHelperList.add((ISdkLifeCycleHelper)Class.forName(clazzName).newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    public static SdkLifeCycleManager getInstance(Context context){
        if (sInstance == null){
            sInstance = new SdkLifeCycleManager(context);
        }
        return sInstance;
    }

    public void onCreate(){
        // Helpers are called in registration order. With no registered names the list is empty,
        // and every lifecycle method does nothing.
        for (ISdkLifeCycleHelper helper : sdkHelperList){
            helper.onCreate(sContext);
        }
    }
    public void onResume(){
        for (ISdkLifeCycleHelper helper : sdkHelperList){
            helper.onResume(sContext);
        }
    }
    public void onStop(){
        for (ISdkLifeCycleHelper helper : sdkHelperList){
            helper.onStop(sContext);
        }
    }
    public void onPause(){
        for (ISdkLifeCycleHelper helper : sdkHelperList){
            helper.onPause(sContext);
        }
    }
    public void onDestroy(){
        for (ISdkLifeCycleHelper helper : sdkHelperList){
            helper.onDestroy(sContext);
        }
    }

    public static void addSdkHelperClazz(String clazzName) {
        clazzNameList.add(clazzName);
    }

    private static Context sContext;
}
