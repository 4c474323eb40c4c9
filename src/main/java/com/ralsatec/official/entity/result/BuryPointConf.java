/*
 * Holds upload and caching settings for tracking points, parsed from a configuration JSONObject
 * and exposed through the getters. parseJson either switches every category on at once when marked
 * is 1, or derives each category flag from substrings of the upKeys string; in both cases it then
 * reads the expiry time, the clamped cache-file size and the point-type rules. buildJson and
 * getShortName return null, so the object is only read from JSON.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class BuryPointConf implements Serializable, JsonEntity {

    public int marked;

    public int uploadStatus;

    public int cacheStatus;

    /**
     * Raw upKeys string; it is not read when marked is 1, so it then keeps its earlier value, null
     * on a fresh object.
     */
    public String actionKeys;
    public int onClickStatus, textChangedStatus, callApiStatus, callbackStatus, viewSwitchStatus;

    /**
     * These initial values match the fallbacks parseJson uses, so an unparsed object behaves like
     * one parsed from JSON without these keys.
     */
    public int uploadInterval = 5;

    public int cacheFileExpireTime = 24*60;

    public int cacheFileMaxSize = 300;

    public int upPointType;

    public String upSpecialRules;

    public int getUploadStatus() {
        return uploadStatus;
    }

    public int getCacheStatus() {
        return cacheStatus;
    }

    public int getOnClickStatus() {
        return onClickStatus;
    }

    public int getTextChangedStatus() {
        return textChangedStatus;
    }

    public int getCallApiStatus() {
        return callApiStatus;
    }

    public int getViewSwitchStatus() {
        return viewSwitchStatus;
    }

    public int getCallbackStatus() {
        return callbackStatus;
    }

    public int getUploadInterval() {
        return uploadInterval;
    }

    public int getCacheFileExpireTime() {
        return cacheFileExpireTime;
    }

    public int getCacheFileMaxSize() {
        return cacheFileMaxSize;
    }

    @Override
    public JSONObject buildJson() throws JSONException {
        return null;
    }

    @Override
    public String getShortName() {
        return null;
    }

    /***
     * 若 marked 为 1，按照所有上传，忽略其他配置项
     * 若没有此字段或 value 非 1，按照后面字段的配置，上传数据
     * 其中 upKeys 内的值如果有 onClick,则点击会上传, 有 textChanged 文本改变会上传, 有 callApi 接口调用会上传，
     * 有 callback 回调会上传, 有 viewSwitch 开关 View 会上传
     */
    @Override
    public void parseJson(JSONObject jsonData) {
        if(jsonData == null){
            return;
        }
        // 是否是所有都上传的标志
        marked = jsonData.optInt("marked", 0);
        // marked 1 forces every status to 1 and uploadInterval to 0 without reading enable,
        // upType, upKeys or upDelay.
        if(marked == 1)
        {
            uploadStatus = 1;
            cacheStatus = 1;
            onClickStatus = 1;
            textChangedStatus = 1;
            callApiStatus = 1;
            callbackStatus = 1;
            viewSwitchStatus = 1;
            uploadInterval = 0;
        } else
        {
            uploadStatus = jsonData.optInt("enable", 0);
            cacheStatus = jsonData.optInt("upType", 0);
            // upKeys 内有 onClick 则点击会上传, 有 textChanged 文本改变会上传, 有 callApi 接口调用会上传，有 callback 回调会上传, 有 viewSwitch 开关 View 会上传
            actionKeys = jsonData.optString("upKeys", "");
            // Matching uses contains, so the keys may appear in any order with any separator. Each
            // match only sets a flag to 1 and nothing resets it to 0, so on a second parse of the
            // same object flags from the first parse remain. Example: upKeys 'onClick,callApi' on
            // a fresh object gives onClickStatus 1 and callApiStatus 1, the other three 0.
            if (actionKeys.contains("onClick")) {
                onClickStatus = 1;
            }
            if (actionKeys.contains("textChanged")) {
                textChangedStatus = 1;
            }
            if (actionKeys.contains("callApi")) {
                callApiStatus = 1;
            }
            if (actionKeys.contains("callback")) {
                callbackStatus = 1;
            }
            if (actionKeys.contains("viewSwitch"))
            {
                viewSwitchStatus = 1;
            }
            // 上传延迟时间
            uploadInterval = jsonData.optInt("upDelay", 5);
        }
        // 埋点过期时间
        cacheFileExpireTime = jsonData.optInt("upExpireDiscardTime", 24*60);
        // 埋点文件触发上传大小，限制在 200 到 500 之间
        cacheFileMaxSize = jsonData.optInt("upCacheFileSize", 300);
        // Values below 200 become 200 and values above 500 become 500; for example 150 gives 200,
        // 800 gives 500 and 350 is kept.
        if (cacheFileMaxSize < 200) {
            cacheFileMaxSize = 200;
        } else if (cacheFileMaxSize > 500) {
            cacheFileMaxSize = 500;
        }
        upPointType = jsonData.optInt("upPointType", 0);
        upSpecialRules = jsonData.optString("upSpecialRules", "");
    }
}
