/*
 * Receives the JSON result of a third-party service call.
 */
package welritec.baseService;

import org.json.JSONObject;

public interface ResultCallBack {
    void result(JSONObject msg);
}
