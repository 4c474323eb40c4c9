/*
 * Carries a platform token and open id. buildJson writes them after the base fields, and parseJson
 * reads them back. The platOpenId field maps to the JSON key "openId" in both directions.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ThirdTokenResult extends BaseResult {
  public String platToken;
  public String platOpenId;

  @Override
  public JSONObject buildJson() throws JSONException {
    JSONObject json = super.buildJson();
    json.put("platToken", platToken);
    json.put("openId", platOpenId);
    return json;
  }

  @Override
  public void parseJson(JSONObject json) {
    // A null object returns before the base parse, so every field stays at its current value.
    if (json == null) {
      return;
    }
    super.parseJson(json);
    // The null default keeps absent keys as null rather than "".
    platToken = json.optString("platToken", null);
    platOpenId = json.optString("openId", null);
    // the token itself is never written to the log
    Logger.d("ThirdTokenResult platToken:"+(platToken == null ? "null" : "***"));
    Logger.d("ThirdTokenResult platOpenId:"+platOpenId);

  }
}
