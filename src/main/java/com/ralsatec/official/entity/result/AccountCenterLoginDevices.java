/*
 * Parses a response whose data array lists the devices an account has logged in from, turning each
 * element into a LoginDeviceItem held in dataList. parseJson first runs the BaseResult parsing,
 * then replaces the list contents only when the array is present and non-empty; toString prints
 * the whole list.
 */
package com.ralsatec.official.entity.result;

import android.text.TextUtils;

import com.ralsatec.official.util.Logger;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AccountCenterLoginDevices extends BaseResult implements Serializable {

    public List<LoginDeviceItem> dataList = new ArrayList<>();

    @Override
    public void parseJson(JSONObject jsonObject) {
        super.parseJson(jsonObject);
        Logger.d("AccountCenterLoginDevice data:" + jsonObject);
        try {
            JSONArray array = jsonObject.optJSONArray("data");
            // A missing or empty data array leaves dataList as it was, so entries from an earlier
            // parse survive; only a non-empty array clears and refills it.
            if (array != null && array.length() != 0) {
                dataList.clear();
                for (int i = 0; i < array.length(); i++) {
                    // A non-object element gives a null sub, and the NullPointerException from
                    // optInt is caught below, ending the loop with the items added so far kept.
                    JSONObject sub = array.optJSONObject(i);
                    int id = sub.optInt("id");
                    String deviceNum = sub.optString("deviceNum");
                    String platform = sub.optString("platform");
                    String deviceModel = sub.optString("deviceModel");
                    String ip = sub.optString("ip");
                    String ipStr = sub.optString("ipStr");
                    long time = sub.optLong("lastLoginTime");
                    // JSON keys are renamed here: deviceNum becomes deviceId, deviceModel becomes
                    // model, platform becomes os, lastLoginTime becomes timestamp and ipStr
                    // becomes location.
                    dataList.add(new LoginDeviceItem(id, deviceNum, deviceModel,
                            platform, time, ip, ipStr));
                }

            }
        } catch (Throwable e) {
            Logger.d("AccountCenterLoginDevice parseJson error:" + e);
        }
    }

    @Override
    public String toString() {
        return "AccountCenterLoginDevices{" +
                "dataList=" + Arrays.toString(dataList.toArray()) +
                '}';
    }

    public static class LoginDeviceItem implements Serializable {
        public int id;
        public String deviceId;
        public String model;
        public String os;
        public long timestamp;
        public String ip;
        public String location;
        /**
         * Neither this nor isCurLoginDevice is set by parseJson or the constructor, so both start
         * false; toString leaves them out.
         */
        public boolean checked;
        public boolean isCurLoginDevice;

        public LoginDeviceItem(int id, String deviceId, String model, String os,
                               long timestamp, String ip, String location) {
            this.id = id;
            this.deviceId = deviceId;
            this.model = model;
            this.timestamp = timestamp;
            this.ip = ip;
            this.location = location;
            // Only the exact string AND is rewritten to Android; any other value, including null,
            // is stored unchanged.
            this.os = TextUtils.equals("AND", os) ? "Android" : os;
        }

        @Override
        public String toString() {
            return "LoginDeviceItem{" +
                    "id=" + id +
                    ", deviceId='" + deviceId + '\'' +
                    ", model='" + model + '\'' +
                    ", os='" + os + '\'' +
                    ", timestamp=" + timestamp +
                    ", ip='" + ip + '\'' +
                    ", location='" + location + '\'' +
                    '}';
        }
    }
}
