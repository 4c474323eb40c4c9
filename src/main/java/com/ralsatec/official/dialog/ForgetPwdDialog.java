/*
 * A deprecated help dialog that lists ways to get back into an account. initViews looks up five
 * option rows, hides each one whose switch in the result config's announcement switch settings is
 * 0, and makes the dialog the click listener for all of them. A row stays visible when that config
 * or its switch settings are null. onClick sends each row to its own action: a phone-binding
 * dialog, a web dialog, the external browser, or CompatHelper. The size is computed once and kept
 * in static fields that every instance shares.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.compat.UrlConfig;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 忘记密码
 */
@Deprecated
public class ForgetPwdDialog extends BaseViewDialog {

    /**
     * Public row views, assigned in initViews and compared by id in onClick.
     */
    public LinearLayout phoneVerificationLayout;
    public LinearLayout accountProblemLayout;
    public LinearLayout rechargeProblemLayout;
    public LinearLayout peopleAppealLayout;
    public LinearLayout accountCenterLayout;

    /**
     * A value of 0 means not yet computed. Once set, every later instance reuses it, even if the
     * display changes.
     */
    public static int cachedWidth = 0;
    public static int cachedHeight = 0;

    public ForgetPwdDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public ForgetPwdDialog(Activity activity, int themeId) {
        super(activity, themeId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_forget_pwd;
    }

    @Override
    public void setParams(Map<String, Object> data) {
        super.setParams(data);
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_encounter_problems);
        phoneVerificationLayout = findViewById(R.id.phone_verification_layout);
        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().problemSmsVerify == 0) {
            phoneVerificationLayout.setVisibility(View.GONE);
        }
        phoneVerificationLayout.setOnClickListener(this);
        accountProblemLayout = findViewById(R.id.account_problem_layout);
        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().problemAccount == 0) {
            accountProblemLayout.setVisibility(View.GONE);
        }
        accountProblemLayout.setOnClickListener(this);
        CompatHelper.accountPageDifferent(accountProblemLayout);

        rechargeProblemLayout = findViewById(R.id.recharge_problem_layout);

        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().problemPay == 0) {
            rechargeProblemLayout.setVisibility(View.GONE);
        }

        rechargeProblemLayout.setOnClickListener(this);
        CompatHelper.problemPageDifferent(rechargeProblemLayout);
        peopleAppealLayout = findViewById(R.id.people_appeal_layout);
        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().problemContactCs == 0) {
            peopleAppealLayout.setVisibility(View.GONE);
        }

        peopleAppealLayout.setOnClickListener(this);
        accountCenterLayout = findViewById(R.id.account_center_layout);
        if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().accountCancellation == 0) {
            accountCenterLayout.setVisibility(View.GONE);
        }

        accountCenterLayout.setOnClickListener(this);
    }

    @Override
    public int getDialogWidth() {
        // The size is computed only on the first call. Afterwards the static cache wins.
        if (cachedWidth > 0) {
            return cachedWidth;
        } else {
            int width = 326;
            // The scale is min(1, 480 / densityDpi), so it only shrinks on screens denser than 480
            // dpi. For example, at 640 dpi the scale is 0.75.
            float scale = 480.0f / displayMetrics.densityDpi > 1 ? 1 : 480.0f / displayMetrics.densityDpi;
            // The shorter screen side is used so the width is the same in portrait and landscape.
            int screenWidth = Math.min(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            // The width is 90% of the scaled short side, capped at dp2px(326). For example, with a
            // short side of 1440 px at 640 dpi, 1440 * 0.75 * 0.9 = 972 px, and the smaller of
            // that and dp2px(326) is used.
            cachedWidth = Math.min((int) (screenWidth * scale * 0.9), dp2px(width));
            if (cachedWidth > screenWidth) {
                cachedWidth = screenWidth;
            }
            return cachedWidth;
        }
    }

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        } else {
            int height = 190;
            float scale = 480.0f / displayMetrics.densityDpi > 1 ? 1 : 480.0f / displayMetrics.densityDpi;
            int screenWidth = Math.min(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            // The height is also based on the shorter screen side, not the height. It uses 80% of
            // it, capped at dp2px(190).
            cachedHeight = Math.min((int) (screenWidth * scale * 0.8), dp2px(height));
            if (cachedHeight > screenWidth) {
                cachedHeight = screenWidth;
            }
            return cachedHeight;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.phone_verification_layout) {
            // The event is logged before the bind-phone dialog opens in its "findPwd" mode.
            ConnectionUtil.getInstance(activity).logEvent("Forget_platform", "forget_platform_sms", 1);
            DialogManager.showDialogWithParams(activity, AccountCenterBindPhoneDialog.class, DialogManager.newParams().put("action", "findPwd"));
        } else if (id == R.id.account_problem_layout) {
            DialogManager.showDialogWithParams(activity, AccountProblemWebviewDialog.class, DialogManager.newParams());
        } else if (id == R.id.recharge_problem_layout) {
            // The URL stays empty when the config or its switch settings are missing.
            String url = "";
            if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null) {
                url = Utils.getResultConf().getAnnouncementSwitchConf().problemPayUrl;
            }
            // The product id is appended only when the configured URL exactly equals the base URL.
            // Any other configured URL is opened unchanged.
            if (url.equals(UrlConfig.problemPayBaseUrl)) {
                url = url + Utils.getProductId(activity);
            }
            Utils.openBroswer(activity, url);
        } else if (id == R.id.people_appeal_layout) {
            // The click is tracked here, then the action is delegated to CompatHelper.
            TrackEvent.trackClick(v, this);
            CompatHelper.accountPageDifferent(activity, this);
        } else if (id == R.id.account_center_layout) {
            TrackEvent.trackEvent(activity, "c_click_close_account", null, null, null, null, null);
            CompatHelper.logoutDifferent(activity);
        }
    }

    @Override
    public String toString() {
        return "FPD2";
    }
}
