/*
 * Converts Java results into the JSON text handed back to page script, parses JSON input, and
 * defines the shared status strings.
 */
package com.ralsatec.data;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsData {
    /**
     * Wraps text that toJsonString must return unchanged, even when it is not JSON-like.
     */
    public static class Str {
        public String msg;
        public Str(String msg) {
            this.msg = msg;
        }
        public String getMsg() {
            return msg;
        }
    }

    public static final String RET_FAILED = "Failed";
    public static final String RET_INVALID = "Invalid";
    public static final String RET_OK = "ok";
    /**
     * Equal to RET_OK, which is the value an async task call returns at once.
     */
    public static final String RET_ASYNC_FLAG = RET_OK;

    /**
     * True only for a String of at least two characters whose ends match {…} or […]: "{}" passes,
     * but "{" and "[1}" do not. The content itself is not checked.
     */
    public static boolean isJsonLike(Object data){
        if (data instanceof String){
            String str = (String)data;
            if (str.length()>1) {
                if (str.charAt(0) == '{' && str.charAt(str.length()-1) == '}') return true;
                else if (str.charAt(0) == '[' && str.charAt(str.length()-1) == ']') return  true;
            }

        }
        return false;
    }

    /**
     * Cases are checked in order: a Str returns its msg, JSON-like text passes through, and
     * anything else goes to Gson. So the plain string ok comes back wrapped in double quotes, and
     * null becomes null.
     */
    public static String toJsonString(Object data) {
        if (data instanceof JsData.Str) {
            return ((JsData.Str) data).getMsg(); // 不能做进一步的加工
        } else if (isJsonLike(data))
            return (String)data;

        return Consts.getGson().toJson(data);

    }

    /**
     * Null or empty input, a parse error, or a top-level value other than an object or array gives
     * null; an array yields its first element only if that element is an object.
     */
    public static JSONObject parseJsonObject(String str){
        if (null == str || str.length()==0)  return null;
        Object obj;
        try {
            obj = new JSONTokener(str).nextValue();
            if (obj instanceof JSONObject) return (JSONObject) obj;
            else if (obj instanceof JSONArray) return  ((JSONArray) obj).optJSONObject(0);
        } catch (JSONException e) {
        }
        return null;
    }

}
