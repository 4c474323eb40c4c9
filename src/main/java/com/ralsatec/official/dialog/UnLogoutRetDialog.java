/*
 * Shows a closing notice with a fixed title, a time line set to the moment the views are built,
 * and one confirm button. Confirming first dismisses any CustomNoticeDialog and then closes the
 * top dialog. Height and width are computed once from the screen's short side and density, then
 * reused from static fields.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

public class UnLogoutRetDialog extends BaseViewDialog {
    public UnLogoutRetDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public UnLogoutRetDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void initViews() {
        setTitle("撤销注销账号");
        TextView executeTime = (TextView) findViewById(R.id.execute_time_txt);
        // The time shown is the device clock when initViews runs.
        executeTime.setText(String.format(getString(R.string.zzsdk_execute_time), Utils.formatTime("yyyy年MM月dd日  HH时mm分ss秒", System.currentTimeMillis())));

        ((FancyButton) findViewById(R.id.confirm_btn)).setOnClickListener(this);
    }

    /**
     * Static, so every later instance reuses the first computed height.
     */
    public static int cachedHeight;

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float baseDensity = 480;
        float density = displayMetrics.densityDpi;

        // Density 480 is the reference. Screens at or below it keep scale 1, and denser ones
        // shrink proportionally.
        float scale = baseDensity / density;

        if (scale > 1.0f) {
            scale = 1.0f;
        }

        int screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Height is 0.8 of the short side after density scaling, e.g. 1080 px at 480 dpi gives
        // 864, then capped at dp2px(270) and the screen.
        cachedHeight = (int) (screenWidth * scale * 0.8);
        if (cachedHeight > dp2px(270)) {
            cachedHeight = dp2px(270);
        }
        if (cachedHeight > screenWidth) {
            cachedHeight = screenWidth;
        }
        return cachedHeight;
    }

    public static int cachedWidth;

    @Override
    public int getDialogWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        float baseDensity = 480;
        float density = displayMetrics.densityDpi;

        float scale = baseDensity / density;

        if (scale > 1.0f) {
            scale = 1.0f;
        }

        int screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        // Uses the same scaling as the height but takes 0.9 of it: 1080 px at 480 dpi gives 972
        // before the dp2px(360) and screen caps.
        cachedWidth = (int) (screenWidth * scale * 0.9);
        if (cachedWidth > dp2px(360)) {
            cachedWidth = dp2px(360);
        }
        if (cachedWidth > screenWidth) {
            cachedWidth = screenWidth;
        }
        return cachedWidth;
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.confirm_btn) {
            // Matching notice dialogs are dismissed before closeTop removes whichever dialog is
            // then on top.
            DialogManager.dismissMatching(activity, CustomNoticeDialog.class);
            DialogManager.closeTop(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_un_logout_ret;
    }

    @Override
    public String toString() {
        return "ULRD";
    }
}
