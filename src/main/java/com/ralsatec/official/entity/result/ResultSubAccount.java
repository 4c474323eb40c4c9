/*
 * Turns a server response whose "data" value holds one or more sub-account records into SubAccount
 * objects in subAccounts. parseJson lets the base class read its common fields first, then
 * normalizes the data text into a JSON array and reads each object element field by field. Any
 * exception is passed to ErrorReporter, and accounts added before the failure stay in the list.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.SubAccount;
import com.ralsatec.official.util.ErrorReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

//子账号列表
public class ResultSubAccount extends BaseResult {

    /**
     * Parsed accounts are appended here, so calling parseJson twice on one instance yields both
     * sets of accounts.
     */
    public List<SubAccount> subAccounts = new ArrayList<>();

    public List<SubAccount> getSubAccountList(){
        return subAccounts;
    }

    @Override
    public void parseJson(JSONObject json) {
        try {
            super.parseJson(json);
            // The regex matches a single backslash and every one is removed, so text such as
            // {\"id\":1} becomes {"id":1} and can be parsed.
            String resultArrayString=json.optString("data").replaceAll("\\\\","");
            // A single bare object is wrapped, so "{...}" becomes "[{...}]" and parses as a
            // one-element array. A missing data key gives "", which becomes "[]" and adds no
            // accounts.
            if (!resultArrayString.startsWith("[")){
                resultArrayString = "["+resultArrayString+"]";
            }
            JSONArray jsonArray = new JSONArray(resultArrayString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                // Array elements that are not objects are skipped.
                if (jsonObject != null){
                    SubAccount subAccount = new SubAccount();
                    subAccount.setId(jsonObject.optInt("id",0));
                    subAccount.setName(jsonObject.optString("name",""));
                    subAccount.setGid(jsonObject.optInt("gid",0));
                    subAccount.setMid(jsonObject.optInt("mid",0));
                    subAccount.setUid(jsonObject.optString("uid",""));
                    subAccount.setSdkUserId(jsonObject.optString("sdkUserId",""));
                    subAccount.setLoginName(jsonObject.optString("loginName",""));
                    // Missing timestamps default to -1, while missing ids default to 0.
                    subAccount.setCreateTime(jsonObject.optLong("createTime",-1));
                    subAccount.setUpdateTime(jsonObject.optLong("updateTime",-1));
                    subAccount.setLastLoginTime(jsonObject.optLong("lastLoginTime",-1));
                    subAccount.setSub(jsonObject.optInt("sub",0));
                    subAccount.setLogoutCreateTime(jsonObject.optLong("logoutCreateTime",-1));
                    subAccount.setLogoutActionTime(jsonObject.optLong("logoutActionTime",-1));
                    subAccount.setRegFlag(jsonObject.optInt("regFlag",-1));
                    subAccounts.add(subAccount);
                }
            }
        } catch (Exception e){
            ErrorReporter.report(e);
        }

    }
}
