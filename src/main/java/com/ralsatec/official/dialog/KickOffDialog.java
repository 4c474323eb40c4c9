package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.listener.IKickOffListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Kick-off notice with a 10-second countdown on its button. At zero the dialog exits by itself;
 * pressing the button exits at once.
 */
public class KickOffDialog extends BaseViewDialog {
    /**
     * Static cache shared by every instance: once computed, later dialogs reuse these sizes even
     * if the screen or orientation has changed.
     */
    public static int height, width;
    public IFancyButtonClickListener centerBtnListener;
    public String message;

    public Timer countDownTimer = null;
    public int countDown = 10;
    public FancyButton confirmButton;

    public KickOffDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public KickOffDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);

        // Parse params.
        message = getParam("msg", "");
        centerBtnListener = getParam("center_btn_listener", null);
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_kindly_reminder);

        TextView messageView = (TextView) findViewById(R.id.zzsdk_dlg_tv_message);
        messageView.setText(getString(R.string.zzsdk_kick_off_desc));


        confirmButton = (FancyButton) findViewById(R.id.zzsdk_dlg_btn_center);
        confirmButton.setOnClickListener(this);
        confirmButton.setText(getString(R.string.zzsdk_i_know));
        confirmButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));

        startCountDown();
    }

    /**
     * Example: 640 dpi gives scale 480/640 = 0.75, so a 1440 px short side becomes 1080 and 80% of
     * that is 864, then capped at dp2px(270).
     */
    @Override
    public int getDialogWidth() {
        if (width > 0) {
            return width;
        }
        float defaultDpi = 480.0f;
        float scaleDegree = defaultDpi / displayMetrics.densityDpi;

        // Do not scale up on devices whose dpi is below the default value.
        if (scaleDegree > 1.0f) {
            scaleDegree = 1.0f;
        }

        // Get screen width. Take the smaller side of the screen.
        float screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        float screenScaledWidth = screenWidth * scaleDegree;

        // Compute dialog width, which should not exceed 80% of scaled screen
        // width.
        width = (int) (screenScaledWidth * 0.8);

        // Maximum dialog width in dp.
        int dialogWidthDp = 270;

        // Dialog width in pixels should not exceed the size in dp. Therefore,
        // pick the smaller one.
        width = Math.min(width, this.dp2px(dialogWidthDp));

        // Final guard so the dialog never exceeds the physical short side.
        if (width > screenWidth) {
            width = (int) screenWidth;
        }
        return width;
    }

    @Override
    public int getDialogHeight() {
        if (height > 0) {
            return height;
        }
        float defaultDpi = 480.0f;
        float scaleDegree = defaultDpi / displayMetrics.densityDpi;

        // Do not scale up on devices whose dpi is below the default value.
        if (scaleDegree > 1.0f) {
            scaleDegree = 1.0f;
        }

        // Get screen height. Take the smaller side of the screen.
        float screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);

        float screenScaledHeight = screenHeight * scaleDegree;

        // Compute dialog height, which should not exceed the scaled screen
        // height.
        height = (int) (screenScaledHeight * 1.0f);

        // Maximum dialog height in dp.
        int dialogHeightDp = 360;

        // Dialog height in pixels should not exceed the size in dp. Therefore,
        // pick the smaller one.
        height = Math.min(height, this.dp2px(dialogHeightDp));

        // If dialog height is still greater than screen height, reset to
        // screen height.
        if (height > screenHeight) {
            height = (int) screenHeight;
        }
        return height;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_kick_off;
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = getViewId(v);
        if (id == R.id.zzsdk_dlg_btn_center) {
            forceExit(0);
        }
    }

    /**
     * type only reaches the tracking event (0 = button, 1 = countdown); the listener receives 0 on
     * both paths. The timer is cancelled first so no further tick can run after the exit.
     */
    public final void forceExit(int type) {
        cancelCountDown();
        TrackEvent.track("c_anti_kickoff_do_exit", "type", type);
        IKickOffListener kickOffListener = Constants.kickOffListener;
        if (kickOffListener != null) {
            kickOffListener.onForceKickOff(0);
        }
        DialogManager.clearAll(activity, false);
    }

    /**
     * Cancels any running timer so only one countdown ticks. The first run has no delay and drops
     * 10 to 9 at once, so zero is reached on the tenth run, about 9 s after start.
     */
    public final void startCountDown() {
        cancelCountDown();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer thread; the button is only touched inside the posted runnable,
                // on the handler's thread.
                countDown--;

                handler.post(() -> refreshButton());
            }

            private void refreshButton() {
                try {
                    // The format string must take exactly one integer, the remaining seconds.
                    confirmButton.setText(String.format(getString(R.string.zzsdk_i_know_with_count_down), countDown));
                    if (countDown == 0) {
                        confirmButton.setText(getString(R.string.zzsdk_i_know));
                        confirmButton.setBorderColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
                        confirmButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
                        confirmButton.setFocusBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_deep_bg_color_v2)));
                        // Reset before exiting so a later startCountDown begins from 10 again.
                        countDown = 10;
                        forceExit(1);
                    }
                } catch (Exception ignored) {

                }
            }
        };
        countDownTimer = new Timer();
        countDownTimer.schedule(timerTask, 0, 1000);
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            // cancel stops future runs; a run already in progress still finishes.
            countDownTimer.purge();
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public String toString() {
        return "KOD";
    }
}
