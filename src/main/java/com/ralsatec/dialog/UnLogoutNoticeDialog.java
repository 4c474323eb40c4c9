/*
 * Shows a modal notice from an XML layout, filling in the action time and the user's uid, and
 * offers two ways forward. The next button starts disabled and grey and is enabled only while the
 * protocol check box is checked; tapping it closes the dialog and then runs the caller's
 * ConfirmCallback. The switch-account button notifies the switch-account listener and clears the
 * dialog stack. It then starts login again, or falls back to User.switchAccount when
 * DeviceIdManager has no factory base. loadArguments must run before initViews, which reads
 * userInfo, and the back key is ignored.
 */
package com.ralsatec.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.channel.sample.User;
import com.ralsatec.utils.DeviceIdManager;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;

import java.util.Map;

public class UnLogoutNoticeDialog extends ActivityDialog implements View.OnClickListener {
    private static final String LOG_TAG = "frameLib";
    private static final float LANDSCAPE_WIDTH_DP = 422.0f;
    private static final float REF_WIDTH_DP = 480.0f;
    private static final float DEFAULT_HEIGHT_DP = 246.0f;
    /**
     * Static size caches shared by all instances, and for width by both orientations: whichever
     * branch of getLayoutWidth fills the value first, the other branch reuses it.
     */
    private static int cachedWidth = 0;
    private static int cachedHeight = 0;
    private String uid = "";
    private String message;
    private String actionTime;
    private ConfirmCallback callback;
    private UserInfo userInfo;

    public UnLogoutNoticeDialog(Activity context) {
        this(context,ResourceUtils.getStyleId(context, "HuThemeCustomDialog"));
    }

    public UnLogoutNoticeDialog(Activity context,int theme) {
        super(context,theme);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initViews() {
        Log.d(LOG_TAG, "UnLogoutNoticeDialog Start...");
        TextView applyTime=(TextView)findViewById(ResourceUtils.getId(activity,"apply_time_txt"));
        // Needs user_Info in the arguments. The format string receives the action time first and
        // the uid second.
        uid = userInfo.getUid();
        applyTime.setText(String.format(ResourceUtils.getString(activity, "hu_account_delete_tips2"), actionTime, uid));

        FancyButton next_btn=(FancyButton) findViewById(ResourceUtils.getId(activity,"next_btn"));
        next_btn.setDisableBackgroundColor(ResourceUtils.getColor(activity,"hu_active_hint_txt_color"));
        next_btn.setTextColor(ResourceUtils.getColor(activity,"hu_protocol_bg_color"));
        // The next button starts disabled with the hint-color background; only the check box
        // listener below enables it.
        next_btn.setEnabled(false);
        next_btn.setBackgroundColor(ResourceUtils.getColor(activity,"hu_active_hint_txt_color"));
        next_btn.setOnClickListener(this);

        FancyButton switchAccountBtn=(FancyButton)findViewById(ResourceUtils.getId(activity,"switch_account_btn"));
        switchAccountBtn.setOnClickListener(this);

        CheckBox auth_protocol_cb =(CheckBox)findViewById(ResourceUtils.getId(activity,"protocol_check_box"));
        auth_protocol_cb.setOnCheckedChangeListener((compoundButton,b)-> {
            updateProtocolState(next_btn,compoundButton, b);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == ResourceUtils.getId(activity, "next_btn")) {
            // The dialog closes before the callback runs, so anything the callback opens appears
            // with this dialog already gone. cancle_del must have supplied the callback.
            closeSelf();
            callback.onConfirm();
            Log.d(LOG_TAG, "UnLogoutNoticeDialog click next button...");
        } else if (v.getId() == ResourceUtils.getId(activity, "switch_account_btn")) {
            if (RalsaTec.getInstance().getSwitchAccountListener() != null) {
                // The switch-account listener gets the stored user info before the stack is
                // cleared and a new login begins.
                RalsaTec.getInstance().getSwitchAccountListener().onSuccess(userInfo);
            }
            clearStack();
            dismiss();
            // With a factory base present, the normal login flow restarts; otherwise
            // User.switchAccount handles the switch.
            if(DeviceIdManager.getInstance().getFactoryBase()!=null){
                Log.d(LOG_TAG, "UnLogoutNoticeDialog click switch button...");
                RalsaTec.getInstance().login(activity);

            }else{
                Log.d(LOG_TAG,"渠道工厂实例为空，使用默认切换账号逻辑");
                User.switchAccount(activity);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(activity,"hu_un_logout_notice");
    }

    @Override
    public void loadArguments(Map<String, Object> paramMap) {
        super.loadArguments(paramMap);
        // Keys must match exactly, including the spelling of user_Info and cancle_del.
        actionTime = (String) getArgument("action_time");
        userInfo = (UserInfo) getArgument("user_Info");
        callback = (ConfirmCallback) getArgument("cancle_del");

    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean isModal() {
        return true;
    }

    @Override
    public int getLayoutWidth() {
        if (isLandscape(activity)) {
            int landscapeWidth = UnLogoutNoticeDialog.cachedWidth;
            if (landscapeWidth > 0) {
                return landscapeWidth;
            }
            // In landscape the width is a fixed 422 dp, converted once and cached.
            UnLogoutNoticeDialog.cachedWidth = dp2px(LANDSCAPE_WIDTH_DP);
            return UnLogoutNoticeDialog.cachedWidth;

        } else {
            int portraitWidth = cachedWidth;
            if (portraitWidth > 0) {
                // A cached value, which may come from the landscape branch, is capped at the
                // shorter screen side.
                return Math.min(portraitWidth, Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
            }
            // 480 divided by densityDpi, capped at 1: at 320 dpi the ratio becomes 1, at 640 dpi
            // it is 0.75.
            float scaleRatio = REF_WIDTH_DP / displayMetrics.densityDpi;
            if (scaleRatio > 1) {
                scaleRatio = 1;
            }
            int minDimension = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            int scaledWidth = (int) (minDimension * scaleRatio * 0.9);
            // 最大宽度限制 330dp
            UnLogoutNoticeDialog.cachedWidth = Math.min(scaledWidth, dp2px(330));
            // Widths under 860 pixels are raised to 946 (860 * 1.1) and then capped at the shorter
            // side. With a 720-pixel side and ratio 1, 648 becomes 946 and then 720. With a
            // 1080-pixel side, 972 passes the floor unless the 330 dp cap lowers it below 860.
            if (UnLogoutNoticeDialog.cachedWidth < 860) {
                UnLogoutNoticeDialog.cachedWidth = (int) (860 * 1.1f);
            }
            if (UnLogoutNoticeDialog.cachedWidth > minDimension) {
                UnLogoutNoticeDialog.cachedWidth = minDimension;
            }
            return UnLogoutNoticeDialog.cachedWidth;
        }

    }

    @Override
    public int getLayoutHeight() {
        int height = cachedHeight;
        if (height > 0) {
            return height;
        }
        // A fixed 246 dp in either orientation, converted on the first call and cached.
        UnLogoutNoticeDialog.cachedHeight = dp2px(DEFAULT_HEIGHT_DP);
        return UnLogoutNoticeDialog.cachedHeight;

    }
    public static int getOrientation(Context context) {
        int orientation = 0;
        try {
            // Falls back to 0, Configuration.ORIENTATION_UNDEFINED, if the lookup throws, so
            // isLandscape then returns false.
            orientation = context.getResources().getConfiguration().orientation;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return orientation;
    }

    public static boolean isLandscape(Context context) {
        return getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE || getOrientation(context) == Configuration.ORIENTATION_LANDSCAPE;
    }

    //监听协议同意状态
    private void updateProtocolState(FancyButton Button, CompoundButton compoundButton, boolean checked) {
        // Checked enables the button and gives it the border color with a pressed color. Unchecked
        // disables it and restores the grey hint background.
        if (checked) {
            Button.setEnabled(true);
            Button.setTextColor(ResourceUtils.getColor(activity,"hu_protocol_bg_color"));
            Button.setBorderColor(ResourceUtils.getColor(activity,"hu_protocol_border_color"));
            Button.setBackgroundColor(ResourceUtils.getColor(activity,"hu_protocol_border_color"));
            Button.setFocusBackgroundColor(ResourceUtils.getColor(activity,"hu_protocol_pressed_color"));

        } else {
            Button.setEnabled(false);
            Button.setBackgroundColor(ResourceUtils.getColor(activity,"hu_active_hint_txt_color"));
            Button.setTextColor(ResourceUtils.getColor(activity,"hu_protocol_bg_color"));

        }
    }
    /**
     * Supplied by the caller under cancle_del. onConfirm runs once for each tap on the enabled
     * next button, after the dialog has closed.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
}
