/*
 * Posts a JSON object as a single URL-encoded form field through one shared OkHttp client and
 * hands the outcome back on the main thread. The call is queued asynchronously, so post returns at
 * once. OkHttp's worker thread reads the reply and turns transport errors, non-2xx statuses and
 * unparseable bodies into onFailure, and a JSON reply into onSuccess. Each of these is posted
 * through a Handler on the context's main looper.
 */
package welritec.base.tool;

import android.content.Context;
import android.os.Handler;

import welritec.base.model.GDAppInfo;
import welritec.base.model.GDHttpCallBack;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class GDHttpClient {
    private static final MediaType FORM = MediaType.get("application/x-www-form-urlencoded");
    /**
     * Built once when the class loads, so timeOut changes made after that do not affect the
     * connect or read timeouts.
     */
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(GDAppInfo.timeOut, TimeUnit.MILLISECONDS)
            .readTimeout(GDAppInfo.timeOut, TimeUnit.MILLISECONDS)
            .build();

    /**
     * 以 data=<JSON> 表单 POST 到 url；回调在 context 的主线程上执行
     */
    public void post(JSONObject data, String url, Context context, final GDHttpCallBack callBack) {
        // Created before the request is queued; both callbacks run through it, so callers may
        // touch views from them.
        final Handler handler = new Handler(context.getMainLooper());
        String body;
        try {
            // Example: data {"a":1} becomes the body data=%7B%22a%22%3A1%7D.
            body = "data=" + URLEncoder.encode(data.toString(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always available in Java, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        LogUtil.NO_Decrypt(GDAppInfo.baseTag, "网络请求网址:" + url + " 参数:" + data);
        Request request = new Request.Builder().url(url).post(RequestBody.create(body, FORM)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read before the status check; on a non-2xx status its text is
                // discarded and only the code is reported, for example HTTP 500.
                String text = response.body().string();
                if (!response.isSuccessful()) {
                    fail("HTTP " + response.code());
                    return;
                }
                try {
                    final JSONObject result = new JSONObject(text);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(result);
                        }
                    });
                } catch (JSONException e) {
                    fail(e.getMessage());
                }
            }

            private void fail(final String errorMsg) {
                LogUtil.NO_Decrypt(GDAppInfo.baseTag, "网络请求失败:" + errorMsg);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onFailure(errorMsg);
                    }
                });
            }
        });
    }
}
