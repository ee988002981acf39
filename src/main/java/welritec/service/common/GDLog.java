/*
 * Queues custom game log records in a local database and uploads them one at a time to the log
 * server, and also gathers device details and posts a user's device identifier. doSendCustomLog
 * signs a record, stores it under a fresh GUID, and starts a daemon timer. Every five seconds the
 * timer reads the next stored record, posts it form-encoded, and deletes it once the server
 * answers with code 0 and a non-empty guid. One shared instance holds the application context,
 * preferences and database helper that these steps use.
 */
package welritec.service.common;

import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import welritec.base.db.DatabaseHelper;
import welritec.base.model.GDAppInfo;
import welritec.base.model.GDHttpCallBack;
import welritec.base.model.ResponeResult;
import welritec.base.tool.GDHttpClient;
import welritec.base.tool.GDMD5;
import welritec.base.tool.GDTool;
import welritec.base.tool.LogUtil;
import welritec.base.tool.PreferencesHelper;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GDLog {

    // ---用户日志收集---
    private TimerTask task;
    //定时器
    public Timer timer;
    private Context mContext;
    public PreferencesHelper helper;
    /**
     * Starts true, so the first pass that finds no stored record clears the database once; later
     * empty passes do nothing.
     */
    private boolean isExit = true;
    //数据库
    private DatabaseHelper dbHelper;
    /**
     * Holds the last response body read by beginRequest; sendLogTo resets it to an empty string
     * after handling a response.
     */
    private String result;
    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static GDLog sInstance = null;

    /**
     * Keeps the application context, so the long-lived singleton does not hold on to the caller's
     * activity.
     */
    private GDLog(Context context) {
        mContext = context.getApplicationContext();
        helper = new PreferencesHelper(mContext, "ads");
        dbHelper = new DatabaseHelper(mContext);
    }

    public static GDLog getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GDLog(context);
        }
        return sInstance;
    }

    /**
     * 处理自定义log日志
     */
    public void doSendCustomLog(JSONObject msg, Activity activity) {
        try {
            // A missing CustomGameLog key throws JSONException, which is caught below, so nothing
            // is stored or sent.
            String gameLog = (String) msg.get("CustomGameLog");
            String guid = getUUID();
            int act = 1005;
            JSONObject customLogData = new JSONObject();
            customLogData.put("gameLog", gameLog);
            customLogData.put("act", act);
            customLogData.put("guid", guid);
            customLogData.put("idfa", "");
            customLogData.put("platId", GDAppInfo.platformId);
            customLogData.put("sdkGameId", GDAppInfo.gameId);
            // The sign is computed before the sign key is added, so it covers every other field as
            // sortJson renders them.
            String sign = GDMD5.toMD5(GDTool.sortJson(customLogData));
            customLogData.put("sign", sign);
            // Storing under the guid gives sendLogTo the key it later needs to delete this row
            // once the upload is confirmed.
            dbHelper.insert(guid, customLogData.toString());
            startSendLog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fixed-order key=value string led by the log public key and returns its MD5 from
     * GDMD5.
     */
    public String getSign(String gameLog, String guid, String idfa, int act, String platId, String sdkGameId) {
        String signStr = "publicKey=" + GDAppInfo.logPublicKey + "&act=" + act + "&gameLog=" + gameLog + "&guid=" + guid + "&idfa=" + idfa + "&platId=" + platId + "&sdkGameId=" + sdkGameId;
        String sign = GDMD5.toMD5(signStr);
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "sign = " + sign);
        return sign;
    }

    public void startSendLog() {
        // Only the first call creates the timer; later calls return at once and the existing
        // schedule keeps polling.
        if (timer == null) {
            timer = new Timer(true);
            task = new TimerTask() {
                @Override
                public void run() {
                    sendLogTo();
                }
            };
            // Fixed-delay schedule on a daemon thread: first run after 500 ms, then every 5000 ms,
            // without keeping the process alive.
            timer.schedule(task, 500, 5000);
        }
    }

    /**
     * Handles at most one stored record per tick, so a backlog of ten records takes about ten
     * ticks, roughly fifty seconds, to drain.
     */
    private void sendLogTo() {
        try {
            String queryData = dbHelper.query();
            // A null from query() counts as an empty queue.
            if (queryData == null) {
                if (isExit) {
                    dbHelper.delete();
                    isExit = false;
                }
            } else {
                // The record's key comes from query(queryData); delete(guid) below needs it.
                String guid = dbHelper.query(queryData);
                JSONObject data = new JSONObject(queryData);
                data.put("act", 1005);
                String param = beginRequest(getLogUrl(), data);
                // An empty or null body leaves the record stored, so a later tick sends it again.
                if (!TextUtils.isEmpty(param)) {
                    JSONObject paramInfo = new JSONObject(param);
                    // getInt throws if code is missing, and that is caught below. Deletion needs
                    // both code 0 and a non-empty guid; any other reply keeps the record for a
                    // retry.
                    if (paramInfo.getInt("code") == 0 && paramInfo.has("guid")) {
                        String logGuid = (String) paramInfo.get("guid");
                        if (!TextUtils.isEmpty(logGuid)) {
                            dbHelper.delete(guid);
                        }
                    }
                    result = "";
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the record as a form body and returns the response lines joined together; on an
     * IOException it returns whatever the result field already held.
     */
    private String beginRequest(final String urlAddress, final JSONObject logData) {
        ResponeResult responeResult = new ResponeResult(-1);
        HttpURLConnection connection = null;
        try {
            String parame = getGDParame(logData);
            LogUtil.NO_Decrypt(GDAppInfo.baseTag, "网络请求网址:" + urlAddress);
            URL url = new URL(urlAddress);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setConnectTimeout(GDAppInfo.timeOut);
            connection.setReadTimeout(GDAppInfo.timeOut);
            connection.setRequestMethod("POST");
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            connection.connect();
            if (parame != null) {
                DataOutputStream out = new DataOutputStream(connection.getOutputStream());
                out.writeBytes(parame);
                out.flush();
                out.close();
            }
            InputStream is = connection.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(is));
            String readLine;
            String response = "";
            // readLine strips line terminators, so a multi-line body comes back as one line.
            while ((readLine = br.readLine()) != null) {
                response += readLine;
            }
            is.close();
            br.close();
            // Re-reads the text's default-charset bytes as UTF-8; Android's default charset is
            // UTF-8, so the text is unchanged.
            String utf8Response = new String(response.getBytes(), "utf-8");
            result = utf8Response;
            LogUtil.NO_Decrypt(GDAppInfo.baseTag, "服务器数据来临:" + utf8Response);
        } catch (IOException e) {
            Log.d(GDAppInfo.baseTag, "msg = " + e.getMessage());
            responeResult.setResult(
                    "网络连接失败，请检查网络后重新连接");
        } finally {
            // Runs on both success and failure, so the connection is released either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    /**
     * 格式化请求参数
     */
    String getGDParame(final JSONObject clientData) {
        String s;
        if (clientData == null) {
            s = null;
        } else {
            String gdData = "";
            try {
                gdData = URLEncoder.encode(clientData.toString(), "UTF-8");
                LogUtil.NO_Decrypt(GDAppInfo.baseTag, "上传 sdk 服务器参数:" + clientData.toString());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            s = "data=" + gdData;
        }
        return s;
    }

    /**
     * 得到guid
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String strUUID = uuid.toString();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strUUID.length(); i++) {
            char ch = strUUID.charAt(i);
            if (ch != '-') {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private String getLogUrl() {
        return GDAppInfo.serverIP + "/usercenter/logger.do?";
    }


    /**
     * 获取ip address
     */
    public String getIp(Context context) {
        String ip = "";
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        if (!wm.isWifiEnabled()) {
            try {
                for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                    NetworkInterface intf = en.nextElement();
                    for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                        InetAddress inetAddress = enumIpAddr.nextElement();
                        if (!inetAddress.isLoopbackAddress()) {
                            ip = inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                e.printStackTrace();
            }
        } else {
            WifiInfo wifiInfo = wm.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();
            ip = intToIp(ipAddress);
        }
        return ip;
    }

    /**
     * The first octet sits in the lowest byte, so bytes are read from low to high: 0x0100A8C0
     * gives 192.168.0.1.
     */
    private static String intToIp(int i) {
        return (i & 0xFF) + "." +
                ((i >> 8) & 0xFF) + "." +
                ((i >> 16) & 0xFF) + "." +
                (i >> 24 & 0xFF);
    }

    /**
     * 获取设备的 Android ID，可能为null
     */
    public String getDeviceId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * 得到当前语言
     */
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        // Falls back to zh only when the locale returns null.
        if (language == null) {
            language = "zh";
        }
        return language;
    }

    /**
     * 上传设备标识（作为idfa）
     */
    public void sendData(String userId) {
        final String urlAddress = GDAppInfo.serverIP + "/usercenter/cpAddIdfa.do";
        try {
            JSONObject requestData = new JSONObject();
            JSONObject jsonData = new JSONObject();
            String deviceId = getDeviceId(mContext);
            jsonData.put("bundleId", getPkName());
            jsonData.put("gameId", GDAppInfo.gameId);
            // A null Android ID is sent as an empty string, so the idfa key is always present.
            if (deviceId == null) {
                jsonData.put("idfa", "");
            } else {
                jsonData.put("idfa", deviceId);
            }
            jsonData.put("logGameId", GDAppInfo.gamelogid);
            jsonData.put("platId", GDAppInfo.platformId);
            jsonData.put("userId", userId);
            jsonData.put("adChannelId", GDAppInfo.adchannel);
            jsonData.put("adSubChannelId", GDAppInfo.adsubchannel);
            String signSource = GDAppInfo.publicKey + jsonData.toString();
            String sign = GDMD5.toMD5(signSource);
            Log.d("test", "sign = " + sign);
            requestData.put("idfaInfor", jsonData.toString());
            requestData.put("handset", 2);
            requestData.put("sign", sign);
            // The reply is handled asynchronously by GDHttpClient; errors only reach the empty
            // onFailure.
            new GDHttpClient().post(requestData, urlAddress, mContext, new GDHttpCallBack() {
                @Override
                public void onSuccess(JSONObject result) {
                    try {
                        int code = result.getInt("result");
                        // Only result code 0 sets the stored result flag; other codes and failures
                        // leave the preference unchanged.
                        if (code == 0) {
                            helper.setBoolean("result", true);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Log.d(GDAppInfo.baseTag, "msg = " + result.toString());
                }

                @Override
                public void onFailure(String errorMsg) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 得到应用程序包名
     */
    public String getPkName() {
        return mContext.getPackageName();
    }
}
