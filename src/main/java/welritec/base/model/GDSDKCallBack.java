/*
 * Receives each JSON message the SDK sends to the game.
 */
package welritec.base.model;

import org.json.JSONObject;

public interface GDSDKCallBack {
    void sdkToGame(JSONObject msg);
}
