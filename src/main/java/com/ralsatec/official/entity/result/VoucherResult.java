/*
 * Reads the top-level "benefitNotes" array into VoucherBean objects, each of which parses its own
 * JSON object and can rebuild one. benefitNotes stays null unless a non-empty array is found.
 * hasBenefits covers both the null and the empty case. Any Throwable during parsing goes to
 * ErrorReporter, and beans added before it remain in the list.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;
import com.ralsatec.official.util.ErrorReporter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VoucherResult extends BaseResult {
    /**
     * Null until parseJson meets a non-empty array, so read it through hasBenefits or check it for
     * null.
     */
    public List<VoucherBean> benefitNotes;

    public List<VoucherBean> getBenefitNotes() {
        return benefitNotes;
    }

    public boolean hasBenefits() {
        return benefitNotes != null && !benefitNotes.isEmpty();
    }


    @Override
    public void parseJson(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            super.parseJson(json);

            JSONArray array = json.optJSONArray("benefitNotes");

            // A missing or empty array returns before the list is created, which leaves
            // benefitNotes null rather than an empty list.
            if (array == null || array.length() == 0) {
                return;
            }
            benefitNotes = new ArrayList<>();
            for (int index = 0; index < array.length(); ++index) {
                VoucherBean bean = new VoucherBean();
                // optJSONObject gives null for a non-object entry. The bean's parseJson then
                // returns at once, and a bean with all fields unset is still added.
                bean.parseJson(array.optJSONObject(index));
                benefitNotes.add(bean);
            }
        } catch (Throwable throwable) {
            ErrorReporter.report(throwable);
        }
    }

    /**
     * Holds one voucher. Most string fields are read with a null default, so absent keys stay
     * null.
     */
    public static class VoucherBean implements JsonEntity, Serializable {
        public String id;
        public String actId;
        public String name;
        public String type;
        public String obtainRule;
        public String remark;
        public String createAt;
        public String actBeginAt;
        public String actEndAt;
        public String actExpiredAt;
        public int status;
        public String reduceAmount;
        public String maxAmount;

        public String getShortName() {
            return null;
        }

        @Override
        public void parseJson(JSONObject json) {
            if (json == null) {
                return;
            }
            id = json.optString("id", null);
            actId = json.optString("actId", null);
            name = json.optString("name", null);
            type = json.optString("type", null);
            obtainRule = json.optString("obtainRule", null);
            remark = json.optString("remark", null);
            createAt = json.optString("createAt", null);
            actBeginAt = json.optString("actBeginAt", null);
            actEndAt = json.optString("actEndAt", null);
            actExpiredAt = json.optString("actExpiredAt", null);
            status = json.optInt("status", 0);
            // These two amounts use plain optString, so an absent key gives "" rather than null.
            reduceAmount = json.optString("reduceAmount");
            maxAmount = json.optString("maxAmount");
        }

        /**
         * In org.json, putting a null value removes the key, so null fields are left out of the
         * built object. A JSONException is caught here and turns into a null return.
         */
        public JSONObject buildJson() throws JSONException {
            try {
                JSONObject jsonObj = new JSONObject();
                jsonObj.put("id", id);
                jsonObj.put("actId", actId);
                jsonObj.put("name", name);
                jsonObj.put("type", type);
                jsonObj.put("obtainRule", obtainRule);
                jsonObj.put("remark", remark);
                jsonObj.put("createAt", createAt);
                jsonObj.put("actBeginAt", actBeginAt);
                jsonObj.put("actEndAt", actEndAt);
                jsonObj.put("actExpiredAt", actExpiredAt);
                jsonObj.put("status", status);
                jsonObj.put("reduceAmount", reduceAmount);
                jsonObj.put("maxAmount", maxAmount);
                return jsonObj;
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
    }
}
