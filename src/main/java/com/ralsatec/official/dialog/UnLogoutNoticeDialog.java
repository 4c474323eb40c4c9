/*
 * Tells the user that their account has a pending deletion, and offers either to send an account
 * request about it or to switch accounts. resolveDeleteTime finds the pending deletion time in the
 * login history or in the current account, and at the same time sets userName and fetchType.
 * initViews calls it to build the tip text, and the next button later relies on the fetchType it
 * left to choose which request to send. The next button stays disabled until the agreement
 * checkbox is ticked. The request result is moved to the main thread, where success goes to
 * AccountManager and failure shows the error.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.CurrentAccount;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAuthLogin;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class UnLogoutNoticeDialog extends BaseViewDialog {
    public boolean isPhoneLogin;
    public ResultAuthLogin authLogin;
    public boolean isFastMode;
    public CurrentAccount subAccountInfo;
    /**
     * userName and fetchType are written only by resolveDeleteTime. When no deletion time is found
     * they stay null on a fresh dialog, and the next button then sends nothing.
     */
    public String userName;
    public String fetchType;

    public UnLogoutNoticeDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public UnLogoutNoticeDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    /**
     * The deletion time sent with the tracking event is looked up again here, which rewrites
     * fetchType and userName with the same precedence.
     */
    private void onCloseAccountResult(BaseResult result) {
        // Loading is hidden before branching, so both outcomes clear it.
        hideLoading();
        if (result != null && result.isSuccess()) {
            TrackEvent.trackEvent(activity, "c_close_account_finish", "1", null, "2", String.valueOf(resolveDeleteTime()));
            AccountManager.handleAccountClosed(activity, authLogin, isFastMode, isPhoneLogin);
        } else {
            TrackEvent.trackEvent(activity, "c_close_account_finish", "0", null, "2", String.valueOf(resolveDeleteTime()));
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    private void postCloseAccountResult(final BaseResult result) {
        // Moves the result onto the main thread before any view or dialog work is done.
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onCloseAccountResult(result);
            }
        });
    }

    /**
     * Unchecking resets only the background and text colours; the border and focus colours keep
     * whatever the checked state last set.
     */
    private void updateNextButtonState(FancyButton fancyButton, CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fancyButton.setEnabled(true);
            fancyButton.setTextColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_txt_color)));
            fancyButton.setBorderColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_normal_color)));
            fancyButton.setBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_normal_color)));
            fancyButton.setFocusBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_click_color)));
        } else {
            fancyButton.setEnabled(false);
            fancyButton.setBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_login_button_unclick_color)));
            fancyButton.setTextColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        }
    }

    @Override
    public void setParams(Map<String, Object> args) {
        super.setParams(args);
        this.authLogin = (ResultAuthLogin) getParam("result_auth_login");
        // Both flags default to false when their keys are absent.
        this.isFastMode = getParam("is_fast_mode", false);
        this.isPhoneLogin = getParam("is_phone_login", false);
    }

    @Override
    public void initViews() {
        setWindowBackground(R.color.zzsdk_new_dialog_bg_color);
        // This must be set before resolveDeleteTime, which reads it whenever the login history has
        // no deletion time.
        subAccountInfo = Constants.currentAccount;
        TextView applyTime = (TextView) findViewById(R.id.apply_time_txt);
        long deleteTime = resolveDeleteTime();
        // With no deletion time found, the date slot is empty and userName is still null.
        applyTime.setText(String.format(getString(R.string.zzsdk_account_delete_tips1), deleteTime != -1 ? Utils.formatTime("yyyy年MM月dd日  HH时mm分ss秒", deleteTime) : "", userName));

        FancyButton nextBtn = (FancyButton) findViewById(R.id.next_btn);
        // The button starts disabled, with disabled colours, so no request can be sent before the
        // checkbox is ticked.
        nextBtn.setDisableBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        nextBtn.setTextColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_button_disable_txt_color)));
        nextBtn.setEnabled(false);
        nextBtn.setBackgroundColor(this.activity.getResources().getColor(ResourceUtils.getResId(this.activity, R.color.zzsdk_dialog_login_button_unclick_color)));
        nextBtn.setOnClickListener(this);
        ((FancyButton) findViewById(R.id.switch_account_btn)).setOnClickListener(this);
        ((CheckBox) findViewById(R.id.protocol_check_box)).setOnCheckedChangeListener((buttonView, isChecked) -> {
            updateNextButtonState(nextBtn, buttonView, isChecked);
        });
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Static, so the first height computed is reused by every later instance of this dialog.
     */
    public static int cachedHeight;

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        cachedHeight = dp2px(246);
        return cachedHeight;
    }

    public static int cachedWidth;

    @Override
    public int getDialogWidth() {
        // Landscape and portrait write the same cache, so whichever orientation computes first
        // fixes the width for both; portrait holds it to the screen's shorter side.
        if (Utils.isLandscapeOrientation(activity)) {
            if (cachedWidth > 0) {
                return cachedWidth;
            }
            cachedWidth = dp2px(422);
            return cachedWidth;
        }
        if (cachedWidth > 0) {
            // Only the portrait path clamps a cached value to the short side; the landscape path
            // returns the cache as it is.
            return Math.min(cachedWidth, Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
        }
        // Density 480 is the reference. Lower-density screens keep scale 1 instead of being
        // enlarged, and higher ones shrink proportionally.
        float baseDensity = 480;
        float density = displayMetrics.densityDpi;

        float scale = baseDensity / density;

        if (scale > 1.0f) {
            scale = 1.0f;
        }

        int screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // At a 1080 px short side and 480 dpi, the scale is 1 and this gives 972, which is kept
        // unless dp2px(330) is smaller.
        cachedWidth = (int) (screenWidth * scale * 0.9);
        if (cachedWidth > dp2px(330)) {
            cachedWidth = dp2px(330);
        }

        // Any result under 860 px is raised to 946 and then limited by the check below. On a 720
        // px short side, 648 becomes 946 and then 720.
        if (cachedWidth < 860) {
            cachedWidth = (int) (860 * 1.1f);
        }

        if (cachedWidth > screenWidth) {
            cachedWidth = screenWidth;
        }
        return cachedWidth;
    }

    @Override
    public void onBackPressed(){

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.next_btn) {
            showLoading();
            // Every branch shares this listener, so whichever request is sent, its result is
            // handled on the main thread.
            IBaseResultListener listener = result -> postCloseAccountResult(result);
            // The three branches match the three sources resolveDeleteTime can pick; with no
            // match, no request is sent and the loading is simply hidden.
            if ("getUserInfo".equals(fetchType)) {
                AccountRequests.getInstance().actionSub(this.activity, "", "", "1", listener);
            } else if ("info".equals(fetchType)) {
                AccountRequests.getInstance().actionAccount(this.activity, AccountManager.getInstance(this.activity).getUserId(), "1", listener);
            } else if ("info_sub".equals(fetchType)) {
                AccountRequests.getInstance().actionSub(this.activity, AccountManager.getInstance(this.activity).getUserId(), subAccountInfo.getSubAccountId(), "1", listener);
            } else {
                this.hideLoading();
            }
        } else if (id == R.id.switch_account_btn) {
            GlobalStateManager.getInstance().setLoginState(2);
            // The switcher opens only when total minus sub count exceeds one. For example, 3 and 1
            // leave 2 and open the switcher, while 2 and 1 leave 1 and fall back to login history.
            if (!Utils.isDepartment(this.activity) && Constants.currentAccount != null && AccountManager.getInstance(this.activity).loginHistory != null && Constants.currentAccount.getTotalCount() - Constants.currentAccount.getSubCount() > 1) {
                DialogManager.showDialogWithParams(this.activity, SwitchSubAccountDialog.class, DialogManager.newParams().with("key_show_back", true).with("key_show_close", false).with("sdk_user", AccountManager.getInstance(this.activity).loginHistory));
            } else {
                this.openLoginHistory();
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_un_logout_notice;
    }

    @Override
    public String toString() {
        return "ULND";
    }

    // Picks the pending deletion time and remembers which request cancels it
    public final long resolveDeleteTime() {
        // Precedence is the login-history deletion time, then getDeleteTime(), then getSubDeleteTime(). If none
        // applies it returns -1 and leaves fetchType and userName unchanged.
        long retTime = -1;
        // Read from AccountManager on every call rather than cached, so each call reflects the
        // current login history.
        LoginHistory subAccount = AccountManager.getInstance(activity).loginHistory;

        // In all three sources, -1 means that no deletion time is set.
        if (subAccount != null && subAccount.deleteTime != -1) {
            retTime = subAccount.deleteTime;
            fetchType = "getUserInfo";
            userName = subAccount.userName;
        } else if (subAccountInfo.getDeleteTime() != -1) {
            retTime = subAccountInfo.getDeleteTime();
            fetchType = "info";
            userName = subAccountInfo.getUserName();
        } else if (subAccountInfo.getSubDeleteTime() != -1) {
            retTime = subAccountInfo.getSubDeleteTime();
            fetchType = "info_sub";
            userName = subAccountInfo.getSubUserName();
        }

        return retTime;
    }

    /**
     * This is the switch button's fallback when the sub-account switcher does not apply.
     */
    public final void openLoginHistory() {
        DialogManager.showDialogWithParams(this.activity, LoginHistoryNewDialog.class, DialogManager.newParams().with("key_show_close", false).with("key_do_not_callback", false).with("key_open_login", false).with("key_switch_dialog", true).with("key_show_back", true));
    }
}
