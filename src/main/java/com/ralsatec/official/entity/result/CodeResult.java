/*
 * Parses a result whose code field holds Base64 text and stores the decoded string in code.
 */
package com.ralsatec.official.entity.result;

import org.apache.commons.codec.binary.Base64;

import org.json.JSONObject;

public class CodeResult extends BaseResult {

    public String code;

    public String getCode() {
        return code;
    }

    @Override
    public void parseJson(JSONObject jsonData) {
        super.parseJson(jsonData);
        // jsonData must be non-null here. A missing key gives an empty string, which decodes to an
        // empty code; if decoding throws, code keeps its previous value. getBytes and new String
        // both use the platform default charset.
        String codeData = jsonData.optString("code");
        try {
            this.code = new String(Base64.decodeBase64(codeData.getBytes()));
        } catch (Exception ignored) {
        }
    }

    public void setCode(String code) {
        this.code = code;
    }
}
