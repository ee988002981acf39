/*
 * Lifecycle callbacks an SDK helper implements, each called with the Context it runs under.
 */
package com.solmetro.world2;

import android.content.Context;

public interface ISdkLifeCycleHelper {
    void onCreate(Context context);

    void onResume(Context context);

    void onPause(Context context);

    void onStop(Context context);

    void onDestroy(Context context);
}
