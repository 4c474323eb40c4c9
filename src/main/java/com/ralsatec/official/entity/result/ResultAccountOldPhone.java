/*
 * Carries the verifyToken returned after the old phone check: parseJson reads it, and buildJson
 * adds it to the base JSON.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 申请修改手机号接口 对应实体
 */
public class ResultAccountOldPhone extends BaseResult {

    /**
     * 验证通过之后用于验证的token
     */
    public String verifyToken;

    @Override
    public JSONObject buildJson() {
        try {
            JSONObject json = super.buildJson();
            json.put("verifyToken",this.verifyToken);
            return json;
        }catch (Exception e){
            e.printStackTrace();
        }
        // Any exception from the base call or the put is printed, and null is returned.
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        if(json == null){
            return;
        }
        super.parseJson(json);
        this.verifyToken = json.optString("verifyToken");
    }
}
