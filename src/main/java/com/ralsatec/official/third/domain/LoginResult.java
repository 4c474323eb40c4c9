/*
 * Holds the outcome of a third-party login: channel type and tag, user id, access token, expiry,
 * nickname and free-form extras. It converts to and from org.json objects. buildJson writes each
 * field and nests the extra map under "extra", and parseJson reads the same keys back, so the two
 * round-trip any values org.json can hold. The extra map is final and exposed through getExtra, so
 * callers change it in place rather than replace it.
 */
package com.ralsatec.official.third.domain;

import com.ralsatec.official.entity.JsonEntity;
import com.ralsatec.official.third.ThirdChannel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录结果
 */
public class LoginResult implements JsonEntity {

    /**
     * Final so that getExtra, putExtra and parseJson always work on the same map; parseJson clears
     * it instead of reassigning it.
     */
    public final Map<String, Object> extra = new HashMap<>();
    /**
     * 第三方类型-{@link ThirdChannel}
     */
    public int typeInt;
    /**
     * {@link ThirdChannel#getTag}
     */
    public String tag;
    /**
     * 用户id
     */
    public String uid;
    /**
     * 授权令牌，access_token
     */
    public String accessToken;
    /**
     * 超时时间
     */
    public long expiresIn;
    public String nickName;

    public LoginResult() {
    }

    /**
     * Fills tag and typeInt from the channel; every other field stays null or zero until set.
     */
    public LoginResult(ThirdChannel channel) {
        setThirdChannel(channel);
    }

    /**
     * Leaves typeInt at 0 and tag null, so setThirdChannel is still needed if the channel must be
     * recorded.
     */
    public LoginResult(String uid, String accessToken, long expiresIn) {
        this.uid = uid;
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public String getShortName() {
        return "LoginResult";
    }

    /**
     * org.json's put removes the key when the value is null, so a null tag, uid, accessToken or
     * nickName is missing from the output rather than written as null.
     */
    public JSONObject buildJson() throws JSONException {
        JSONObject json = new JSONObject();

        json.put("typeInt", typeInt);
        json.put("tag", tag);
        json.put("uid", uid);
        json.put("accessToken", accessToken);
        json.put("expiresIn", expiresIn);
        json.put("nickName", nickName);
        // Extras are copied into a nested object through JSONObject.put, so each value must be a
        // type org.json accepts.
        JSONObject extraJson = new JSONObject();
        Map<String, Object> extra = getExtra();
        for (Map.Entry<String, Object> en : extra.entrySet()) {
            extraJson.put(en.getKey(), en.getValue());
        }
        json.put("extra", extraJson);
        return json;
    }

    /**
     * If the text is malformed, the exception is printed and swallowed, and every field keeps the
     * value it had before the call.
     */
    public void parseJson(String jsonStr) {
        try {
            parseJson(new JSONObject(jsonStr));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseJson(JSONObject json) {
        // Missing keys fall back to 0 or the empty string, so after parsing the string fields are
        // not null, unlike those of a freshly constructed instance.
        typeInt = json.optInt("typeInt", 0);
        tag = json.optString("tag", "");
        uid = json.optString("uid", "");
        accessToken = json.optString("accessToken", "");
        expiresIn = json.optLong("expiresIn", 0L);
        nickName = json.optString("nickName", "");
        // Cleared first so extras from an earlier parse or putExtra do not survive; if "extra" is
        // missing or is not an object, the map ends up empty.
        extra.clear();

        JSONObject extraJson = json.optJSONObject("extra");
        if (extraJson != null) {
            Iterator<String> keys = extraJson.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                putExtra(key, extraJson.opt(key));
            }
        }
    }

    public String getAccessToken() {
        return accessToken;
    }

    /**
     * 设置 授权令牌，access_token
     */
    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getExpiresIn() {
        return expiresIn;
    }

    /**
     * 设置 超时时间
     */
    public void setExpiresIn(long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public Map<String, Object> getExtra() {
        return extra;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getTag() {
        return tag;
    }

    /**
     * 设置 {@link ThirdChannel#getTag}
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Needs a non-null channel; tag and typeInt both come from it, so they stay consistent with
     * each other.
     */
    public void setThirdChannel(ThirdChannel thirdChannel) {
        this.tag = thirdChannel.getTag();
        this.typeInt = thirdChannel.getValueInt();
    }

    public int getTypeInt() {
        return typeInt;
    }

    /**
     * 设置 {@link ThirdChannel}
     */
    public void setTypeInt(int typeInt) {
        this.typeInt = typeInt;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * A repeated key overwrites the earlier value.
     */
    public void putExtra(String key, Object val) {
        extra.put(key, val);
    }

    @Override
    public String toString() {
        return "LoginResult{" +
                "typeInt=" + typeInt +
                ", tag='" + tag + '\'' +
                ", uid='" + uid + '\'' +
                ", accessToken='" + accessToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", extra=" + extra +
                '}';
    }
}
