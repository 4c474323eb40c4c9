/*
 * Lets the user pick one benefit from benefitList through a VoucherAdapter. On confirm, the pick
 * goes to a BenefitSelectListener and the dialog closes. When activity benefits exist, a more link
 * opens PaymentVoucherActDialog with that list, subject to a throttle. The adapter reports changed
 * benefits through onBenefitsChanged, and refreshVisibleBenefits updates their fields and redraws
 * only the rows on screen.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.pay.voucher.VoucherAdapter;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PaymentVoucherDialog extends BasePayDialog {

    public PaymentListDialog.BenefitSelectListener listener;
    public List<ResultPayListNew.Benefit> benefitList;
    public List<ResultPayListNew.BenefitActivity> activityList;
    /**
     * Passed to the adapter as the initial choice; null when none was given.
     */
    public ResultPayListNew.Benefit chosenBenefit;
    public ListView listView;
    public TextView moreView;
    public VoucherAdapter adapter;
    public FancyButton confirmButton;

    public PaymentVoucherDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        // The defaults are empty lists and nulls, so a missing list shows no rows and a missing
        // listener makes confirm just close the dialog.
        benefitList = getParam("PaymentVoucherList", new ArrayList<ResultPayListNew.Benefit>());
        activityList = getParam("PaymentVoucherActList", new ArrayList<ResultPayListNew.BenefitActivity>());
        listener = getParam("listener", null);
        chosenBenefit = getParam("chooseBenefit", null);
        fullHeight = getParam("key_full_height", false);
    }

    @Override
    public void initViews() {
        moreView = (TextView) findViewById(R.id.zzsdk_pay_voucher_more);
        listView = (ListView) findViewById(R.id.zzsdk_pay_voucher_list);
        confirmButton = (FancyButton) findViewById(R.id.zzsdk_btn_confirm);
        adapter = new VoucherAdapter(activity, benefitList, chosenBenefit, new VoucherAdapter.BenefitsCallback() {
            @Override
            public void onBenefitsChanged(Map<Integer, ResultPayListNew.Benefit> params) {
                refreshVisibleBenefits(params);
            }
        });
        listView.setAdapter(adapter);

        confirmButton.setOnClickListener(v -> onConfirmClick(v));

        if (activityList == null || activityList.isEmpty()) {
            moreView.setVisibility(View.GONE);
        } else {
            moreView.setVisibility(View.VISIBLE);
            moreView.setOnClickListener(v -> onMoreClick(v));
        }
    }

    @Override
    public boolean isFullHeight() {
        return true;
    }

    /**
     * Map keys are adapter positions. Only positions between the first and last visible ones have
     * a child view, found at offset i - start. Example: with rows 3 to 8 visible, key 5 uses child
     * 2 and key 10 is skipped.
     */
    public final void refreshVisibleBenefits(Map<Integer, ResultPayListNew.Benefit> params) {
        int start = listView.getFirstVisiblePosition();
        int end = listView.getLastVisiblePosition();
        for (int i : params.keySet()) {
            if (i >= start && i <= end) {
                View view = listView.getChildAt(i - start);
                ResultPayListNew.Benefit benefit = params.get(i);
                if (benefit == null) {
                    continue;
                }
                long expired = benefit.actExpiredAtMill(benefit.actExpiredAt);
                long now = System.currentTimeMillis();
                // A row is updated only while its unlock counter is positive or its activity
                // expiry is still ahead of now.
                if (benefit.unlockTime > 0 || (expired - now) > 0) {
                    if (benefit.unlockTime > 0) {
                        // unlockTime drops by one per call and is clamped at zero.
                        benefit.unlockTime -= 1;
                    }
                    if (benefit.unlockTime <= 0) {
                        benefit.unlockTime = 0;
                    }
                    // Example: an expiry 5,000 ms ahead is moved 1,000 ms earlier, then written
                    // back as text through actExpireAtString. Within 1,000 ms of now it is written
                    // unchanged.
                    if ((expired - now) > 1000) {
                        expired -= 1000;
                    }
                    if (expired > 0) {
                        now = expired;
                    }
                    benefit.actExpiredAt = benefit.actExpireAtString(now);
                    // Calling getView with the existing child view rebinds that one row in place
                    // instead of refreshing the whole list.
                    adapter.getView(i, view, listView);
                }
            }
        }
    }

    private void onConfirmClick(View view) {
        if (listener != null) {
            // Passes null when nothing is selected.
            listener.onBenefitSelected(adapter.getSelectedBenefit() != null ? adapter.getSelectedBenefit() : null);
        }
        closeDialog();
    }

    private void onMoreClick(View view) {
        // A true result from checkThrottle means the action is still inside its blocked interval,
        // so the tap is ignored.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.PAY_ACTIVITY)) {
            Logger.d("PayActivity...is..in...invalid..time");
            return;
        }
        // The new dialog shows a back button but no close button, and it inherits this dialog's
        // fullHeight.
        DialogManager.createAndShow(activity,
                PaymentVoucherActDialog.class,
                DialogManager.newParams()
                        .put("key_show_back", true)
                        .put("key_show_close", false)
                        .put("key_full_height", fullHeight)
                        .put("PaymentVoucherActList", activityList)
                        .put("PaymentFromSource", "PaymentVoucherDialog"),
                false
        );
    }

    @Override
    public void dismiss() {
        super.dismiss();
        Logger.d("PaymentVoucherDialog#dismiss ...");
        adapter.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_voucher;
    }

    public String toString() {
        return "PaymentVoucherDialog";
    }
}
