/*
 * Shows a small floating banner at the top of the activity's window, holding a message and a
 * button that can open the real-name dialog. The constructor builds the views and window
 * parameters. show adds the banner to the WindowManager and slides it down, and only when that
 * slide ends does it start a 500 ms refresh loop and a 3 s auto-dismiss. hide stops the refresh
 * loop, slides the banner back up and removes it from the window when that animation ends. The
 * button cancels the pending dismiss and opens the real-name dialog if it is not yet done, then
 * hides the banner. All scheduling goes through one Handler.
 */
package com.ralsatec.official.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

public class TouristRemainingTimeTip {

    public Activity activity;
    public LinearLayout layout;
    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public TextView messageView;
    public FancyButton actionButton;
    /**
     * new Handler() binds to the looper of the thread that constructs this object, so both
     * runnables run on that thread; constructing on a thread without a looper throws.
     */
    public Handler handler = new Handler();

    public TouristRemainingTimeTip(Activity activity) {
        this.activity = activity;
        initViews();
    }

    /**
     * Each pass copies the activity's current decor window token into the params and reapplies
     * them, so the banner follows the host window.
     */
    public Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                View decorView = activity.getWindow().getDecorView();
                if (decorView != null) {
                    layoutParams.token = decorView.getWindowToken();
                }
                windowManager.updateViewLayout(layout, layoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // The reschedule is outside the try, so a failed update does not stop the loop; only
            // removeCallbacks in hide ends it.
            handler.postDelayed(refreshRunnable, 500);
        }
    };

    public Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public final void hide() {
        try {
            // Stopping the refresh first keeps updateViewLayout from running on a view that is
            // about to be removed.
            handler.removeCallbacks(refreshRunnable);
            if (windowManager != null) {
                // Slides up by the height that show measured, so the banner ends fully above its
                // resting spot.
                ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", new float[]{0, -layout.getMeasuredHeight()});
                animator.setInterpolator(new DecelerateInterpolator());
                animator.setDuration(500);
                animator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        try {
                            // Removal waits for the slide to finish; if the view is already gone,
                            // the exception is caught and printed.
                            windowManager.removeView(layout);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                animator.start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds everything in code: a rounded horizontal LinearLayout with the message and the
     * button, plus window params that pin it top-centre, 60 px down. Padding, margins and offsets
     * are raw pixels, not dp.
     */
    public final void initViews() {
        layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable draw = new GradientDrawable();
        draw.setColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_bg_color)));
        draw.setCornerRadius(15F);
        layout.setBackground(draw);
        layout.setPadding(20, 20, 20, 20);
        layout.setGravity(Gravity.CENTER);

        messageView = new TextView(activity);
        messageView.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_tourist_remaining_time_not_enough)));
        messageView.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_title_text_color)));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        // In portrait the message width is capped at ten ems so the banner stays narrow.
        if (!Utils.isLandscapeOrientation(activity)) {
            messageView.setMaxEms(10);
        }

        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(20, 0, 20, 0);
        messageView.setLayoutParams(textParams);
        layout.addView(messageView);

        actionButton = new FancyButton(activity);
        actionButton.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_go_real_name)));
        actionButton.setPadding(30, 10, 30, 10);
        actionButton.setRadius(50);
        actionButton.setBorderWidth(1);
        actionButton.setBorderColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
        actionButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_transparent)));
        actionButton.setFocusBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_default_pressed)));
        actionButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
        actionButton.setRadius(TypedValue.COMPLEX_UNIT_DIP, 15);
        actionButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                TrackEvent.trackClick(v, TouristRemainingTimeTip.this);
                // Disabling the button blocks repeat clicks during the exit slide. Removing
                // dismissRunnable keeps the timed hide from starting a second removal.
                v.setEnabled(false);
                handler.removeCallbacks(dismissRunnable);
                // If real-name is already set, the click only hides the banner.
                if (!Constants.isRealName) {
                    // The dialog opens on the activity returned by Utils.getMainActivity, which is
                    // not necessarily the activity hosting this banner.
                    DialogManager.showDialogWithParams(Utils.getMainActivity(), NewRealNameDialog.class, DialogManager.newParams().with("key_show_back", false).with("key_show_close", true).with("is_from_remaining_dialog", true));
                }
                hide();
            }
        });
        layout.addView(actionButton);
        windowManager = activity.getWindowManager();
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
        // This replaces the flags passed to the constructor above, so those constructor flags have
        // no separate effect.
        layoutParams.flags = 1064;
        layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
        layoutParams.x = 0;
        layoutParams.y = 60;
    }

    public void show() {
        try {
            // Measuring with zero specs, which means UNSPECIFIED, gives getMeasuredHeight a value
            // before layout. The slide-in therefore starts exactly one banner height above.
            layout.measure(0, 0);
            // Calling show again before hide makes addView throw for a view that is already added;
            // the catch only prints it.
            windowManager.addView(layout, layoutParams);
            ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", new float[]{-layout.getMeasuredHeight(), 0.0f});
            animator.setInterpolator(new DecelerateInterpolator());
            animator.setDuration(500);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Both timers start after the 500 ms entrance, so the banner stays fully
                    // visible for about 3 s before sliding away.
                    handler.postDelayed(refreshRunnable, 500);
                    handler.postDelayed(dismissRunnable, 3000);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            animator.start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
