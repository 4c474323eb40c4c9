/*
 * Provides request hooks that, as written, change nothing: applyHeaders leaves the request
 * untouched, shouldSkipSign always answers false, filterJson returns the same object, and both
 * sets start empty.
 */
package com.ralsatec.official.util;

import java.util.HashMap;
import java.util.HashSet;

import org.apache.http.client.methods.HttpRequestBase;
import org.json.JSONObject;

public class RequestHooks {

    public static final HashSet<String> urlSet = new HashSet<String>();
    public static final HashSet<String> paramSet = new HashSet<String>();

    public static void applyHeaders(HttpRequestBase o) {
    }

    public static boolean shouldSkipSign(HashMap<String, String> params) {
        return false;
    }

    public static JSONObject filterJson(JSONObject jsonObject) {
        return jsonObject;
    }
}
