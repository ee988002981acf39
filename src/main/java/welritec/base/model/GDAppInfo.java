/*
 * Process-wide mutable settings: GDServerService posts to serverIP plus a path and signs with
 * publicKey, while GDTool.sortJson starts from logPublicKey.
 */
package welritec.base.model;

/**
 * 游戏与SDK的静态配置。服务器地址默认指向本机，启动或测试可以改写。
 */
public class GDAppInfo {
    public static String baseTag = "WELRITEC";
    //平台ID，启动时由平台服务的 platID() 填入
    public static String platformId = "";
    public static String gameId = "1";
    public static String publicKey = "YOUR_PUBLIC_KEY";
    public static String logPublicKey = "YOUR_LOG_PUBLIC_KEY";
    public static String serverIP = "http://127.0.0.1:8086";
    //网络超时，毫秒
    public static int timeOut = 10000;
    public static String gamelogid = "1";
    public static String adchannel = "0";
    public static String adsubchannel = "0";
    public static String channel = "0";
    public static String childChannel = "0";
}
