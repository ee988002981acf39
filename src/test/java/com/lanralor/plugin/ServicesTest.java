/*
 * Robolectric tests for the services reached through game messages with act codes: push, Google
 * games, share, custom logs, analytics and the home key. setUp builds a new GameHarness and
 * GDActivity for each test. Most checks read tagged log lines right after the send, with no
 * settling, so those services must log during the call. The custom-log tests wait on the server
 * and the log store instead.
 */
package com.lanralor.plugin;

import static com.lanralor.plugin.GameHarness.logged;
import static com.lanralor.plugin.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import welritec.base.db.DatabaseHelper;
import welritec.service.common.GDLog;

/** Push, Google games, share, custom log, analytics, home. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    private GameHarness game;
    private GDActivity activity;

    @Before
    public void setUp() throws Exception {
        game = new GameHarness(0);
        activity = game.start().get();
    }

    @After
    public void tearDown() {
        game.server.stop();
    }

    @Test
    public void pushTagsReachThePushService() {
        GDActivity.gameSendMsgToSDK("{\"act\":6,\"pushType\":1,\"tags\":\"vip,eu\"}");
        // act 6 with pushType 1 must pass the tags string through unchanged.
        assertTrue(logged("JPush", "setTags vip,eu"));
    }

    @Test
    public void googleGamesCallsCarryWhatTheGameSent() {
        String[][] calls = {{"7", "unlockingAchievements"}, {"8", "showAchievements"}, {"13", "queryInventory"},
                {"30", "showVideoOverlay"}, {"31", "submitScore"}, {"32", "showLeaderboard"}};
        for (String[] call : calls) {
            // Each message carries id x plus its act code, so the log for each call can be told
            // apart.
            GDActivity.gameSendMsgToSDK("{\"act\":" + call[0] + ",\"id\":\"x" + call[0] + "\"}");
            // Every call except 13 must log its name followed by the JSON as sent; 13 must log
            // that no purchases were found.
            String expected = call[0].equals("13") ? "queryInventory: no purchases" : call[1] + " {\"act\":" + call[0];
            assertTrue(call[1], logged("GooglePlay", expected));
        }
    }

    @Test
    public void shareResultReachesTheShareCallback() {
        GDActivity.gameSendMsgToSDK("{\"act\":9,\"link\":\"https://example.org\"}");
        assertTrue(logged("Facebook", "share"));
        // The share reply must reach the callback, which is logged as getShare_onSuccess under
        // WELRITEC.
        assertTrue(logged("WELRITEC", "getShare_onSuccess"));
    }

    @Test
    public void customLogIsSignedSentAndThenDeleted() throws Exception {
        GDActivity.gameSendMsgToSDK("{\"act\":10,\"CustomGameLog\":\"boss_killed\"}");
        waitFor("the log post", () -> game.served("logger.do"));
        JSONObject posted = new JSONObject(game.request("logger.do"));
        assertEquals("boss_killed", posted.getString("gameLog"));
        // The sign is recomputed from the posted guid and the other arguments given here, and must
        // match the posted one.
        String sign = GDLog.getInstance(activity).getSign("boss_killed", posted.getString("guid"), "", 1005, "93", "1");
        assertEquals(sign, posted.getString("sign"));
        DatabaseHelper store = new DatabaseHelper(activity);
        // After the server takes the log, its row must leave the store.
        waitFor("the row to go", () -> store.query() == null);
    }

    @Test
    public void customLogStaysStoredWhileTheServerIsDown() throws Exception {
        // Stopping the server first makes every post fail.
        game.server.stop();
        GDActivity.gameSendMsgToSDK("{\"act\":11,\"CustomGameLog\":\"offline\"}");
        GameHarness.settle(1500);
        // After 1.5 s, the oldest stored row must still hold the offline log.
        assertTrue(new DatabaseHelper(activity).query().contains("offline"));
    }

    @Test
    public void analyticsEventsCarryWhatTheGameSent() {
        GDActivity.gameSendMsgToSDK("{\"act\":21}");
        GDActivity.gameSendMsgToSDK("{\"act\":22,\"level\":\"5\"}");
        GDActivity.gameSendMsgToSDK("{\"act\":23}");
        GDActivity.gameSendMsgToSDK("{\"act\":24,\"money\":\"0.99\",\"productID\":\"gems_100\"}");
        // Codes 21 to 24 each produce analytics logs; these lines pin the event names and their
        // parameters.
        assertTrue(logged("Firebase", "logEvent Tutorial Completion Tutorial Completion=SUCCESS"));
        assertTrue(logged("AppsFlyer", "trackEvent af_level_achieved {af_level=5, af_score=100}"));
        assertTrue(logged("Firebase", "logEvent LEVEL LEVEL=5"));
        assertTrue(logged("Firebase", "logEvent Start Animation Completion"));
        assertTrue(logged("AppsFlyer", "af_content_id=gems_100, af_content_type=inapp, af_currency=USD, af_revenue=0.99"));
    }

    @Test
    public void homeStartsTheHomeScreen() {
        ShadowApplication app = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication());
        GDActivity.gameSendMsgToSDK("{\"act\":20}");
        // act 20 and CallHomeKey must each start one home intent, so two are popped below.
        activity.CallHomeKey();
        for (int i = 0; i < 2; i++) {
            // getNextStartedActivity removes the intent it returns, so the second pass checks a
            // different start.
            Intent home = app.getNextStartedActivity();
            assertNotNull(home);
            assertEquals(Intent.ACTION_MAIN, home.getAction());
            assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        }
    }
}
