package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer envelope of every server request: flat JSON whose status key is "codes" (0 = OK) and
 * whose message key is "msg"; the payload sits beside them. A result that no answer has filled is
 * a failure.
 */
public class BaseResult implements JsonEntity, Serializable {
    public static final String K_CODES = "codes";
    public static final String K_MSG = "msg";
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_UNKNOWN = -1;
    /**
     * The server's answer to a third-party login whose account still needs a phone number.
     */
    public static final int CODE_BIND_PHONE = 7;

    public int mErrorCode = CODE_UNKNOWN;
    public String mErrorDesc;
    public String originalResponseData;

    @Override
    public String getShortName() {
        return getClass().getSimpleName();
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        mErrorCode = json.optInt(K_CODES, CODE_UNKNOWN);
        mErrorDesc = json.optString(K_MSG, null);
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put(K_CODES, mErrorCode);
        json.put(K_MSG, mErrorDesc);
        return json;
    }

    public boolean isSuccess() {
        return mErrorCode == CODE_SUCCESS;
    }

    public int getCodeNumber() {
        return mErrorCode;
    }

    public String getErrDesc() {
        return mErrorDesc;
    }

    public String getMessage() {
        return mErrorDesc;
    }

    /**
     * The description that descs holds for this code (shifted by offset), else the server's own.
     */
    public String pickErrDesc(String[] descs, int offset) {
        int index = mErrorCode + offset;
        if (descs != null && index >= 0 && index < descs.length) {
            return descs[index];
        }
        return mErrorDesc;
    }

    public boolean isBindPhone() {
        return mErrorCode == CODE_BIND_PHONE;
    }

    public String getOriginalResponseData() {
        return originalResponseData;
    }

    public void setOriginalResponseData(String data) {
        this.originalResponseData = data;
    }

    @Override
    public String toString() {
        try {
            JSONObject json = buildJson();
            return json == null ? getShortName() : json.toString();
        } catch (JSONException e) {
            return getShortName();
        }
    }
}
