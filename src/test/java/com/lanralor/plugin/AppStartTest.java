/*
 * Robolectric tests of start-up: the splash and its jump to GDActivity, the device report,
 * lifecycle forwarding and dropped non-JSON messages. Each test gets a new GameHarness, whose
 * constructor clears the SDK singletons and points serverIP at a fresh server. tearDown stops that
 * server after each test.
 */
package com.lanralor.plugin;

import static com.lanralor.plugin.GameHarness.logged;
import static com.lanralor.plugin.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Start, device report, lifecycle, messages. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private GameHarness game;

    @Before
    public void setUp() throws Exception {
        // Port 0 is passed to the server, and the harness builds serverIP from the port the server
        // then reports.
        game = new GameHarness(0);
    }

    @After
    public void tearDown() {
        game.server.stop();
    }

    private static android.view.View content(android.app.Activity activity) {
        // The first child of the content frame is the view the activity passed to setContentView.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void splashShowsForTwoSecondsThenTheUnityView() throws Exception {
        long started = System.currentTimeMillis();
        GDSplashActivity splash = Robolectric.buildActivity(GDSplashActivity.class).setup().get();
        ImageView image = (ImageView) content(splash);
        // The splash content must be an image whose bitmap is 64 pixels wide.
        assertEquals(64, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        Intent[] next = new Intent[1];
        waitFor("the jump", () -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        // At least 1900 ms must have passed: a two-second delay, with 100 ms of slack for timing.
        assertTrue(System.currentTimeMillis() - started >= 1900);
        assertEquals(GDActivity.class.getName(), next[0].getComponent().getClassName());
        GDActivity activity = Robolectric.buildActivity(GDActivity.class, next[0]).setup().get();
        // GDActivity is built from the splash's own intent, and its content must be a UnityPlayer.
        assertTrue(content(activity) instanceof UnityPlayer);
    }

    @Test
    public void deviceIdIsReportedUntilTheServerTakesIt() throws Exception {
        game.start();
        waitFor("the device report", () -> game.served("cpAddIdfa.do"));
        JSONObject posted = new JSONObject(game.request("cpAddIdfa.do"));
        // The device report carries handset 2 and an idfaInfor JSON string holding the harness's
        // Android id and platId 93.
        assertEquals(2, posted.getInt("handset"));
        JSONObject device = new JSONObject(posted.getString("idfaInfor"));
        assertEquals(GameHarness.DEVICE_ID, device.getString("idfa"));
        assertEquals("93", device.getString("platId"));
        // Lets the server's reply arrive before the second start.
        GameHarness.settle(200);

        // A second start in the same process, with singletons not reset, must send nothing more,
        // so the server still has exactly one request.
        game.start();
        GameHarness.settle(1000);
        assertEquals(1, game.server.requests.size());
    }

    @Test
    public void lifecycleReachesGoogleAndTheLoadedSdks() throws Exception {
        ActivityController<GDActivity> controller = game.start();
        // Drives a full cycle, including a restart, so each lifecycle step is reached at least
        // once.
        controller.pause().stop().restart().start().resume().pause().stop().destroy();
        for (String call : new String[]{"init", "onStart", "onAchStop", "onAchRestart", "exit"}) {
            assertTrue(call, logged("GooglePlay", call));
        }
        // Each of these four SDKs must have logged all five lifecycle calls under the SdkHelper
        // tag.
        for (String sdk : new String[]{"XiaojiPad", "GamePad", "World2Sdk", "AiPaiSdk"}) {
            for (String call : new String[]{"onCreate", "onResume", "onPause", "onStop", "onDestroy"}) {
                assertTrue(sdk + " " + call, logged("SdkHelper", sdk + " " + call));
            }
        }
    }

    @Test
    public void textThatIsNotJsonIsDroppedWithALogLine() throws Exception {
        game.start();
        GDActivity.gameSendMsgToSDK("not json");
        assertTrue(logged("WELRITEC", "not json"));
        // No UnitySendMessage line means nothing was sent to the game.
        assertFalse(logged("Unity", "UnitySendMessage"));
    }
}
