/*
 * Builds a key=value string from a JSON object for signing, and shows short toasts.
 */
package welritec.base.tool;

import android.app.Activity;
import android.widget.Toast;

import welritec.base.model.GDAppInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class GDTool {
    /**
     * 待签名文本：publicKey 在前，其余字段按键名升序以 &key=value 拼接
     */
    public static String sortJson(JSONObject json) {
        List<String> keys = new ArrayList<>();
        Iterator<String> it = json.keys();
        while (it.hasNext()) {
            keys.add(it.next());
        }
        // Natural String order, so uppercase keys sort before lowercase ones. Example: with
        // logPublicKey K, {"b":2,"a":1} gives publicKey=K&a=1&b=2.
        Collections.sort(keys);
        StringBuilder sb = new StringBuilder("publicKey=" + GDAppInfo.logPublicKey);
        for (String key : keys) {
            // opt returns the stored value, so a nested object or array appears as its JSON text.
            sb.append('&').append(key).append('=').append(json.opt(key));
        }
        return sb.toString();
    }

    public static void showTip(Activity activity, String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }
}
