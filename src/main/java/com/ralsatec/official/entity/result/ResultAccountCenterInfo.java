/*
 * Maps the account center reply to fields: bind type, account kind, phone, two web addresses and a
 * nested bind status. parseJson reads them from the top level with 0 or "" defaults and builds the
 * status through AccountCenterBindStatus.create. buildJson writes the same keys back onto the base
 * JSON.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.util.Logger;

import org.json.JSONObject;

/**
 * Description:
 * <br>
 * <br > 账号中心信息接口对应实体
 */
public class ResultAccountCenterInfo extends BaseResult {
    /**
     * 当前用户绑定状态
     */
    public int bindType;

    /**
     * 账号种类
     */
    public int accountType;

    /**
     * 手机号
     */
    public String phone;

    /**
     * 超级vip web地址
     */
    public String vipUrl;

    /**
     * 消费单查询请求地址
     */
    public String printLink;

    public AccountCenterBindStatus bindStatus;


    @Override
    public JSONObject buildJson() {
        try {
            JSONObject json = super.buildJson();
            json.put("bindType", this.bindType);
            json.put("accountType", this.accountType);
            json.put("phone", this.phone);
            json.put("vipUrl", this.vipUrl);
            json.put("printLink", this.printLink);
            // The status is written as a string holding its JSON, or "" when absent, so readers of
            // this output get a string rather than a nested object.
            json.put("bindStatus", bindStatus==null?"":bindStatus.toJSON().toString());
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached when any put or the base call throws, so callers get null instead of a partial
        // object.
        return null;
    }

    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        super.parseJson(json);
        this.bindType = json.optInt("bindType", 0);
        this.accountType = json.optInt("accountType", 0);
        this.phone = json.optString("phone", "");
        this.vipUrl = json.optString("vipUrl", "");
        this.printLink = json.optString("printLink", "");
        if(json.has("bindStatus")){
            JSONObject jsonObject = json.optJSONObject("bindStatus");
            if(jsonObject!=null){
                bindStatus = AccountCenterBindStatus.create(jsonObject);
                Logger.d("bindStatus->" +bindStatus.toString());
            }
        }
        Logger.d("printLink->" + this.printLink);

    }

}
