/*
 * Collects a phone number to bind to the current account and requests a verification code for it.
 * A text watcher and a focus listener keep the clear icon and the next button in step with the
 * input. Next logs an event, checks the number with CommonUtils.readPhone and calls bindPhone,
 * which on success opens AccountCenterSMSDialog with the phone and action. The alias link logs an
 * event and sends the user to EmailBindDialog or EmailResetDialog, depending on which email is
 * known.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.GiftStateUtil;

import java.util.Map;

/**
 * 绑定手机Dialog
 */
@Deprecated
public class NewPhoneBindDialog extends BaseViewDialog {

    public EditTextWithDel phoneInput;
    public ImageView clearButton;
    public FancyButton nextButton;

    public View phoneView;
    /**
     * Read from the "action" param; when it is null or empty, bindPhone forwards "bindPhone"
     * instead.
     */
    public String action;

    public NewPhoneBindDialog(Activity context) {
        super(context);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        action = getParam("action");
    }

    public static String getAction(NewPhoneBindDialog dialog) {
        return dialog.action;
    }



    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_bind_phone);
        nextButton = (FancyButton) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);

        phoneView = findViewById(R.id.view_phone);

        clearButton = (ImageView) findViewById(R.id.imgClear);
        clearButton.setOnClickListener(this);

        phoneInput = (EditTextWithDel) findViewById(R.id.editTextPhone);
        // TRUE is passed here, and clearing is done through the separate clearButton instead.
        phoneInput.setAlwaysHideDelete(Boolean.TRUE);
        phoneInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon shows only while the field has focus and holds text, and the next
                // button is enabled only for non-empty text. Typing one digit enables it, and
                // deleting back to empty disables it.
                clearButton.setVisibility(phoneInput.hasFocus() && s.length() != 0 ? View.VISIBLE : View.GONE);
                if (s == null || s.length() == 0) {
                    nextButton.setEnabled(false);
                } else {
                    nextButton.setEnabled(true);
                }
            }
        });
        phoneInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // Applies the same focus-and-non-empty rule when focus changes, then restyles
                // phoneView through updateFocusStyle.
                clearButton.setVisibility(hasFocus && phoneInput.getText().length() > 0 ? View.VISIBLE : View.GONE);
                CommonUtils.updateFocusStyle( activity, null, hasFocus, null, null, phoneView);

            }
        });

        // Runs after the watcher is attached, so afterTextChanged fires once with empty text,
        // leaving nextButton disabled and clearButton hidden from the start.
        phoneInput.setText("");

        View layoutAliasView = findViewById(R.id.layoutAlias);
        layoutAliasView.setVisibility(View.VISIBLE);

        TextView aliasText = (TextView) findViewById(R.id.txtAlias);
        aliasText.setOnClickListener(this);
    }

    public static View getPhoneView(NewPhoneBindDialog dialog) {
        return dialog.phoneView;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.btnNext) {
            // 统计下一步按钮点击
            ConnectionUtil.getInstance(activity).logEvent("Save_platform", "guest_bind_next", 1);

            final String phone = CommonUtils.readPhone(phoneInput);
            // A null from readPhone stops here, and no request is sent.
            if (phone == null) {
                return;
            }
            bindPhone(phone);
        } else if (id == R.id.imgClear) {
            // Emptying the field goes through the watcher, which disables nextButton and hides the
            // icon.
            phoneInput.setText("");
        } else if (id == R.id.txtAlias) {
            // 统计其他绑定按钮点击
            ConnectionUtil.getInstance(activity).logEvent("Save_platform", "guest_bind_other", 1);

            String email = AccountManager.getInstance(activity).getEmail();
            // Chooses the email dialog. If the account has an email, the per-user "bind_email"
            // entry is cleared and EmailResetDialog opens with bind_state true. If not, the stored
            // entry is used with bind_state false, and when that entry is also empty,
            // EmailBindDialog opens instead and the method returns.
            boolean boundStatus = !TextUtils.isEmpty(email);
            if (!boundStatus) {//邮箱信息为空则跳入绑定页面
                // The stored key is "bind_email" plus the user id, so each account keeps its own
                // value.
                email = GiftStateUtil.getValue(activity, "bind_email" + AccountManager.getInstance(activity).getUserId());
                if (TextUtils.isEmpty(email)) {
                    DialogManager.showDialogWithParams(activity, EmailBindDialog.class,
                            DialogManager.newParams().with("key_show_close", Boolean.FALSE)
                                    .with("key_show_back", Boolean.TRUE)
                                    .with("key_overlay", Boolean.FALSE));
                    return;
                }
            } else {
                GiftStateUtil.putValue(activity, "bind_email" + AccountManager.getInstance(activity).getUserId(), "");
            }

            DialogManager.showDialogWithParams(activity, EmailResetDialog.class,
                    DialogManager.newParams().with("key_show_close", Boolean.FALSE)
                            .with("key_show_back", Boolean.TRUE)
                            .with("key_overlay", Boolean.FALSE)
                            .with("bind_state", boundStatus)
                            .with("email", email));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_new_phone_bind;
    }

    @Override
    public String toString() {
        return "NBPD";
    }

    /**
     * Requests a code for the number through getAccountCode, passing the access token. The
     * callback switches to the main thread with Utils.runOnMainThread before touching any views,
     * and hideLoading runs first on both success and failure.
     */
    public final void bindPhone(final String phone) {
        showLoading();
        AccountRequests.getInstance().getAccountCode(activity,
                AccountManager.getInstance(activity).getAccessToken(), "", phone, 1,
                new IBaseResultListener() {

                    @Override
                    public void onResult(final BaseResult result) {
                        Utils.runOnMainThread(new Runnable() {

                            @Override
                            public void run() {
                                hideLoading();
                                // A null result is handled as a failure and goes to
                                // showErrorResult.
                                if (result != null && result.isSuccess()) {
                                    DialogManager.ParamMap args = DialogManager.newParams();
                                    args.with("phone", phone);
                                    args.with("action",
                                            TextUtils.isEmpty(action) ? "bindPhone" : action);
                                    DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class,
                                                    args);

                                } else {
                                    // 请求失败
                                    CommonUtils.showErrorResult(activity, result, null);
                                }
                            }
                        });
                    }
                });
    }
}
