/*
 * Shows a customer-support contact dialog in which CommonUtils fills the icon and the call, email
 * and WeChat rows, and a version label is formatted in. Tapping the call row opens CallTipDialog
 * with the displayed phone number. Tapping the WeChat row copies the displayed WeChat text to the
 * clipboard.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;

/**
 * 帮助支持Dialog
 */
public class NewHelpSupportDialog extends BaseViewDialog {

    public LinearLayout callLayout;
    public LinearLayout wechatLayout;

    public TextView wechatText;
    public TextView callText;
    public LinearLayout emailLayout;

    public NewHelpSupportDialog(Activity context) {
        this(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public NewHelpSupportDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_contact_kefu);

        ImageView icon = (ImageView) findViewById(R.id.imgIcon);
        callText = (TextView) findViewById(R.id.txtCall);
        wechatText = (TextView) findViewById(R.id.txtWechat);

        callLayout = (LinearLayout) findViewById(R.id.layoutCall);
        emailLayout = (LinearLayout) findViewById(R.id.layoutEmail);
        wechatLayout = (LinearLayout) findViewById(R.id.layoutWeChat);

        TextView email = (TextView) findViewById(R.id.txtEmail);

        TextView txtVersion = (TextView) findViewById(R.id.txt_version);
        // The fixed version string is formatted into the zzsdk_help_version resource pattern.
        txtVersion.setText(String.format(getString(R.string.zzsdk_help_version), "v5.0.0.26"));

        CommonUtils.setIcon(icon);
        CommonUtils.setupContactViews(callText, false, email, wechatText, callLayout, emailLayout, wechatLayout);

        // Only the call and WeChat rows get this dialog as their click listener; the email row
        // gets none here.
        findViewById(R.id.layoutCall).setOnClickListener(this);
        findViewById(R.id.layoutWeChat).setOnClickListener(this);
    }

    @Override
    public boolean isOverlay() {
        // Always true for this dialog.
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.layoutCall) {
            // The number is read back from the text that CommonUtils placed in callText, then
            // trimmed; a blank number opens nothing.
            String phone = callText.getText().toString().trim();
            if (!TextUtils.isEmpty(phone))
                DialogManager.showDialogWithParams(activity, CallTipDialog.class,
                        DialogManager.newParams().with("phone", phone));
        } else if (id == R.id.layoutWeChat) {
            // Copies whatever text the WeChat row currently shows, even if it is empty.
            CommonUtils.copyToClipboard(activity, ""+wechatText.getText().toString());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_help_support;
    }

    @Override
    public String toString() {
        return "NHSD";
    }
}
