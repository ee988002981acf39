/*
 * Result of a request: the parsed JSON object on success, or a message on failure.
 */
package welritec.base.model;

import org.json.JSONObject;

public interface GDHttpCallBack {
    void onSuccess(JSONObject result);

    void onFailure(String errorMsg);
}
