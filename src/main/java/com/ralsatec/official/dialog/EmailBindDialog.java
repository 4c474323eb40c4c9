/*
 * Checks the typed email, asks the server for a code and, once a code is read, binds the email.
 * Server callbacks are moved to the main thread before they touch views. A successful code request
 * stores the email under pendingKey, and a successful bind writes it to the account and blanks
 * that entry, so a pending email lives from the first code sent until the bind.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.GiftStateUtil;
import com.ralsatec.official.util.Utils;

/**
 * Binds an email to the logged-in account: a code goes to the email ("email" fills it in), and
 * the code binds it. Until then the email is kept as the account's pending one ("bind_email" +
 * user id), which the phone-bind screen offers to verify.
 */
public class EmailBindDialog extends BaseViewDialog {
    public EditText emailInput;
    public EditText codeInput;

    public EmailBindDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_email_bind;
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_bind_email);
        emailInput = findViewById(R.id.edit_email);
        codeInput = findViewById(R.id.edit_email_code);
        String email = getParam("email");
        if (email != null) {
            emailInput.setText(email);
        }
        findViewById(R.id.btn_email_get_code).setOnClickListener(this);
        findViewById(R.id.btn_email_bind).setOnClickListener(this);
    }

    /**
     * The pending entry is per user: a user id of 1001 gives the key "bind_email1001", so each
     * account keeps its own entry.
     */
    public final String pendingKey() {
        return "bind_email" + AccountManager.getInstance(activity).getUserId();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        final String email = emailInput.getText().toString().trim();
        // Back and close were already handled by super.onClick, so any other view stops here
        // before the email is checked.
        if (id != R.id.btn_email_get_code && id != R.id.btn_email_bind) {
            return;
        }
        // The only format check is an @ somewhere in the trimmed text, so "a@" passes it.
        if (!email.contains("@")) {
            showToast("请输入正确的邮箱");
            return;
        }
        if (id == R.id.btn_email_get_code) {
            showLoading();
            AccountRequests.getInstance().sendEmailCode(activity, email, result -> Utils.runOnMainThread(() -> {
                hideLoading();
                if (result.isSuccess()) {
                    GiftStateUtil.putValue(activity, pendingKey(), email);
                    showToast(R.string.zzsdk_get_code_succeed);
                } else {
                    CommonUtils.showErrorResult(activity, result, null);
                }
            }));
        } else {
            final String code = CommonUtils.readCode(codeInput);
            // When readCode yields null, no request is sent and no loading view appears.
            if (code == null) {
                return;
            }
            showLoading();
            AccountRequests.getInstance().bindEmail(activity, email, code, result -> Utils.runOnMainThread(() -> onBound(email, result)));
        }
    }

    public final void onBound(String email, BaseResult result) {
        hideLoading();
        // A failed bind keeps the pending email and leaves the dialog open, so the player can try
        // again.
        if (!result.isSuccess()) {
            CommonUtils.showErrorResult(activity, result, null);
            return;
        }
        AccountManager.getInstance(activity).email = email;
        GiftStateUtil.putValue(activity, pendingKey(), "");
        showToast("绑定成功");
        closeDialog();
    }

    @Override
    public String toString() {
        return "EBD";
    }
}
