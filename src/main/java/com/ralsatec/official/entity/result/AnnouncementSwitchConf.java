/*
 * Holds feature switches and URLs read from a configuration JSONObject, such as notice,
 * problem-report, customer-service entry, account-center and hero-special-vip settings. Only
 * parseJson does work; buildJson and getShortName both return null, so this class can be read from
 * JSON but not written back.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class AnnouncementSwitchConf implements Serializable, JsonEntity {

    public int noticeGameSwitch;
    public int noticeLoginSwitch;
    public int noticePreSwitch;
    public int problemSwitch;

    /**
     * 支付控制开关
     */
    public int noticeForbidPay;

    public int noticePay;

    public int problemAccount,problemContactCs,problemPay,problemSmsVerify;

    public String problemPayUrl;

    /**
     * 登录后客服入口开关
     */
    public int loginCsEntry;

    /**
     * 支付后客服入口开关
     */
    public int payCsEntry;
    /**是否绑定手机号兑换积分开关*/
    public int bindPhoneExchange;

    /**账号中心退出账号开关：1开，0关*/
    public int accountCenterLogout;
    /**账号中心认证信息修改开关：1开，0关*/
    public int accountCenterModifyRealName;
    /**账号注销开关：1开，0关*/
    public int accountCancellation;
    /**英雄特權服务开关：1开，0关*/
    public int heroSpecialVip;
    /**英雄特權服务url*/
    public String heroSpecialVipUrl;
    /**英雄特權服务权益url*/
    public String heroSpecialVipRight;

    @Override
    public JSONObject buildJson() throws JSONException {
        return null;
    }

    @Override
    public String getShortName() {
        return null;
    }

    @Override
    public void parseJson(JSONObject jsonData) {
        // A null input returns early and leaves every field at its previous value, which is 0 or
        // null on a fresh object.
        if(jsonData == null){
            return;
        }
        // Several JSON keys differ from the field names: noticeGame, noticeLogin, noticePre and
        // problem fill the fields ending in Switch. A missing or non-numeric key gives 0.
        noticeGameSwitch = jsonData.optInt("noticeGame",0);
        noticeLoginSwitch = jsonData.optInt("noticeLogin",0);
        noticePreSwitch = jsonData.optInt("noticePre",0);
        problemSwitch = jsonData.optInt("problem",0);
        noticeForbidPay = jsonData.optInt("noticeForbidPay",0);
        noticePay = jsonData.optInt("noticePay",0);
        loginCsEntry = jsonData.optInt("loginCsEntry",0);
        payCsEntry = jsonData.optInt("payCsEntry",0);
        problemAccount = jsonData.optInt("problemAccount",0);
        problemContactCs = jsonData.optInt("problemContactCs", 0);

        bindPhoneExchange = jsonData.optInt("bindPhoneExchange", 0);
        problemPay = jsonData.optInt("problemPay", 0);
        // With no fallback given, optString returns the empty string when the key is absent.
        problemPayUrl = jsonData.optString("problemPayUrl");
        problemSmsVerify = jsonData.optInt("problemSmsVerify",0);

        accountCenterLogout = jsonData.optInt("",0);
        // Read from the key modifyRealName; the next line reads the key accountCancel into
        // accountCancellation.
        accountCenterModifyRealName = jsonData.optInt("modifyRealName",0);
        accountCancellation = jsonData.optInt("accountCancel",0);

        heroSpecialVip = jsonData.optInt("heroSpecialVip", 0);
        heroSpecialVipUrl = jsonData.optString("heroSpecialVipUrl", "");
        heroSpecialVipRight = jsonData.optString("heroSpecialVipRight", "");
    }
}
