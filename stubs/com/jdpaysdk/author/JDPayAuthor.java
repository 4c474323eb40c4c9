// Stand-in for the JD pay SDK's entry (com.jdpaysdk.author.JDPayAuthor, not served). JD's cashier
// can't be had here, so the order stays unpaid: the activity gets JD's answer at once through its
// onActivityResult, result code 1024 with jdpay_Result {"payStatus":"JDP_PAY_FAIL"}.
package com.jdpaysdk.author;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class JDPayAuthor {
    public static final int RESULT_CODE = 1024;

    public void author(Activity activity, String orderId, String merchant, String appId, String signData) {
        try {
            Intent data = new Intent().putExtra("jdpay_Result", new JSONObject().put("payStatus", "JDP_PAY_FAIL").toString());
            PendingIntent result = activity.createPendingResult(RESULT_CODE, new Intent(), PendingIntent.FLAG_ONE_SHOT);
            // A host without an activity manager (Robolectric) makes none: then no answer comes.
            if (result != null) {
                result.send(activity, RESULT_CODE, data);
            }
        } catch (JSONException | PendingIntent.CanceledException e) {
            throw new IllegalStateException(e);
        }
    }
}
