/*
 * Holds the account-binding state for eight third-party platforms (wegame, taptap, kuaibao, qq,
 * wechat, apple, douyin, gamecenter) plus an unbindNum count, and converts it to and from org.json
 * objects. The static create reads a flat JSONObject whose keys match the field names, and toJSON
 * writes the same keys back, so a create then toJSON round trip keeps every bind, nick, plat and
 * unbind-enable value and unbindNum. Each platform also has a platform-id field with a fixed
 * initializer; create never sets it and toJSON never writes it, and only toString shows it.
 * Instances are plain mutable carriers with public fields and no synchronization.
 */
package com.ralsatec.official.entity.result;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each platform follows the same four-field pattern: an int bind flag, a nick string, a plat
 * string and an int unbind-enable flag. The code here only copies these values and never
 * interprets them, so their meaning rests with whoever reads the fields.
 */
public class AccountCenterBindStatus implements Serializable {

    /**
     * Like every other bind and unbind-enable flag, this is an int read with optInt, so 0 is both
     * the default and the value for a missing key.
     */
    public int wegameBind;
    public String wegameNick;
    public String wegamePlat;
    public int wegameUnBindEnable;
    /**
     * Fixed per-platform id, set by the field initializer when the object is constructed. create
     * and toJSON leave these ids untouched, so every instance carries the same values unless a
     * caller assigns them.
     */
    public int wegamePlatformId = 13;
    public int taptapBind;
    public String taptapNick;
    public String taptapPlat;
    public int taptapUnBindEnable;
    public int taptapPlatformId = 10;
    public int kuaibaoBind;
    public String kuaibaoNick;
    public String kuaibaoPlat;
    public int kuaibaoUnBindEnable;
    public int kuaibaoPlatformId = 11;
    public int qqBind;
    public String qqNick;
    public String qqPlat;
    public int qqUnBindEnable;
    public int qqPlatformId = 5;
    public int wechatBind;
    public String wechatNick;
    public String wechatPlat;
    public int wechatUnBindEnable;
    public int wechatPlatformId = 6;
    public int appleBind;
    public String appleNick;
    public String applePlat;
    public int appleUnBindEnable;
    /**
     * Named appPlatformId rather than following the apple-prefixed pattern of its neighbours, so a
     * search for apple fields will not find it; toString prints it under this name.
     */
    public int appPlatformId = 9;
    public int douyinBind;
    public String douyinNick;
    public String douyinPlat;
    public int douyinUnBindEnable;
    public int douyinPlatformId = 16;
    public int gamecenterBind;
    public String gamecenterNick;
    public String gamecenterPlat;
    public int gamecenterUnBindEnable;
    public int gamecenterPlatformId = 17;

    /**
     * Copied as-is from the unbindNum key. Nothing in this class derives it from the per-platform
     * flags, so it can disagree with them if the source JSON does.
     */
    public int unbindNum;

    /**
     * Builds a new instance from a flat JSONObject; jsonData must not be null, since has() is
     * called on it directly. Any absent key keeps the default set just below, so a partial
     * response is accepted without error. Example: {'qqBind':1,'qqNick':'a'} yields qqBind 1,
     * qqNick 'a', qqPlat '', qqUnBindEnable 0, and 0 or empty strings for every other platform.
     */
    public static AccountCenterBindStatus create(JSONObject jsonData) {
        // Defaults used when a key is missing: 0 for every int flag and the empty string for every
        // text field, so the string fields of an object built here are never null.
        int wegameBind = 0;
        String wegameNick = "";
        String wegamePlat = "";
        int wegameUnBindEnable = 0;
        int taptapBind = 0;
        String taptapNick = "";
        String taptapPlat = "";
        int taptapUnBindEnable = 0;
        int kuaibaoBind = 0;
        String kuaibaoNick = "";
        String kuaibaoPlat = "";
        int kuaibaoUnBindEnable = 0;
        int qqBind = 0;
        String qqNick = "";
        String qqPlat = "";
        int qqUnBindEnable = 0;
        int wechatBind = 0;
        String wechatNick = "";
        String wechatPlat = "";
        int wechatUnBindEnable = 0;
        int appleBind = 0;
        String appleNick = "";
        String applePlat = "";
        int appleUnBindEnable = 0;
        int douyinBind = 0;
        String douyinNick = "";
        String douyinPlat = "";
        int douyinUnBindEnable = 0;

        int gamecenterBind = 0;
        String gamecenterNick = "";
        String gamecenterPlat = "";
        int gamecenterUnBindEnable = 0;

        int unbindNum = 0;

        // Each read is guarded by has(). When the key exists but holds a value optInt cannot
        // convert to a number, optInt returns 0, so a malformed flag reads as 0 rather than
        // throwing.
        if (jsonData.has("wegameBind")) wegameBind = jsonData.optInt("wegameBind");
        if (jsonData.has("wegameNick")) wegameNick = jsonData.optString("wegameNick");
        if (jsonData.has("wegamePlat")) wegamePlat = jsonData.optString("wegamePlat");
        if (jsonData.has("wegameUnBindEnable")) wegameUnBindEnable = jsonData.optInt("wegameUnBindEnable");

        // From taptap onward the Plat key is read after UnBindEnable; the order has no effect
        // because every read targets a distinct key and local.
        if (jsonData.has("taptapBind")) taptapBind = jsonData.optInt("taptapBind");
        if (jsonData.has("taptapNick")) taptapNick = jsonData.optString("taptapNick");
        if (jsonData.has("taptapUnBindEnable")) taptapUnBindEnable = jsonData.optInt("taptapUnBindEnable");
        if (jsonData.has("taptapPlat")) taptapPlat = jsonData.optString("taptapPlat");

        if (jsonData.has("kuaibaoBind")) kuaibaoBind = jsonData.optInt("kuaibaoBind");
        if (jsonData.has("kuaibaoNick")) kuaibaoNick = jsonData.optString("kuaibaoNick");
        if (jsonData.has("kuaibaoUnBindEnable")) kuaibaoUnBindEnable = jsonData.optInt("kuaibaoUnBindEnable");
        if (jsonData.has("kuaibaoPlat")) kuaibaoPlat = jsonData.optString("kuaibaoPlat");

        if (jsonData.has("qqBind")) qqBind = jsonData.optInt("qqBind");
        if (jsonData.has("qqNick")) qqNick = jsonData.optString("qqNick");
        if (jsonData.has("qqUnBindEnable")) qqUnBindEnable = jsonData.optInt("qqUnBindEnable");
        if (jsonData.has("qqPlat")) qqPlat = jsonData.optString("qqPlat");

        if (jsonData.has("wechatBind")) wechatBind = jsonData.optInt("wechatBind");
        if (jsonData.has("wechatNick")) wechatNick = jsonData.optString("wechatNick");
        if (jsonData.has("wechatUnBindEnable")) wechatUnBindEnable = jsonData.optInt("wechatUnBindEnable");
        if (jsonData.has("wechatPlat")) wechatPlat = jsonData.optString("wechatPlat");

        if (jsonData.has("appleBind")) appleBind = jsonData.optInt("appleBind");
        if (jsonData.has("appleNick")) appleNick = jsonData.optString("appleNick");
        if (jsonData.has("appleUnBindEnable")) appleUnBindEnable = jsonData.optInt("appleUnBindEnable");
        if (jsonData.has("applePlat")) applePlat = jsonData.optString("applePlat");

        if (jsonData.has("douyinBind")) douyinBind = jsonData.optInt("douyinBind");
        if (jsonData.has("douyinNick")) douyinNick = jsonData.optString("douyinNick");
        if (jsonData.has("douyinUnBindEnable")) douyinUnBindEnable = jsonData.optInt("douyinUnBindEnable");
        if (jsonData.has("douyinPlat")) douyinPlat = jsonData.optString("douyinPlat");

        if (jsonData.has("gamecenterBind")) gamecenterBind = jsonData.optInt("gamecenterBind");
        if (jsonData.has("gamecenterNick")) gamecenterNick = jsonData.optString("gamecenterNick");
        if (jsonData.has("gamecenterUnBindEnable")) gamecenterUnBindEnable = jsonData.optInt("gamecenterUnBindEnable");
        if (jsonData.has("gamecenterPlat")) gamecenterPlat = jsonData.optString("gamecenterPlat");

        if (jsonData.has("unbindNum")) unbindNum = jsonData.optInt("unbindNum");

        // Fields are filled only after every key has been read, so the returned object is fully
        // populated before any caller sees it; the platform-id fields keep their initializer
        // values.
        AccountCenterBindStatus status = new AccountCenterBindStatus();
        status.wegameBind = wegameBind;
        status.wegameNick = wegameNick;
        status.wegamePlat = wegamePlat;
        status.wegameUnBindEnable = wegameUnBindEnable;
        status.taptapBind = taptapBind;
        status.taptapNick = taptapNick;
        status.taptapPlat = taptapPlat;
        status.taptapUnBindEnable = taptapUnBindEnable;
        status.kuaibaoBind = kuaibaoBind;
        status.kuaibaoNick = kuaibaoNick;
        status.kuaibaoPlat = kuaibaoPlat;
        status.kuaibaoUnBindEnable = kuaibaoUnBindEnable;
        status.qqBind = qqBind;
        status.qqNick = qqNick;
        status.qqPlat = qqPlat;
        status.qqUnBindEnable = qqUnBindEnable;
        status.wechatBind = wechatBind;
        status.wechatNick = wechatNick;
        status.wechatPlat = wechatPlat;
        status.wechatUnBindEnable = wechatUnBindEnable;
        status.appleBind = appleBind;
        status.appleNick = appleNick;
        status.applePlat = applePlat;
        status.appleUnBindEnable = appleUnBindEnable;
        status.douyinBind = douyinBind;
        status.douyinNick = douyinNick;
        status.douyinPlat = douyinPlat;
        status.douyinUnBindEnable = douyinUnBindEnable;
        status.gamecenterBind = gamecenterBind;
        status.gamecenterNick = gamecenterNick;
        status.gamecenterPlat = gamecenterPlat;
        status.gamecenterUnBindEnable = gamecenterUnBindEnable;
        status.unbindNum = unbindNum;
        return status;
    }

    /**
     * Writes the 33 values that create reads (four per platform plus unbindNum) under the same key
     * names, so the result can be fed back into create.
     */
    public JSONObject toJSON() {
        JSONObject data = new JSONObject();
        // put is wrapped because it declares JSONException; if one is thrown, the remaining puts
        // are skipped and the partly filled object is still returned.
        try {
            data.put("wegameBind", wegameBind);
            data.put("wegameNick", wegameNick);
            data.put("wegamePlat", wegamePlat);
            data.put("wegameUnBindEnable", wegameUnBindEnable);

            data.put("taptapBind", taptapBind);
            data.put("taptapNick", taptapNick);
            data.put("taptapPlat", taptapPlat);
            data.put("taptapUnBindEnable", taptapUnBindEnable);

            data.put("kuaibaoBind", kuaibaoBind);
            data.put("kuaibaoNick", kuaibaoNick);
            data.put("kuaibaoPlat", kuaibaoPlat);
            data.put("kuaibaoUnBindEnable", kuaibaoUnBindEnable);

            data.put("qqBind", qqBind);
            data.put("qqNick", qqNick);
            data.put("qqPlat", qqPlat);
            data.put("qqUnBindEnable", qqUnBindEnable);

            data.put("wechatBind", wechatBind);
            data.put("wechatNick", wechatNick);
            data.put("wechatPlat", wechatPlat);
            data.put("wechatUnBindEnable", wechatUnBindEnable);

            data.put("appleBind", appleBind);
            data.put("appleNick", appleNick);
            data.put("applePlat", applePlat);
            data.put("appleUnBindEnable", appleUnBindEnable);

            data.put("douyinBind", douyinBind);
            data.put("douyinNick", douyinNick);
            data.put("douyinPlat", douyinPlat);
            data.put("douyinUnBindEnable", douyinUnBindEnable);

            data.put("gamecenterBind", gamecenterBind);
            data.put("gamecenterNick", gamecenterNick);
            data.put("gamecenterPlat", gamecenterPlat);
            data.put("gamecenterUnBindEnable", gamecenterUnBindEnable);

            data.put("unbindNum", unbindNum);

        } catch (JSONException ignored) {
        }
        return data;
    }

    @Override
    public String toString() {
        // Includes the platform-id fields, unlike toJSON, and wraps each string field in single
        // quotes; a null string field prints as null inside the quotes.
        return "AccountCenterBindStatus{" +
                "wegameBind=" + wegameBind +
                ", wegameNick='" + wegameNick + '\'' +
                ", wegamePlat='" + wegamePlat + '\'' +
                ", wegameUnBindEnable=" + wegameUnBindEnable +
                ", wegamePlatformId=" + wegamePlatformId +
                ", taptapBind=" + taptapBind +
                ", taptapNick='" + taptapNick + '\'' +
                ", taptapPlat='" + taptapPlat + '\'' +
                ", taptapUnBindEnable=" + taptapUnBindEnable +
                ", taptapPlatformId=" + taptapPlatformId +
                ", kuaibaoBind=" + kuaibaoBind +
                ", kuaibaoNick='" + kuaibaoNick + '\'' +
                ", kuaibaoPlat='" + kuaibaoPlat + '\'' +
                ", kuaibaoUnBindEnable=" + kuaibaoUnBindEnable +
                ", kuaibaoPlatformId=" + kuaibaoPlatformId +
                ", qqBind=" + qqBind +
                ", qqNick='" + qqNick + '\'' +
                ", qqPlat='" + qqPlat + '\'' +
                ", qqUnBindEnable=" + qqUnBindEnable +
                ", qqPlatformId=" + qqPlatformId +
                ", wechatBind=" + wechatBind +
                ", wechatNick='" + wechatNick + '\'' +
                ", wechatPlat='" + wechatPlat + '\'' +
                ", wechatUnBindEnable=" + wechatUnBindEnable +
                ", wechatPlatformId=" + wechatPlatformId +
                ", appleBind=" + appleBind +
                ", appleNick='" + appleNick + '\'' +
                ", applePlat='" + applePlat + '\'' +
                ", appleUnBindEnable=" + appleUnBindEnable +
                ", appPlatformId=" + appPlatformId +
                ", douyinBind=" + douyinBind +
                ", douyinNick='" + douyinNick + '\'' +
                ", douyinPlat='" + douyinPlat + '\'' +
                ", douyinUnBindEnable=" + douyinUnBindEnable +
                ", douyinPlatformId=" + douyinPlatformId +
                ", gamecenterBind=" + gamecenterBind +
                ", gamecenterNick='" + gamecenterNick + '\'' +
                ", gamecenterPlat='" + gamecenterPlat + '\'' +
                ", gamecenterUnBindEnable=" + gamecenterUnBindEnable +
                ", gamecenterPlatformId=" + gamecenterPlatformId +
                ", unbindNum=" + unbindNum +
                '}';
    }
}
