/*
 * Parses a payment-list response that adds a benefits list, an activities list, a tips string and
 * a leave-confirm flag on top of the fields handled by ResultPayList. parseJson reads these extra
 * keys first and then passes the same object to the parent's parser. Each array element is parsed
 * by a nested Benefit or BenefitActivity. refreshData later copies the lists and the flag from
 * another parsed instance. buildJson only delegates to the parent. Benefit also converts between
 * "yyyy-MM-dd HH:mm:ss" strings and epoch milliseconds.
 */
package com.ralsatec.official.entity.result;

import com.ralsatec.official.entity.JsonEntity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResultPayListNew extends ResultPayList {

    /**
     * Stays null when the key is missing or the array is empty, so callers must null-check. A
     * later parse with no benefits also leaves the earlier list in place, because the field is
     * assigned only for a non-empty array.
     */
    public List<Benefit> benefits;
    public List<BenefitActivity> activities;
    public String benefitTips;
    public boolean leaveConfirm;

    @Override
    public JSONObject buildJson() {
        // Any exception from the parent is printed and turned into a null return, so callers get
        // null rather than a thrown exception.
        try {
            return super.buildJson();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public boolean isLeaveConfirm() {
        return leaveConfirm;
    }

    /**
     * Returns 0 in every case and reads no field.
     */
    public int getSpecialPrice() {
        return 0;
    }

    public List<BenefitActivity> getActivities() {
        return activities;
    }

    @Override
    public void parseJson(JSONObject json) {
        // A null object leaves every field unchanged, including the parent's, because
        // super.parseJson is skipped as well.
        if (json == null) {
            return;
        }
        benefitTips = json.optString("benefitTips", null);
        leaveConfirm = json.optBoolean("leaveConfirm", false);
        JSONArray benefitArray = json.optJSONArray("benefits");
        // Non-object elements still produce an entry: optJSONObject gives null and
        // Benefit.parseJson returns early. For example, [{...}, 5] yields two benefits, the second
        // with null strings and zero numbers, so the list length always equals the array length.
        if (benefitArray != null && benefitArray.length() != 0) {
            benefits = new ArrayList<>();
            for (int i = 0; i < benefitArray.length(); i++) {
                Benefit benefit = new Benefit();
                benefit.parseJson(benefitArray.optJSONObject(i));
                benefits.add(benefit);
            }
        }
        JSONArray activityArray = json.optJSONArray("activities");
        if (activityArray != null && activityArray.length() != 0) {
            activities = new ArrayList<>();
            for (int i = 0; i < activityArray.length(); i++) {
                BenefitActivity activity = new BenefitActivity();
                activity.parseJson(activityArray.optJSONObject(i));
                activities.add(activity);
            }
        }
        // The parent's fields are read from the same object after this class's extras.
        super.parseJson(json);
    }

    /**
     * Copies list references rather than list contents, so both instances share the same lists
     * afterwards. benefitTips is not copied, and a null argument changes nothing.
     */
    public void refreshData(ResultPayListNew payList) {
        if (payList != null) {
            benefits = payList.getBenefits();
            activities = payList.getActivities();
            leaveConfirm = payList.isLeaveConfirm();
        }
    }

    public List<Benefit> getBenefits() {
        return benefits;
    }

    public String getBenefitTips() {
        return benefitTips;
    }

    /**
     * All values are read as strings, so a number in the JSON is kept as its text form. expanded
     * is neither parsed nor built, so it keeps whatever value is set on the object.
     */
    public static class BenefitActivity implements JsonEntity {
        public String obtainRule;
        public String name;
        public String reduceAmount;
        public String remark;
        public String startTime;
        public String endTime;
        public String maxAmount;
        public String useRule;
        public String id;
        public String subTitle;
        public boolean expanded;

        @Override
        public String getShortName() {
            return null;
        }

        @Override
        public void parseJson(JSONObject json) {
            // The braced block that follows is an ordinary block, and it runs only for a non-null
            // object.
            if (json == null)
                return;
            {
                obtainRule = json.optString("obtainRule", null);
                name = json.optString("name", null);
                reduceAmount = json.optString("reduceAmount", null);
                remark = json.optString("remark", null);
                startTime = json.optString("startTime", null);
                endTime = json.optString("endTime", null);
                maxAmount = json.optString("maxAmount", null);
                useRule = json.optString("useRule", null);
                id = json.optString("id", null);
                subTitle = json.optString("subTitle", null);
            }
        }

        @Override
        public JSONObject buildJson() throws JSONException {
            // org.json drops a key whose value is put as null, so unset fields are simply absent
            // from the output. parseJson then reads them back as null again.
            JSONObject json = null;
            try {
                json = new JSONObject();
                json.put("obtainRule", obtainRule);
                json.put("name", name);
                json.put("reduceAmount", reduceAmount);
                json.put("remark", remark);
                json.put("startTime", startTime);
                json.put("endTime", endTime);
                json.put("maxAmount", maxAmount);
                json.put("useRule", useRule);
                json.put("id", id);
                json.put("subTitle", subTitle);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            return json;
        }
    }

    /**
     * Missing keys give null for strings and 0 for numbers. optDouble and optInt also accept
     * numeric strings, so "reduceAmount":"12.5" becomes 12.5. expanded is not parsed.
     */
    public static class Benefit implements JsonEntity {
        public String actExpiredAt;
        public double reduceAmount;
        public String type;
        public int acquireExpired;
        public String createAt;
        public String actBeginAt;
        public String actEndAt;
        public String uid;
        public double finalAmount;
        public String name;
        public int status;
        public int unlockTime;
        public String remark;
        public String id;
        public String maxAmount;
        public boolean expanded;

        @Override
        public String getShortName() {
            return null;
        }

        @Override
        public void parseJson(JSONObject json) {
            if (json == null)
                return;
            {
                actExpiredAt = json.optString("actExpiredAt", null);
                reduceAmount = json.optDouble("reduceAmount", 0);
                type = json.optString("type", null);
                acquireExpired = json.optInt("acquireExpired", 0);
                createAt = json.optString("createAt", null);
                actBeginAt = json.optString("actBeginAt", null);
                actEndAt = json.optString("actEndAt", null);
                uid = json.optString("uid", null);
                finalAmount = json.optDouble("finalAmount", 0);
                name = json.optString("name", null);
                status = json.optInt("status", 0);
                unlockTime = json.optInt("unlockTime", 0);
                remark = json.optString("remark", null);
                id = json.optString("id", null);
                maxAmount = json.optString("maxAmount", null);
            }
        }

        /**
         * Always returns null, so a Benefit can be read from JSON but not written back.
         */
        @Override
        public JSONObject buildJson() throws JSONException {
            return null;
        }

        /**
         * Formats in the default time zone, so 0 ms gives "1970-01-01 00:00:00" only when that
         * zone is UTC.
         */
        public String actExpireAtString(long actExpiredAtMill) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(actExpiredAtMill));
        }

        /**
         * Only ParseException is caught. Text such as "not a date" therefore returns the current
         * time instead of failing, which callers cannot tell apart from a real date.
         */
        public long actExpiredAtMill(String actExpiredAt) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            try {
                return Objects.requireNonNull(sdf.parse(actExpiredAt)).getTime();
            } catch (ParseException e) {
                // unparsable dates fall back to the current time
            }
            return System.currentTimeMillis();
        }

    }

}
