/*
 * Shows the result of an account deletion request. setParams copies optional map entries into
 * public fields, and initViews reads those fields, so they only affect the view if set before
 * initViews runs. A success shows a green message with the apply and execute times, and a failure
 * shows the error text in red with an optional last apply time. The confirm button closes related
 * dialogs and then the top dialog, and the back key does nothing.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * 注销账号结果弹窗
 */
public class LogoutRetDialog extends BaseViewDialog {
    /**
     * Both sizes are static, so the first computed value is reused by every later instance; 0
     * means not yet computed.
     */
    public static int maxWidth;
    public static int maxHeight;
    /**
     * Until setParams supplies them, the result is failure, the times are 0 and errorDesc is null.
     */
    public boolean logoutSuccess = false;
    public long applyTime;
    public long executeTime;
    public String errorDesc;
    public long lastApplyTime;

    public LogoutRetDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public LogoutRetDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public int getDialogWidth() {
        if (maxWidth > 0)
            return maxWidth;

        // Densities above 480 dpi shrink the size, so 640 dpi gives a scale of 0.75, and anything
        // at or below 480 dpi is clamped to 1.
        float scale = 480f / displayMetrics.densityDpi;
        if (scale > 1) {
            scale = 1;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // At 640 dpi with a 1080 px short side, 1080*0.75*0.9=729 px, unless dp2px(360) is smaller.
        maxWidth = Math.min((int) (min * scale * 0.9), dp2px(360));
        if (maxWidth > min) {
            maxWidth = min;
        }
        return maxWidth;
    }

    @Override
    public int getDialogHeight() {
        if (maxHeight > 0)
            return maxHeight;

        float scale = 480f / displayMetrics.densityDpi;
        if (scale > 1) {
            scale = 1;
        }
        int min = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same as width, with 0.8 of the short side capped at dp2px(270).
        maxHeight = Math.min((int) (min * scale * 0.8), dp2px(270));
        if (maxHeight > min) {
            maxHeight = min;
        }
        return maxHeight;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_logout_ret;
    }

    @Override
    public String toString() {
        return "LRD";
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // A missing or null key leaves the field unchanged, and a value of another type, such as
        // an Integer under apply_time, throws ClassCastException at the cast.
        Object obj = params.get("sdk_logout_is_success");
        if (obj != null) {
            logoutSuccess = (Boolean) obj;
        }
        obj = params.get("apply_time");
        if (obj != null) {
            applyTime = (Long) obj;
        }
        obj = params.get("execute_time");
        if (obj != null) {
            executeTime = (Long) obj;
        }
        obj = params.get("error_desc");
        if (obj != null) {
            errorDesc = (String) obj;
        }
        obj = params.get("last_apply_time");
        if (obj != null) {
            lastApplyTime = (Long) obj;
        }
    }

    @Override
    public void initViews() {
        setTitle("注销账号");
        FancyButton confirmBtn = findViewById(R.id.confirm_btn);
        confirmBtn.setOnClickListener(this);
        TextView applyTimeTxt = findViewById(R.id.apply_time_txt);
        TextView executeTimeTxt = findViewById(R.id.execute_time_txt);
        ImageView imageView = findViewById(R.id.logout_ret_img);
        TextView txtView = findViewById(R.id.logout_ret_txt);
        if (logoutSuccess) {
            imageView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_icon_success));
            txtView.setText("申请成功");
            txtView.setTextColor(Color.parseColor("#16B169"));
            applyTimeTxt.setText(String.format(getString(R.string.zzsdk_apply_time), Utils.formatTime(
                    "yyyy年MM月dd日  HH时mm分ss秒", applyTime)));
            executeTimeTxt.setText(String.format(getString(R.string.zzsdk_execute_time), Utils.formatTime(
                    "yyyy年MM月dd日  HH时mm分ss秒", executeTime)));
        } else {
            imageView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_icon_fail));
            txtView.setText(errorDesc);
            txtView.setTextColor(Color.parseColor("#C75B5B"));
            // -1 hides the last apply line, and applyTimeTxt then keeps the layout's own text; the
            // field's default of 0 does not count as hidden.
            if (lastApplyTime != -1) {
                applyTimeTxt.setText(String.format(getString(R.string.zzsdk_last_apply_time), Utils.formatTime(
                        "yyyy年MM月dd日  HH时mm分ss秒", lastApplyTime)));
            }
            // On failure there is no execute time, so that line is blanked.
            executeTimeTxt.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // The base handling runs for every click before the confirm-button check.
        super.onClick(v);

        if (getViewId(v) == R.id.confirm_btn) {
            if (logoutSuccess) {
                // On success both the notice and account center dialogs are closed, on failure
                // only the notice dialog, and in both cases closeTop then closes the topmost
                // dialog.
                DialogManager.dismissMatching(activity, CustomNoticeDialog.class);
                DialogManager.dismissMatching(activity, AccountCenterDialog.class);
            } else
                DialogManager.dismissMatching(activity, CustomNoticeDialog.class);
            DialogManager.closeTop(activity);
        }
    }

    /**
     * The empty override ignores the back key, so this dialog can only be left through the confirm
     * button.
     */
    @Override
    public void onBackPressed() {
    }
}
