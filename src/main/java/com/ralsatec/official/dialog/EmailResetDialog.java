/*
 * Formats the email into either the bound or the unverified message and labels the single button
 * to match. Clicking the button stacks EmailBindDialog above this screen with a back button, so
 * pressing back returns here.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;

import java.util.Map;

/**
 * The account's email: bound ("bind_state" true) it can be changed; pending (false) its
 * verification can go on. Both lead to EmailBindDialog.
 */
public class EmailResetDialog extends BaseViewDialog {
    public boolean bound;
    public String email;

    public EmailResetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Missing keys give an unbound state and an empty email, so the message still formats.
        bound = getParam("bind_state", Boolean.FALSE);
        email = getParam("email", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_email_reset;
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_bind_email);
        ((TextView) findViewById(R.id.txt_email)).setText(String.format(
                getString(bound ? R.string.zzsdk_email_bound : R.string.zzsdk_email_unverified), email));
        TextView button = findViewById(R.id.btn_email_change);
        button.setText(bound ? R.string.zzsdk_email_change : R.string.zzsdk_email_verify);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.btn_email_change) {
            // A bound email is not passed on, so the bind screen opens with an empty field for a
            // new address. A pending email is passed, so its field comes prefilled.
            DialogManager.showDialogWithParams(activity, EmailBindDialog.class, DialogManager.newParams()
                    .with("key_show_back", true)
                    .with("email", bound ? null : email));
        }
    }

    @Override
    public String toString() {
        return "ERD";
    }
}
