/*
 * Reads whether the account is real-name verified and whether it is adult; each flag is false when
 * its key is absent.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 实名状态 对应实体：是否已实名（icStat），是否成年（isAdult）。
 */
public class ResultRealNameState extends BaseResult {
    public boolean icStat;
    public boolean isAdult;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        icStat = json.optBoolean("icStat", false);
        isAdult = json.optBoolean("isAdult", false);
    }
}
