/*
 * Activity whose whole content is a UnityPlayer built on this activity in onCreate; subclasses
 * reach it through mUnityPlayer.
 */
package com.solmetro.world3;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * 承载 Unity 视图的 Activity
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
