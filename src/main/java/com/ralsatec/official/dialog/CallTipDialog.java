/*
 * Shows a confirm card over a dimmed full-screen mask, with the number formatted into the tip.
 * Confirm passes the number to the dialler as a tel: URI, then pops this dialog off the stack;
 * cancel only pops it.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

/**
 * Asks before calling the customer-service number ("phone"); the call opens the dialler with it.
 */
public class CallTipDialog extends BaseViewDialog {
    public String phone;

    public CallTipDialog(Activity activity) {
        // The style id is mapped to the running package before it reaches the theme constructor.
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public CallTipDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        phone = getParam("phone");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_call_tip;
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_contact_kefu);
        ((TextView) findViewById(R.id.tips)).setText(String.format(getString(R.string.zzsdk_call_kf_phone), phone));
        findViewById(R.id.btnSure).setOnClickListener(this);
        findViewById(R.id.btnCancle).setOnClickListener(this);
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // getViewId returns the R id that findViewById tagged on the view, so these compares hold
        // even when the running package maps ids elsewhere.
        int id = getViewId(v);
        if (id == R.id.btnSure) {
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
            closeDialog();
        } else if (id == R.id.btnCancle) {
            closeDialog();
        }
    }

    @Override
    public String toString() {
        return "CTD";
    }
}
