/*
 * Reads two integer flags, enabled and force, from a JSON object and exposes them through getters
 * and setters. Parsing works one way only, since buildJson returns null.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultRealName implements JsonEntity {

    public int enabled;
    public int force;

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null object resets both flags to 0 rather than keeping the earlier values. When the
        // object is present, optInt also gives 0 for any key that is missing.
        if (json == null) {
            this.enabled = 0;
            this.force = 0;
        } else {
            this.enabled = json.optInt("enabled");
            this.force = json.optInt("force");
        }
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        return null;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public int getEnabled() {
        return enabled;
    }

    public void setForce(int force) {
        this.force = force;
    }

    public int getForce() {
        return force;
    }
}
