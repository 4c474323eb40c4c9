/*
 * Reads the real-name submission reply: the common fields plus two integer flags, each 0 when its
 * key is absent, and it widens success to the accepted codes.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 实名认证提交 对应实体。100、101 是已受理的认证结果（需人工核验），也算成功。
 */
public class ResultGiftRealname extends BaseResult {
    public int isAdult;
    public int hasFixIdCard;

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        isAdult = json.optInt("isAdult", 0);
        // The server's key is "hasFixIdcard", with a lowercase c.
        hasFixIdCard = json.optInt("hasFixIdcard", 0);
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess() || mErrorCode == 100 || mErrorCode == 101;
    }

    public int getIsAdult() {
        return isAdult;
    }

    public int getHasFixIdCard() {
        return hasFixIdCard;
    }
}
