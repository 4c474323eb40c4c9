/*
 * A full-screen dialog for changing the real-name identity of the logged-in account. initViews
 * shows the account's icon and label and wires the confirm button. onClick validates the name and
 * ID card and works out the age from the card. Under 18, it first asks for confirmation through a
 * message dialog whose confirm button leads to submitRealName. submitRealName validates again,
 * sends the request, and on success stores the returned flags on LoginService. It then replaces
 * any open RealNameInfoDialog with a new one carrying the resulting status. extraInfo and
 * extraCode are sent as they stand, null unless assigned from outside.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultGiftRealname;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.CustomMessageDialog;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.ScreenUtils;
import com.ralsatec.official.util.Utils;

/*全屏显示修改实名信息界面*/
public class FullScreenModifyRealNameDialog extends BaseViewDialog {

    public EditText realNameEdit;
    public EditText cardIdEdit;

    /**
     * These are filled from the edit fields when validation runs and are then sent in the request.
     */
    public String realName, cardId, extraInfo, extraCode;

    public LoginService accountInfo;

    public FullScreenModifyRealNameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getDialogWidth() {
        // Both dimensions return -1, the value of LayoutParams.MATCH_PARENT, so the dialog fills
        // the screen.
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    @Override
    public void initViews() {
        ScreenUtils.hideSystemBars(getWindow());
        setTitle(R.string.zzsdk_modify_real_name_info);
        setWindowBackground(R.color.zzsdk_real_name_status_bg);

        accountInfo = LoginService.getInstance(activity);

        // Only in portrait, 20dp padding is added around the account block, and the root gets side
        // padding.
        if (!Utils.isLandscapeOrientation(activity)) {
            findViewById(R.id.account_info_layout).setPadding(dp2px(20), dp2px(20), dp2px(20), dp2px(20));
            findViewById(R.id.full_screen_modify_real_name_root).setPadding(dp2px(20), 0, dp2px(20), 0);
        }

        ImageView leftImageView = findViewById(R.id.icon_user_type_img);
        ChannelHelper.getInstance().setAccountIcon(activity, leftImageView, accountInfo.getUserInfo());

        TextView textView = findViewById(R.id.account_txt);
        String text = accountInfo.getUserInfoJson();
        // The serialized user info is shown when it is non-empty; otherwise the user name is
        // shown.
        textView.setText(TextUtils.isEmpty(text) ? accountInfo.getUserName() : text);

        realNameEdit = findViewById(R.id.real_name_et);
        cardIdEdit = findViewById(R.id.card_id_et);

        findViewById(R.id.confirm_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (getViewId(v) == R.id.confirm_btn) {
            realName = realNameEdit.getText().toString().trim();
            Pair<Boolean, String> nameVerify = LoginService.validateAccountName(realName);
            if (!nameVerify.first) {
                realNameEdit.requestFocus();
                showToast(nameVerify.second + "");
                return;
            }
            cardId = cardIdEdit.getText().toString().trim();
            Pair<Boolean, String> cardIdVerify = LoginService.validateIdCard(cardId);
            if (!cardIdVerify.first) {
                cardIdEdit.requestFocus();
                showToast(cardIdVerify.second);
                return;
            }
            // The age comes from the same trimmed ID card text that has just passed validation.
            int age = Utils.getAgeFromIdCard(cardIdEdit.getText().toString().trim());
            // For example, a card that gives age 17 opens the reminder and returns. Nothing is
            // sent unless the user confirms.
            if (age < 18) {
                new CustomMessageDialog(activity)
                        .setTitleText(getString(R.string.zzsdk_kindly_reminder))
                        .setTitleSize(16)
                        .setTitleBold()
                        .setContent("您提交的实名信息为未成年，更改为未成年信息后将纳入国家防沉迷系统，请确认您要更改为未成年。")
                        .setContentSize(14)
                        .setContentColor(R.color.zzsdk_first_text_color)
                        .setRightButton(getString(R.string.zzsdk_confirm), this::onConfirmMinorDialog)
                        .setLeftButton(getString(R.string.zzsdk_cancle), (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
            submitRealName();
        }
    }

    /**
     * This validates again because it is also reached from the minor confirmation, which reads the
     * current field contents.
     */
    public final void submitRealName() {
        realName = realNameEdit.getText().toString().trim();
        Pair<Boolean, String> nameVerify = LoginService.validateAccountName(realName);
        if (!nameVerify.first) {
            realNameEdit.requestFocus();
            showToast(nameVerify.second + "");
            return;
        }
        cardId = cardIdEdit.getText().toString().trim();
        Pair<Boolean, String> cardIdVerify = LoginService.validateIdCard(cardId);
        if (!cardIdVerify.first) {
            cardIdEdit.requestFocus();
            showToast(cardIdVerify.second);
            return;
        }

        showLoading(getString(R.string.zzsdk_wait));

        final String openId = AccountManager.getInstance(activity).getUserId();
        // The user id is read from AccountManager, and the loading indicator stays up until the
        // callback runs.
        AccountRequests.getInstance().setRealName(activity, openId, realName, cardId, extraInfo, extraCode,
                new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        // The callback may arrive off the UI thread, so all view and dialog work
                        // is posted to the main thread.
                        Utils.runOnMainThread(() -> {
                            if (result.isSuccess()) {
                                int realNameStatus = 0;
                                // The cast requires any successful result of this request to be a
                                // ResultGiftRealname.
                                ResultGiftRealname resultGiftRealname2 = (ResultGiftRealname) result;
                                accountInfo.setFixIdCardFlag(resultGiftRealname2.getHasFixIdCard());
                                // Error codes 100 and 101 map to status 3 and are also stored as
                                // the gov status. Otherwise isAdult decides: nonzero gives status
                                // 2 and age 20, and zero gives status 1 and age 10. For example,
                                // code 0 with isAdult 1 gives status 2.
                                if (resultGiftRealname2.mErrorCode == 100 || resultGiftRealname2.mErrorCode == 101) {
                                    realNameStatus = 3;
                                    accountInfo.setGovStatus(resultGiftRealname2.mErrorCode);
                                } else if (resultGiftRealname2.getIsAdult() != 0) {
                                    // 是大人
                                    realNameStatus = 2;
                                    accountInfo.setAge(20);
                                } else {
                                    // 未成年身份
                                    realNameStatus = 1;
                                    accountInfo.setAge(10);
                                }
                                // Any RealNameInfoDialog already open is dismissed first, so only
                                // the new one showing the updated status remains.
                                DialogManager.dismissMatching(activity, RealNameInfoDialog.class);

                                BaseViewDialog dialog = FullScreenModifyRealNameDialog.this;
                                DialogManager.createAndShow(dialog.activity, RealNameInfoDialog.class, DialogManager.newParams().put("KEY_REAL_NAME_STATUS", realNameStatus), true);
                            } else {
                                // On failure the dialog stays open, so the user can correct the
                                // input and retry.
                                hideLoading();
                                showToast(result.getErrDesc());
                            }
                        });
                    }
                });
    }

    private void onConfirmMinorDialog(DialogInterface dialog, int which) {
        // The reminder is closed before submitting, and submitRealName then shows the loading
        // state.
        dialog.dismiss();
        submitRealName();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_full_screen_modify_real_name;
    }

    @Override
    public String toString() {
        return "FSMRND";
    }
}
