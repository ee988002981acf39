/*
 * Robolectric tests that send login and pay messages as the game would. They check what reached
 * the server, the game, the billing log and the toasts. setUp builds a new GameHarness and starts
 * GDActivity before each test. Game replies are read from the Unity log, where each message to the
 * game appears as one UnitySendMessage line.
 */
package com.lanralor.plugin;

import static com.lanralor.plugin.GameHarness.logged;
import static com.lanralor.plugin.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Google, account and Facebook login, and pay. */
@RunWith(RobolectricTestRunner.class)
public class LoginPayTest {
    private GameHarness game;

    @Before
    public void setUp() throws Exception {
        game = new GameHarness(0);
        game.start();
    }

    @After
    public void tearDown() {
        game.server.stop();
    }

    /** What the game got through UnitySendMessage, as the login JSON. */
    private static JSONObject gameGot() throws Exception {
        // Replies arrive through the main looper, so this idles it while waiting, for up to ten
        // seconds.
        waitFor("a message to the game", () -> logged("Unity", "UnitySendMessage"));
        // Only the first Unity line is read. Its prefix names object Main and method OnSdkMsg, the
        // defaults GDSDKMsg uses, and the rest is the login JSON.
        String line = ShadowLog.getLogsForTag("Unity").get(0).msg;
        assertTrue(line, line.startsWith("UnitySendMessage Main OnSdkMsg "));
        return new JSONObject(line.substring("UnitySendMessage Main OnSdkMsg ".length()));
    }

    @Test
    public void googleLoginGoesThroughTheServerToTheGame() throws Exception {
        GDActivity.gameSendMsgToSDK("{\"act\":1,\"loginChannel\":1,\"account\":\"alice\"}");
        JSONObject login = gameGot();
        // getString and getInt both coerce, so these checks hold whether act was sent as a string
        // or a number.
        assertEquals("1", login.getString("act"));
        assertFalse(login.getString("token").isEmpty());
        // For login channel 1 the server saw the account prefixed with google:.
        assertEquals("google:alice", new JSONObject(game.request("thirdLogin.do")).getString("account"));
        assertTrue(login.getString("userId").startsWith("u"));
    }

    @Test
    public void refusedLoginShowsATipAndTellsTheGameNothing() throws Exception {
        GDActivity.gameSendMsgToSDK("{\"act\":1,\"loginChannel\":4}");
        // Channel 4 with no account must end in this toast, with no game message.
        waitFor("the tip", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("no account to log in", ShadowToast.getTextOfLatestToast());
        assertFalse(logged("Unity", "UnitySendMessage"));
    }

    @Test
    public void accountLoginGivesTheGameItsGoodUid() throws Exception {
        GDActivity.gameSendMsgToSDK("{\"act\":1,\"loginChannel\":2,\"account\":\"carol\"}");
        JSONObject login = gameGot();
        assertEquals(1, login.getInt("act"));
        // Channel 2 gives the game a goodUid made of web: plus the account.
        assertEquals("web:carol", login.getString("goodUid"));
    }

    @Test
    public void facebookLoginIsPostedAndReachesTheGame() throws Exception {
        GDActivity.gameSendMsgToSDK("{\"act\":1,\"loginChannel\":3,\"account\":\"bob\"}");
        JSONObject login = gameGot();
        assertEquals("facebook:bob", new JSONObject(game.request("thirdLogin.do")).getString("account"));
        assertTrue(login.has("userId"));
    }

    /**
     * A complete pay message. The missing-field test removes money by plain text replacement, so
     * the money entry must stay written exactly like this.
     */
    private static final String PAY = "{\"act\":2,\"actorid\":\"7\",\"actorlevel\":\"3\",\"areaid\":\"1\","
            + "\"opersys\":\"android\",\"edition\":\"1\",\"productID\":\"gems_100\",\"money\":\"0.99\","
            + "\"gameServerParame\":\"s1\"}";

    @Test
    public void payOrdersWithTheDeviceIdThenBillingAnswersUnpaid() throws Exception {
        GDActivity.gameSendMsgToSDK(PAY);
        waitFor("the purchase", () -> logged("GooglePlay", "googlePay"));
        JSONObject order = new JSONObject(game.request("doPay.do"));
        // The order's userId is the harness's device id, and the pay and charge types must be 41
        // and 34.
        assertEquals(GameHarness.DEVICE_ID, order.getString("userId"));
        assertEquals("41", order.getString("payType"));
        assertEquals("34", order.getString("chargeType"));
        assertTrue(logged("GooglePlay", "googlePay product=gems_100 order="));
        assertTrue(logged("GooglePlay", ": unpaid"));
    }

    @Test
    public void payWithAFieldMissingCreatesNoOrder() throws Exception {
        GDActivity.gameSendMsgToSDK(PAY.replace("\"money\":\"0.99\",", ""));
        // Half a second lets any request go out before checking that no doPay.do arrived.
        GameHarness.settle(500);
        assertTrue(logged("WELRITEC", "money找不到"));
        assertNull(game.request("doPay.do"));
    }
}
