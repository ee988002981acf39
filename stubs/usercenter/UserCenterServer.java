// Stand-in for the game's user-centre server: HTTP on this machine that answers the four calls
// the SDK makes (device report, logs, third-party login, order) from the form's "data" JSON.
package usercenter;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCenterServer {
    private final HttpServer server;
    //每个请求一行：调用名与收到的 data
    public final List<String> requests = new CopyOnWriteArrayList<>();

    public UserCenterServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/usercenter/", this::handle);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String call = path.substring(path.lastIndexOf('/') + 1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String reply;
        int status = 200;
        try {
            JSONObject data = new JSONObject(formData(body));
            requests.add(call + " " + data);
            System.out.println("server: " + call + " " + data);
            reply = answer(call, data);
            if (reply == null) {
                status = 404;
                reply = "no such call";
            }
        } catch (JSONException e) {
            status = 400;
            reply = "bad data: " + e.getMessage();
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String formData(String body) {
        for (String pair : body.split("&")) {
            if (pair.startsWith("data=")) {
                return URLDecoder.decode(pair.substring(5), StandardCharsets.UTF_8);
            }
        }
        return "{}";
    }

    private static String answer(String call, JSONObject data) throws JSONException {
        switch (call) {
            case "cpAddIdfa.do":
                return new JSONObject().put("result", 0).toString();
            case "logger.do":
                return new JSONObject().put("code", 0).put("guid", data.getString("guid")).toString();
            case "thirdLogin.do":
                String account = data.optString("account");
                if (account.isEmpty()) {
                    return new JSONObject().put("code", 1).put("message", "no account to log in").toString();
                }
                String userId = "u" + UUID.nameUUIDFromBytes(account.getBytes(StandardCharsets.UTF_8)).toString().substring(0, 8);
                return new JSONObject().put("code", 0).put("token", UUID.randomUUID().toString())
                        .put("message", new JSONObject().put("userId", userId).toString()).toString();
            case "doPay.do":
                if (data.optString("productID").isEmpty() || data.optString("money").isEmpty()) {
                    return new JSONObject().put("code", 1).put("message", "productID and money are needed").toString();
                }
                return new JSONObject().put("code", 0).put("orderId", UUID.randomUUID().toString()).toString();
            default:
                return null;
        }
    }
}
