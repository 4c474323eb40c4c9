package com.ralsatec.official.entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * An object that reads itself from, and writes itself to, the server's JSON.
 */
public interface JsonEntity {

    String getShortName();

    void parseJson(JSONObject json);

    JSONObject buildJson() throws JSONException;
}
