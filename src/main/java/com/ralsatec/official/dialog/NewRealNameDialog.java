/*
 * Collects a name and an ID number, checks each with LoginService's validators and, when both
 * pass, sends them with the current user id through AccountRequests, with the answer posted to
 * onSubmitted on the main thread. forceMode, read from the parameters and applied in initViews,
 * hides close and back, swallows the back key and sets ShakeState.shakeLocked. A successful answer
 * stores the age, the adult flag and the auth state in LoginService, LoginState and Constants,
 * clears the lock and dismisses the tourist-time float. It then opens GovAuthingDialog, shows the
 * login notice, or closes. Constants.realNameDialogShown tracks whether the form is on screen.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.floating.TouristSurplusTimeFloat;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.layout.DialogLayout;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.LoginState;
import com.ralsatec.official.util.ShakeState;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * The real-name form: name and ID number, checked as LoginService's validators say, then sent to
 * the server. In force mode (the heartbeat's status 1, "forbid_back") it can't be closed and the
 * real-name lock (ShakeState.shakeLocked) holds until a submission succeeds. After a success in the
 * login screens the login notice follows; elsewhere (the pay flow, the game) the form closes.
 */
public class NewRealNameDialog extends BaseViewDialog {
    public EditText realNameEdit;
    public EditText cardIdEdit;
    /**
     * Not used here except to be passed on unchanged to GovAuthingDialog.
     */
    public DialogLayout.PayLayoutCallback payLayout;
    public int payIcValidate;
    /**
     * The default 0 is required for the login-notice branch in onSubmitted; the value is also
     * forwarded to GovAuthingDialog.
     */
    public int realNameType;
    public boolean fromRemainingDialog;
    public boolean forceMode;

    public NewRealNameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        payLayout = getParam("payLayout");
        payIcValidate = getParam("payIcValidate", 0);
        realNameType = getParam("realnameType", 0);
        fromRemainingDialog = getParam("is_from_remaining_dialog", false);
        forceMode = getParam("forbid_back", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_full_screen_real_name;
    }

    @Override
    public void initViews() {
        setTitle("实名认证");
        realNameEdit = findViewById(R.id.real_name_et);
        cardIdEdit = findViewById(R.id.card_id_et);
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        // Runs once the views exist, so a true forbid_back sets shakeLocked as soon as the form is
        // built, before any input.
        setForceMode(forceMode);
    }

    @Override
    public void onShown() {
        super.onShown();
        // Set here and cleared in onDestroy, so the flag is true while this form is on screen.
        Constants.realNameDialogShown = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Constants.realNameDialogShown = false;
    }

    /**
     * Force mode hides close and back, ignores the back key and locks the login result until the
     * real name is on record.
     */
    public void setForceMode(boolean force) {
        forceMode = force;
        if (force) {
            // Only a successful onSubmitted clears the lock; calling setForceMode(false) leaves it
            // set.
            ShakeState.shakeLocked = true;
            setCloseVisible(false);
            setBackVisible(false);
        }
    }

    @Override
    public void onBackPressed() {
        // In force mode the back key is dropped entirely; otherwise the base class handles it.
        if (!forceMode) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick sees every click first; only the confirm button leads to submit.
        if (getViewId(v) == R.id.confirm_btn) {
            submit();
        }
    }

    public final void submit() {
        // Both fields are trimmed, so surrounding spaces never reach the validators or the server.
        // The name is checked before the ID number; on a failure focus moves to that field, the
        // validator's message is shown, and nothing is sent.
        String realName = realNameEdit.getText().toString().trim();
        Pair<Boolean, String> nameVerify = LoginService.validateAccountName(realName);
        if (!nameVerify.first) {
            realNameEdit.requestFocus();
            showToast(nameVerify.second);
            return;
        }
        String cardId = cardIdEdit.getText().toString().trim();
        Pair<Boolean, String> cardIdVerify = LoginService.validateIdCard(cardId);
        if (!cardIdVerify.first) {
            cardIdEdit.requestFocus();
            showToast(cardIdVerify.second);
            return;
        }
        // The loading view stays until onSubmitted hides it, on success and failure alike.
        showLoading(getString(R.string.zzsdk_wait));
        // The two trailing empty strings are sent as they stand. The callback is posted to the
        // main thread because onSubmitted shows toasts and dialogs.
        AccountRequests.getInstance().setRealName(activity, AccountManager.getInstance(activity).getUserId(),
                realName, cardId, "", "", result -> Utils.runOnMainThread(() -> onSubmitted(result)));
    }

    public final void onSubmitted(BaseResult result) {
        // On failure only the error toast is shown; the lock and force mode stay as they were, so
        // a forced form stays open for another try.
        hideLoading();
        if (!result.isSuccess()) {
            showToast(result.getErrDesc());
            return;
        }
        // The cast assumes that a successful answer to setRealName is a ResultGiftRealname.
        ResultGiftRealname realName = (ResultGiftRealname) result;
        LoginService service = LoginService.getInstance(activity);
        service.setFixIdCardFlag(realName.getHasFixIdCard());
        // Any non-zero isAdult counts as adult: 1 gives age 20 and adult true, 0 gives age 10 and
        // adult false.
        service.setAge(realName.getIsAdult() != 0 ? 20 : 10);
        LoginState.adult = realName.getIsAdult() != 0;
        Constants.isRealName = true;
        // The raw error code is stored as the auth state and also picks the branch below.
        Constants.realNameAuthState = realName.mErrorCode;
        // Success releases the lock and leaves force mode, so onBackPressed works again.
        ShakeState.shakeLocked = false;
        forceMode = false;
        TouristSurplusTimeFloat.getInstance().dismiss();
        // Codes 100 and 101 open GovAuthingDialog with close and back hidden, passing on
        // payLayout, realnameType and the server's message.
        if (realName.mErrorCode == 100 || realName.mErrorCode == 101) {
            DialogManager.showDialogWithParams(activity, GovAuthingDialog.class, DialogManager.newParams()
                    .with("key_show_close", false).with("key_show_back", false)
                    .with("payLayout", payLayout).with("realnameType", realNameType)
                    .with("gov_authing_tips", realName.getErrDesc()));
        } else if (activity instanceof ActivityMarker && realNameType == 0 && !fromRemainingDialog) {
            // In the login screens the login notice follows.
            showToast("实名认证成功");
            // This branch does not call closeDialog itself.
            AccountManager.showLoginNotice(activity);
        } else {
            showToast("实名认证成功");
            closeDialog();
        }
    }

    @Override
    public String toString() {
        return "NRND";
    }
}
