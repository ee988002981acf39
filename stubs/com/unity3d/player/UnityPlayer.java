// Stand-in for the Unity engine's player view: a plain view, and the message call that prints
// what the SDK sends to the game.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
    public UnityPlayer(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /**
     * Prints only; Unity invokes obj's method.
     */
    public static void UnitySendMessage(String obj, String method, String msg) {
        String line = "UnitySendMessage " + obj + " " + method + " " + msg;
        System.out.println(line);
        Log.i("Unity", line);
    }
}
