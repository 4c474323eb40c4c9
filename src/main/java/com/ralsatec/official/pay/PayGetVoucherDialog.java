/*
 * Shows a full-screen dialog that lists the vouchers passed under payment_voucher_list and has a
 * single button that closes it. Its size comes from getDialogHeight and getDialogWidth, which
 * cache pixel values in static fields, so every later instance reuses the first computation.
 * Landscape and portrait widths are cached separately, and in portrait the list gets extra
 * margins.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.pay.voucher.ReceivedVoucherAdapter;
import com.ralsatec.official.util.Utils;

import java.util.List;
import java.util.Map;

public class PayGetVoucherDialog extends BaseViewDialog {

    public ListView voucherListView;
    public List<VoucherResult.VoucherBean> voucherList;

    /**
     * Static and shared by all instances; 0 means not yet computed.
     */
    public static int dialogWidth;
    public static int dialogHeight;
    private static int landscapeDialogWidth;

    public PayGetVoucherDialog(Activity context) {
        super(context);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Unchecked cast; a missing list leaves the ListView with no adapter.
        voucherList = (List<VoucherResult.VoucherBean>) getParam("payment_voucher_list");
    }

    @Override
    public void initViews() {
        voucherListView = (ListView) findViewById(R.id.zzsdk_lv_voucher);

        FancyButton btnIKnown = (FancyButton) findViewById(R.id.zzsdk_btn_i_known);
        btnIKnown.setOnClickListener(this);

        if (voucherList != null) {
            ReceivedVoucherAdapter voucherAdapter = new ReceivedVoucherAdapter(activity, voucherList);
            voucherListView.setAdapter(voucherAdapter);
        }
        // Portrait only: margins of 5, 20 and 5 dp are set on the left, top and right.
        if (!Utils.isLandscapeOrientation(activity)) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) voucherListView.getLayoutParams();
            layoutParams.setMargins(dp2px(5), dp2px(20), dp2px(5), 0);
            voucherListView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public int getDialogHeight() {
        // The height lives in a static field, so it is computed once as dp2px(290) and shared by all
        // instances.
        if (dialogHeight > 0)
            return dialogHeight;
        return dialogHeight = dp2px(290);
    }

    @Override
    public int getDialogWidth() {
        if (Utils.isLandscapeOrientation(activity)) {
            // The landscape width is kept in its own static field, apart from the portrait width.
            if (landscapeDialogWidth > 0)
                return landscapeDialogWidth;

            return (landscapeDialogWidth = dp2px(442));
        }


        // Example: at densityDpi 640 with a 1440x2560 screen, 1440 × 0.75 × 0.9 gives 972, which
        // is kept if dp2px(330) is larger. Any result under 860 is raised to 946, and the width is
        // then capped at the shorter side.
        if (dialogWidth > 0)
            return dialogWidth;

        DisplayMetrics dm = displayMetrics;
        // Displays at 480 dpi or below give 1 or more, which is clamped to 1; densityDpi 640 gives
        // 0.75.
        float widthScale = (float) 480 / dm.densityDpi;
        if (widthScale > 1) widthScale = 1;

        // The shorter screen side is used, so the result does not depend on which way the screen
        // is held.
        int w = Math.min(dm.widthPixels, dm.heightPixels);

        dialogWidth = Math.min((int) (w * widthScale * 0.9), dp2px(330));
        if (dialogWidth < 860) {
            dialogWidth = (int) (860 * 1.1f);
        }
        if (dialogWidth > w) {
            dialogWidth = w;
        }

        return dialogWidth;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.zzsdk_btn_i_known) {
            onCloseClick();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_voucher_get;
    }

    @Override
    public String toString() {
        return "PayGetVoucherDialog";
    }
}
