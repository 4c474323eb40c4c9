/*
 * Requests vouchers on a background executor. If the result succeeds and carries benefits, it
 * opens ZZActivity with code 91 and the result in a Bundle on the main thread. A shared flag
 * allows only one request at a time.
 */
package com.ralsatec.official.service;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.TaskExecutor;
import com.ralsatec.official.util.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

public class VoucherPopHelper {
    private static final String TAG = "ralsatec.voucher";
    public static final AtomicBoolean inProgress = new AtomicBoolean(false);

    public static void showVoucherPop(Activity activity) {
        Log.d(TAG, "tryShowVoucherPop");
        // compareAndSet lets one caller through until the flag is reset; concurrent callers return
        // at once without queuing.
        if (!inProgress.compareAndSet(false, true)) {
            return;
        }
        Log.d(TAG, "tryShowVoucherPop...start");
        Runnable runnable = () -> {
            VoucherResult voucherResult = ConnectionUtil.getInstance(activity).requestVoucher(activity);
            if (voucherResult != null && voucherResult.isSuccess()) {
                Log.d(TAG, "voucher...net..success");
                Utils.runOnMainThread(() -> {
                    if (voucherResult.hasBenefits()) {
                        Log.d(TAG, "tryShowVoucherPop...showVoucherTip");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("voucherResult", voucherResult);
                        ZZActivity.launch(activity, 91, bundle);
                    } else {
                        Log.d(TAG, "tryShowVoucherPop...else");
                    }
                });
            }
            // Reset on the worker thread after a successful or failed result, possibly before the
            // posted UI task runs, so a new request may start while the previous popup opens.
            inProgress.set(false);
        };
        TaskExecutor.getInstance().execute(runnable);
    }

}
