/*
 * Manages one shared floating ball: a 44 dp icon and a hidden outer logo inside a 66 dp container,
 * which callers attach through getRootLayout. Showing the ball opens a screen. A chain of delayed
 * main-looper messages then hides it and fades the icon in steps before calling the registered
 * callback. Show, hide and clicks are debounced against each other by timestamps, so one gesture
 * cannot toggle the state twice within 100 ms. A help-center config read at construction changes
 * both the icon and the screen opened, and playLogoAnimation makes the next show open the KF
 * screen instead.
 */
package com.ralsatec.official.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.floatdlg.FloatDialog;
import com.ralsatec.official.floatdlg.HelpCenterActivity;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.FloatLogo;
import com.ralsatec.official.util.Utils;

import org.json.JSONObject;

public class FloatBall implements View.OnClickListener {
    public static FloatBall getCurrentInstance() {
        return instance;
    }

    /**
     * The Activity is used only when no instance exists yet, so later calls return the ball bound
     * to the first Activity until release clears the shared instance.
     */
    public static FloatBall getOrCreate(Activity context) {
        if (instance == null) {
            instance = new FloatBall(context);
        }
        return instance;
    }

    public View getRootLayout() {
        return this.rootLayout;
    }

    public void setCallback(FloatCallback callback) {
        this.callback = callback;
    }

    /**
     * Only records the flag; unlike alignLeft and alignRight it does not move the views.
     */
    public void setLeftAligned(boolean leftAligned) {
        this.leftAligned = leftAligned;
    }

    /**
     * Ignored within 100 ms of the last hide. Otherwise message 4 restores full opacity 200 ms
     * later and hides again; e.g. show at 0 ms, message 4 and hide at 200 ms (past hide's own 100
     * ms check), message 3 at 300 ms, dim to 0.7 at 2300 ms, fade to 0.3 and callback at 4300 ms.
     */
    public final void show(int type, int id) {
        if (System.currentTimeMillis() - this.lastHideTime > 100) {
            cancelPendingMessages();
            startTargetActivity(this.activity, type, id);
            this.handler.sendEmptyMessageDelayed(4, 200);
            this.expanded = true;
            this.lastShowTime = System.currentTimeMillis();
        }
    }

    /**
     * Skipped within 100 ms of the last show so the same gesture does not undo it; steps 0 to 2
     * are cleared before message 3 restarts the dim-and-fade countdown, but an already queued 3 is
     * not.
     */
    public void hide() {
        if (System.currentTimeMillis() - this.lastShowTime > 100) {
            cancelPendingMessages();
            this.handler.sendEmptyMessageDelayed(3, 100);
            this.expanded = false;
            this.lastHideTime = System.currentTimeMillis();
        }
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    @Override
    public void onClick(View view) {
        // A click less than 100 ms after a show is dropped; when collapsed, only a click on the
        // icon itself opens the screen at position 0.
        if (System.currentTimeMillis() - this.lastShowTime >= 100) {
            if (this.expanded) {
                hide();
            } else if (view == this.iconView) {
                showAtPosition(0);
            }
        }
    }

    public boolean isLeftAligned() {
        return this.leftAligned;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Clears messages 0 to 4 before nulling the handler so no delayed step runs on a released
     * ball; nulling the static instance lets the next getOrCreate build a fresh one.
     */
    public void release() {
        Handler handler = this.handler;
        if (handler != null) {
            cancelPendingMessages();
            this.handler.removeMessages(3);
            this.handler.removeMessages(4);
        }
        this.callback = null;
        this.activity = null;
        this.handler = null;
        instance = null;
        this.cachedUrl = null;
    }

    public interface FloatCallback {
        void onAction();
    }
    /**
     * Called by message 0 at the end of the fade; while it is null, message 0 does nothing at all.
     */
    public FloatCallback callback;
    public Activity activity;
    public FrameLayout rootLayout;
    public FrameLayout container;
    public ImageView iconView;
    public ImageView logoOutView;
    public boolean leftAligned = true;
    /**
     * Set by show and cleared by hide; decides whether a click collapses the ball or opens a
     * screen.
     */
    public boolean expanded = false;
    public int width;
    public int height;
    public float density;
    /**
     * Set by playLogoAnimation; the next startTargetActivity opens the KF screen once and clears
     * it.
     */
    public boolean kfMode = false;
    /**
     * Millisecond timestamps for the 100 ms debounce between show, hide and clicks.
     */
    public long lastShowTime;
    public long lastHideTime;

    public final String osName = "android";
    public final String keyText = "kwmxhalqho#wjnz@@";
    public final String productIdKey = "productid";
    public final String osKey = "os";
    public final String serviceKey = "service";
    public final String serviceIdKey = "serviceid";
    public String serviceNameKey = "service_name";
    public final String accessTokenKey = "access_token";
    public final String platformKey = "platform";
    public final String signKey = "sign";
    public final String timestampKey = "timestamp";
    public String cachedUrl;
    /**
     * Filled by loadConfig; the help center needs switchOn true and a non-empty helpUrl.
     */
    public boolean switchOn = false;
    public String helpUrl = "";

    // 0: fade and notify callback, 1: dim then schedule 0, 2: hide, 3: schedule 1, 4: full opacity then hide
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        @SuppressLint({"NewApi"})
        public void handleMessage(Message msg) {
            // Messages run as 4, then 2 (which calls hide), then 3, 1 and 0, with delays of 200,
            // 0, 100, 2000 and 2000 ms; each send checks the handler for null because release may
            // clear it while a step is queued.
            int i = msg.what;
            if (i != 0) {
                if (i != 1) {
                    if (i == 2) {
                        FloatBall.this.hide();
                    } else if (i != 3) {
                        if (i == 4) {
                            FloatBall.this.iconView.setAlpha(1.0f);
                            if (FloatBall.this.handler != null) {
                                FloatBall.this.handler.sendEmptyMessage(2);
                            }
                        }
                        return;
                    } else if (FloatBall.this.handler != null) {
                        FloatBall.this.handler.sendEmptyMessageDelayed(1, 2000);
                    }
                } else {
                    FloatBall.this.iconView.setAlpha(0.7f);
                    if (FloatBall.this.handler != null) {
                        FloatBall.this.handler.sendEmptyMessageDelayed(0, 2000);
                    }
                }
            } else if (FloatBall.this.callback != null) {
                // The final step: the icon fades to 0.3 alpha, the callback runs, then steps 0 to
                // 2 are cleared on the current shared instance.
                FloatBall.this.iconView.setAlpha(0.3f);
                FloatBall.this.callback.onAction();
                FloatBall.getCurrentInstance().cancelPendingMessages();
            }
        }
    };
    public static FloatBall instance = null;

    /**
     * Density is read first because dpToPx uses it, and loadConfig runs before buildViews because
     * buildViews calls updateLogo, which checks the help-center config.
     */
    public FloatBall(Activity context) {
        this.activity = context;
        this.density = context.getResources().getDisplayMetrics().density;
        loadConfig();
        buildViews();
    }

    /**
     * Any exception from starting an activity is swallowed, so show still marks the ball expanded
     * and schedules its hide even when no screen opened.
     */
    public final void startTargetActivity(Activity context, int type, int id) {
        try {
            // One-shot path: opens the KF screen, restores the normal logo and, when
            // RalsaTecManager reports the float as not shown, asks FloatManager to show the ball;
            // the other screens are skipped.
            if (this.kfMode) {
                context.startActivity(new Intent(context, KFActivity.class));
                updateLogo();
                this.kfMode = false;
                if (!RalsaTecManager.isShowFloat()) {
                    FloatManager.getInstance(context).showBall();
                    return;
                }
                return;
            }
            // Only the FloatDialog intent carries type and id, as position and childPosition.
            Intent intent = shouldShowHelpCenter()
                    ? new Intent(context, HelpCenterActivity.class).putExtra("helpCenterUrl", this.helpUrl)
                    : new Intent(context, FloatDialog.class).putExtra("position", type).putExtra("childPosition", id);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * Both views share one 44 dp params object with end gravity, so the outer logo sits exactly
     * over the icon.
     */
    public void alignRight() {
        this.leftAligned = false;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        this.iconView.setLayoutParams(layoutParams);
        this.logoOutView.setLayoutParams(layoutParams);
    }

    public void alignLeft() {
        this.leftAligned = true;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
        layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        this.iconView.setLayoutParams(layoutParams);
        this.logoOutView.setLayoutParams(layoutParams);
    }

    public void showAtPosition(int type) {
        show(type, 0);
    }

    /**
     * Truncates toward zero; e.g. 44 dp at density 2.75 gives 121 px.
     */
    public final int dpToPx(int dp) {
        return (int) (((float) dp) * this.density);
    }

    public View getIconImage() {
        return this.iconView;
    }

    public final boolean shouldShowHelpCenter() {
        return Utils.getIsHanhaiTheme() && this.switchOn && !TextUtils.isEmpty(this.helpUrl);
    }

    /**
     * The 66 dp container leaves room for the outer logo, which playLogoAnimation scales to 1.5
     * times 44 dp, exactly 66 dp.
     */
    public final void buildViews() {
        this.rootLayout = new FrameLayout(this.activity);
        this.rootLayout.setFocusable(true);
        this.rootLayout.setClickable(true);
        this.rootLayout.setEnabled(true);
        FrameLayout.LayoutParams ballParams = new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(dpToPx(66), dpToPx(66));
        this.container = new FrameLayout(this.activity);
        this.container.setLayoutParams(rootParams);
        this.iconView = new ImageView(this.activity);
        updateLogo();
        this.iconView.setLayoutParams(ballParams);
        this.container.addView(this.iconView);
        this.logoOutView = new ImageView(this.activity);
        this.logoOutView.setBackgroundDrawable(FloatLogo.LogoType.FUBIAO_KF_LOGO_OUT.getDrawble(this.activity));
        this.logoOutView.setVisibility(View.GONE);
        this.logoOutView.setLayoutParams(ballParams);
        this.container.addView(this.logoOutView);
        this.rootLayout.addView(this.container);
        alignLeft();
        // Width and height are fixed at the 44 dp icon size, not taken from the measurement.
        this.iconView.measure(0, 0);
        this.width = dpToPx(44);
        this.height = dpToPx(44);
    }

    /**
     * Removes steps 0, 1 and 2 only; 3 and 4 are removed only by release.
     */
    public void cancelPendingMessages() {
        Handler handler2 = this.handler;
        if (handler2 != null) {
            handler2.removeMessages(2);
            this.handler.removeMessages(0);
            this.handler.removeMessages(1);
        }
    }

    /**
     * switchOn is true only for the exact string "1", and a missing url becomes empty; a parse
     * failure is printed and leaves the defaults false and empty.
     */
    public final void loadConfig() {
        try {
            if (!TextUtils.isEmpty(Constants.helpCenterConfig)) {
                JSONObject json = new JSONObject(Constants.helpCenterConfig);
                this.switchOn = json.optString("switch").equals("1");
                this.helpUrl = json.optString("url", "");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void playLogoAnimation() {
        // Posted to the UI thread since it touches views. The scale runs 1.0 to 1.5 around the
        // center for 1000 ms; repeat count 3 in reverse mode gives four passes (grow, shrink,
        // grow, shrink), so it ends at normal size after about 4 s and is then hidden.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FloatBall.this.logoOutView.setVisibility(View.VISIBLE);
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, 1, 0.5f, 1, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setRepeatCount(3);
                scaleAnimation.setRepeatMode(2);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        FloatBall.this.logoOutView.setVisibility(View.GONE);
                        FloatBall.this.logoOutView.clearAnimation();
                    }
                });
                FloatBall.this.logoOutView.startAnimation(scaleAnimation);
                // The icon shows the KF logo at full opacity, and kfMode routes the next show to
                // the KF screen.
                FloatBall.this.iconView.setBackgroundDrawable(FloatLogo.LogoType.FUBIAO_KF_LOGO.getDrawble(FloatBall.this.activity));
                FloatBall.this.iconView.setAlpha(1.0f);
                FloatManager.getInstance(FloatBall.this.activity).onLogoShown();
                FloatActions.dismiss();
                FloatBall.this.kfMode = true;
            }
        });
    }

    public void updateLogo() {
        // Picks the red-dot or plain logo from Constants.hasRedDot, then the help-center logo
        // overrides either; posted to the UI thread so any thread may call it.
        this.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Constants.hasRedDot) {
                    FloatBall.this.iconView.setBackgroundDrawable(CompatHelper.get_fubiao_logo_red_doto(FloatBall.this.activity));
                } else {
                    FloatBall.this.iconView.setBackgroundDrawable(CompatHelper.get_fubiao_logo(FloatBall.this.activity));
                }
                if (FloatBall.this.shouldShowHelpCenter()) {
                    FloatBall.this.iconView.setBackgroundDrawable(FloatLogo.LogoType.FUBIAO_HANHAI_LOGO.getDrawble(FloatBall.this.activity));
                }
            }
        });
    }
}
