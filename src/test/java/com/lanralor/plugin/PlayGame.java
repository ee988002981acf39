/*
 * Manual run that replays a file of game messages against a live GDActivity, printing the log and
 * each new toast to stdout. It starts the server on the port in GDAppInfo.serverIP and follows the
 * splash to GDActivity. It then sends each non-blank line of the file named by -Dmessages and ends
 * when the stored log rows are all gone.
 */
package com.lanralor.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import welritec.base.db.DatabaseHelper;
import welritec.base.model.GDAppInfo;

/**
 * The start: Robolectric is the Android host and this plays the Unity game, one message a line of
 * the file in -Dmessages. Left out of the test run; README shows how to run it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
    @Test
    public void play() throws Exception {
        ShadowLog.stream = System.out;
        GameHarness game = new GameHarness(Integer.parseInt(GDAppInfo.serverIP.replaceAll(".*:", "")));
        try {
            ActivityController<GDSplashActivity> splash = Robolectric.buildActivity(GDSplashActivity.class).setup();
            Intent[] next = new Intent[1];
            GameHarness.waitFor("the splash to jump", () -> (next[0] = shadowOf(splash.get()).getNextStartedActivity()) != null);
            GDActivity activity = Robolectric.buildActivity(GDActivity.class, next[0]).setup().get();
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("messages")), StandardCharsets.UTF_8);
            int tips = 0;
            for (String line : lines) {
                if (!line.isBlank()) {
                    System.out.println("game: " + line);
                    GDActivity.gameSendMsgToSDK(line);
                    // 300 ms per line lets replies and timers land before the next message.
                    GameHarness.settle(300);
                    // tips holds the toast count already printed, so each toast prints once; if
                    // several appear in one step, only the latest is printed.
                    if (ShadowToast.shownToastCount() > tips) {
                        tips = ShadowToast.shownToastCount();
                        System.out.println("tip: " + ShadowToast.getTextOfLatestToast());
                    }
                }
            }
            // Finishes once query() finds no stored row, or fails after ten seconds.
            GameHarness.waitFor("the stored logs to be sent", () -> new DatabaseHelper(activity).query() == null);
        } finally {
            game.server.stop();
        }
    }
}
