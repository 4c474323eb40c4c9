/*
 * Holds flags parsed from a JSON reply: a status and a message from the top level, then three
 * booleans from the nested "data" object.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

public class FloatResult {
    public boolean value_state  = false;
    public String  value_msg    = null;
    public boolean value_all    = false;
    public boolean value_custom = false;
    public boolean value_safe   = false;

    public void parseJson(JSONObject jsonObject) {
        // A null or empty object leaves all five fields at their earlier values, and an empty
        // "data" keeps the three booleans unchanged.
        if (jsonObject == null || jsonObject.length() <= 0) {
            return;
        }
        value_state = (jsonObject.optBoolean("status"));
        value_msg = (jsonObject.optString("msg"));
        JSONObject data = jsonObject.optJSONObject("data");
        if (data == null || data.length()<=0) {
            return;
        }
        value_all = (data.optBoolean("all"));
        value_custom = (data.optBoolean("custom"));
        value_safe = (data.optBoolean("safe"));
    }
}
