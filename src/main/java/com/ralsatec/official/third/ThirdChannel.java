package com.ralsatec.official.third;

/**
 * The sign-in and pay channels. valueInt is the channel's login type as the server knows it; a
 * channel is supported when its SDK is in the program (ACCOUNT always, QQ and OPPO never: their
 * SDKs are not part of it; Douyin's is its pay SDK, as its sign-in plug-in is optional and its
 * login reports when the plug-in is missing).
 */
public enum ThirdChannel {
    ACCOUNT("account", 0, ""),
    WE_CHAT("wechat", 6, "com.tencent.mm.opensdk.openapi.WXAPIFactory"),
    WECHAT_QR("wechat_qr", 7, "com.tencent.mm.opensdk.diffdev.DiffDevOAuthFactory"),
    QQ("qq", 5, null),
    QQ_QR("qq_qr", 8, null),
    TAPTAP("taptap", 10, "com.taptap.sdk.login.TapTapLogin"),
    HYKB("hykb", 11, "com.m3839.sdk.login.HykbLogin"),
    DOUYIN("douyin", 16, "com.ss.android.dypay.api.DyPay"),
    OPPO("oppo", 18, null),
    SHANYAN("shanyan", 19, "com.chuanglan.shanyan_sdk.OneKeyLoginManager"),
    JD_PAY("jd_pay", 20, "com.jdpaysdk.author.JDPayAuthor");

    public final String tag;
    public final int valueInt;
    public final String sdkClass;

    ThirdChannel(String tag, int valueInt, String sdkClass) {
        this.tag = tag;
        this.valueInt = valueInt;
        this.sdkClass = sdkClass;
    }

    public String getTag() {
        return tag;
    }

    public int getValueInt() {
        return valueInt;
    }

    public boolean isSupport() {
        if (sdkClass == null) {
            return false;
        }
        if (sdkClass.isEmpty()) {
            return true;
        }
        try {
            Class.forName(sdkClass);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
