package com.lanralor.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.solmetro.world2.SdkLifeCycleManager;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import usercenter.UserCenterServer;
import welritec.base.model.GDAppInfo;
import welritec.service.common.GDLog;

/**
 * Plays the Unity game's part: starts the user-centre stand-in, builds GDActivity and sends the
 * game's JSON through GDActivity.gameSendMsgToSDK, as the start and the tests do.
 */
public class GameHarness {
    public static final String DEVICE_ID = "device-42";
    public final UserCenterServer server;

    public GameHarness(int port) throws Exception {
        server = new UserCenterServer(port);
        GDAppInfo.serverIP = "http://127.0.0.1:" + server.port();
        // The device's Android id; Robolectric keeps it where GDLog.getDeviceId reads it.
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, DEVICE_ID);
        // Clears singletons left behind by earlier tests in the same JVM.
        newProcess();
    }

    /** The SDK's singletons live as long as the process: each test starts as a new one. */
    static void newProcess() throws Exception {
        GDLog log = (GDLog) reset(GDLog.class, "sInstance");
        // The old timer is cancelled so it cannot keep firing after the reset.
        if (log != null && log.timer != null) {
            log.timer.cancel();
        }
        // clazzNameList is a static list separate from the instance, so it is cleared on its own.
        reset(SdkLifeCycleManager.class, "sInstance");
        ((List<?>) field(SdkLifeCycleManager.class, "clazzNameList").get(null)).clear();
    }

    private static Object reset(Class<?> type, String name) throws Exception {
        Field field = field(type, name);
        Object old = field.get(null);
        field.set(null, null);
        return old;
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    public ActivityController<GDActivity> start() {
        return Robolectric.buildActivity(GDActivity.class).setup();
    }

    /** Runs the main looper until the condition holds (HTTP replies and timers arrive there). */
    public static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives up after 10 s, checking after every 20 ms settle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            settle(20);
        }
    }

    /** Lets the main looper and the calls in flight run for the given time. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            // idle() runs what is queued; the sleep gives OkHttp threads time to post their
            // replies.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    public static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    public boolean served(String call) {
        return request(call) != null;
    }

    /** The data of the first request the server got for that call, or null. */
    public String request(String call) {
        for (String request : server.requests) {
            // Each request is stored as the call name, a space, then the data; "logger.do {...}"
            // gives "{...}".
            if (request.startsWith(call + " ")) {
                return request.substring(call.length() + 1);
            }
        }
        return null;
    }
}
