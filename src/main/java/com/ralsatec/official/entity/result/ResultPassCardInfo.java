/*
 * Keeps the "data" value of the pass-card reply as text, in a Serializable holder.
 */
package com.ralsatec.official.entity.result;

import org.json.JSONObject;

/**
 * Description: 通行证信息 对应实体。info 是服务器给出的通行证信息原文。
 */
public class ResultPassCardInfo extends BaseResult {
    public PassCardInfo passCardInfo = new PassCardInfo();

    public static class PassCardInfo implements java.io.Serializable {
        public String info;

        public String getInfo() {
            return info;
        }
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        Object data = json.opt("data");
        // An object or array under "data" becomes its JSON text; an absent key or a JSON null
        // gives null.
        passCardInfo.info = data == null || data == JSONObject.NULL ? null : data.toString();
    }

    public PassCardInfo getPassCardInfo() {
        return passCardInfo;
    }
}
