/*
 * Shows the legacy account centre with two entries, account cancellation and real-name
 * information. Each entry is hidden when the remote switch config is present and its switch is 0.
 * Width and height are computed once from the screen's short side and density, then cached in
 * static fields for every later instance. Clicks go either to CompatHelper.logoutDifferent or to
 * RealNameInfoDialog with a status number derived from the real-name state and age.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 账号中心
 */

@Deprecated
public class AccountCenterDialog extends BaseViewDialog {

    /**
     * These are static, so the first computed size is reused by all instances and is not
     * recalculated for later display changes.
     */
    public static int cachedWidth;
    public static int cachedHeight;

    public LinearLayout logoutLayout;
	public LinearLayout modifyRealNameLayout;
    public AccountCenterDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity,R.style.ZZThemeCustomDialog));
    }
    public AccountCenterDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    public void setParams(Map<String, Object> dataBundle) {
        super.setParams(dataBundle);
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_account_center);
        logoutLayout = (LinearLayout) findViewById(R.id.account_logout_layout);
        // Hidden only when the config and its switch object exist and accountCancellation is 0; a
        // missing config leaves the entry visible. The click listener is attached either way.
        if(Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().accountCancellation == 0){
            logoutLayout.setVisibility(View.GONE);
        }
        logoutLayout.setOnClickListener(this);
        modifyRealNameLayout = (LinearLayout) findViewById(R.id.modify_real_name_info_layout);
        // Same rule as the logout entry, using the accountCenterModifyRealName switch.
        if(Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().accountCenterModifyRealName == 0){
            modifyRealNameLayout.setVisibility(View.GONE);
        }
        modifyRealNameLayout.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center;
    }

    @Override
    public String toString() {
        return "ACD";
    }

    @Override
    public int getDialogWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        // The rate scales down on dense screens: 480 dpi gives 1, 640 dpi gives 0.75, and 320 dpi
        // gives 1.5, which is capped to 1.
        float rate = 480.0f / displayMetrics.densityDpi;
        if (rate > 1) {
            rate = 1;
        }
        int screenMinSide = Math.min(displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        // For example, a 1080-pixel short side at 480 dpi gives 1080 × 1 × 0.9 = 972, which is
        // then limited by dp2px(326).
        cachedWidth = Math.min((int) (screenMinSide * rate * 0.9),
                dp2px(326));
        // Keeps the width within the screen's short side if dp2px(326) were the larger value and
        // still exceeded it.
        if (cachedWidth > screenMinSide) {
            cachedWidth = screenMinSide;
        }
        return cachedWidth;
    }

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float rate = 480.0f / displayMetrics.densityDpi;
        if (rate > 1) {
            rate = 1;
        }
        int screenMinSide = Math.min(displayMetrics.widthPixels,
                displayMetrics.heightPixels);
        // Same derivation as the width, using 80% of the short side and a 190 dp ceiling; the
        // 1080-pixel example gives 864 before that ceiling.
        cachedHeight = Math.min((int) (screenMinSide * rate * 0.8),
                dp2px(190));
        if (cachedHeight > screenMinSide) {
            cachedHeight = screenMinSide;
        }
        return cachedHeight;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.account_logout_layout) {
            CompatHelper.logoutDifferent(activity);
        } else if (id == R.id.modify_real_name_info_layout) {
			// Status 3 when the last real-name submission got 100 or 101. Otherwise 2 for age 18 or more, 1
			// for age 1 to 17, and 0 when the age is not positive.
			int status = 0;
			if (Constants.realNameAuthState == 100 || Constants.realNameAuthState == 101) {
				status = 3;
			} else {
				int age = LoginService.getInstance(activity).getAge();
				if (age > 0) {
					if (age >= 18) {
						status = 2;
					} else {
						status = 1;
					}
				}
			}
			DialogManager.ParamMap dialogArgs = DialogManager.newParams();
			// The derived status number is the only argument the real-name dialog receives.
			dialogArgs.with("KEY_REAL_NAME_STATUS", status);
            DialogManager.showDialogWithParams(activity, RealNameInfoDialog.class, dialogArgs);
        }
    }
}
