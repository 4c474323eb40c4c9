/*
 * Builds a floating service icon and, when it is clicked, launches one of three pages: the KF page
 * after a hint, the help center when that mode is on, or the float dialog otherwise. After a
 * successful launch, a main-thread Handler runs a timed chain of messages that restores the icon
 * to full opacity, marks the panel closed and then dims the icon in two steps. A single static
 * instance is shared through getOrCreate and cleared by release. The constructor runs loadConfig
 * before initViews so that the icon drawable chosen during view setup can already see the
 * help-center settings. playHintAnimation arms kfMode, and the next open consumes it.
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
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.ErrorMessages;

import org.json.JSONObject;

public class ServiceManager implements View.OnClickListener {
    /**
     * Shared singleton; getInstance and peekInstance only read it, getOrCreate creates it, and
     * release sets it back to null.
     */
    public static ServiceManager instance;
    public FrameLayout rootLayout;
    public FrameLayout iconContainer;
    public ImageView iconView;
    public ImageView logoOutView;
    public boolean isLeftSide;
    /**
     * Set true only after openPanel succeeds, and set false by hidePanel; onClick uses it to
     * choose between hiding and showing.
     */
    public boolean menuOpen;
    public Activity activity;
    public FloatCallback callback;
    public float density;

    /**
     * Fixed at 44dp in initViews rather than taken from the measured icon, so getWidth and
     * getHeight report the button size in pixels.
     */
    public int buttonWidth;
    public int buttonHeight;

    public String pendingUrl;

    /**
     * Armed by playHintAnimation and cleared by the next openPanel, so exactly one open after a
     * hint goes to the KF page.
     */
    public boolean kfMode = false;

    public final String platformName = "android";
    public final String opaqueString = "kwmxhalqho#wjnz@@";

    public String serviceNameKey = "service_name";
    public final String productIdKey = "productid";
    public final String osKey = "os";
    public final String serviceKey = "service";
    public final String serviceIdKey = "serviceid";
    public final String accessTokenKey = "access_token";
    public final String platformKey = "platform";
    public final String signKey = "sign";
    public final String timestampKey = "timestamp";

    public static ServiceManager getInstance() {
        return instance;
    }

    public static ServiceManager peekInstance() {
        return instance;
    }

    /**
     * When an instance already exists, the activity argument is ignored and the existing instance,
     * bound to its original activity, is returned.
     */
    public static ServiceManager getOrCreate(Activity activity) {
        if (instance == null) {
            instance = new ServiceManager(activity);
        }
        return instance;
    }

    /**
     * lastShowTime and lastHideTime back the 100 ms debounce between show, hide and clicks.
     */
    public long lastShowTime;

    public long lastHideTime;

    public ServiceManager(Activity activity) {
        this.isLeftSide = true;
        this.menuOpen = false;
        this.activity = activity;
        // density must be set before initViews, because every dpToPx call there depends on it.
        this.density = activity.getResources().getDisplayMetrics().density;
        loadConfig();
        initViews();
    }


    public boolean helpCenterEnabled = false;
    public String helpCenterUrl = "";

    /**
     * Reads the help-center JSON; only a "switch" value of exactly "1" enables the mode, and any
     * parse error leaves the defaults (disabled, empty URL).
     */
    public final void loadConfig() {

        try {
            if (!TextUtils.isEmpty(Constants.helpCenterConfig)) {
                JSONObject configJson = new JSONObject(Constants.helpCenterConfig);
                helpCenterEnabled = configJson.optString("switch").equals("1");
                helpCenterUrl = configJson.optString("url", "");
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Stacks two 44dp images inside a 66dp container: the normal icon, and an outer logo that
     * stays GONE until playHintAnimation shows it.
     */
    public final void initViews() {
        rootLayout = new FrameLayout(activity);
        rootLayout.setFocusable(true);
        rootLayout.setClickable(true);
        rootLayout.setEnabled(true);

        FrameLayout.LayoutParams contentParams =
                new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));
        FrameLayout.LayoutParams rootParams =
                new FrameLayout.LayoutParams(dpToPx(66), dpToPx(66));

        iconContainer = new FrameLayout(activity);
        iconContainer.setLayoutParams(rootParams);

        iconView = new ImageView(activity);
        updateIconDrawable();
        iconView.setLayoutParams(contentParams);
        iconContainer.addView(iconView);

        logoOutView = new ImageView(activity);

        logoOutView.setBackgroundDrawable(ErrorMessages.LogoType.FUBIAO_KF_LOGO_OUT.getDrawble(activity));
        logoOutView.setVisibility(View.GONE);
        logoOutView.setLayoutParams(contentParams);
        iconContainer.addView(logoOutView);

        rootLayout.addView(iconContainer);


        // Replaces the layout params just set on both images with START-aligned ones and marks the
        // icon as left-side.
        alignLeft();

        iconView.measure(0, 0);
        this.buttonWidth = dpToPx(44);
        this.buttonHeight = dpToPx(44);


    }

    public void setLeftSide(boolean leftSide) {
        this.isLeftSide = leftSide;
    }

    /**
     * Both images receive the same LayoutParams object, so they stay aligned to the same edge.
     */
    public void alignRight() {
        this.isLeftSide = false;

        FrameLayout.LayoutParams iconParams =
                new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));

        iconParams.gravity =
                Gravity.END
                        | Gravity.CENTER_VERTICAL;

        iconView.setLayoutParams(iconParams);
        logoOutView.setLayoutParams(iconParams);
    }

    public void alignLeft() {
        this.isLeftSide = true;
        FrameLayout.LayoutParams iconParams =
                new FrameLayout.LayoutParams(dpToPx(44), dpToPx(44));

        iconParams.gravity =
                Gravity.START
                        | Gravity.CENTER_VERTICAL;

        iconView.setLayoutParams(iconParams);
        logoOutView.setLayoutParams(iconParams);
    }

    public void showPanel(int pendingRequest) {
        showWithThrottle(pendingRequest, 0);
    }

    /**
     * Ignored within 100 ms of the last hide; for example, a hide at t=1000 blocks a call at 1050
     * but not one at 1150. It cancels any pending dimming steps first, and the timed chain only
     * starts if the page actually opened.
     */
    public final void showWithThrottle(int x, int y) {
        if (System.currentTimeMillis() - lastHideTime > 100) {
            cancelPendingMessages();
            if (!openPanel(activity, x, y)) {
                return;
            }
            // Message 4 fires after 200 ms, by which point lastShowTime is more than 100 ms old,
            // so the hidePanel it triggers is not debounced away.
            handler.sendEmptyMessageDelayed(4, 200);
            menuOpen = true;
            lastShowTime = System.currentTimeMillis();
        }
    }

    public void hidePanel() {
        // Mirror of the show debounce: a hide within 100 ms of a show does nothing.
        if (System.currentTimeMillis() - lastShowTime > 100) {
            cancelPendingMessages();
            handler.sendEmptyMessageDelayed(3, 100);
            menuOpen = false;
            lastHideTime = System.currentTimeMillis();
        }
    }


    /** False when the page could not be started, so the panel does not count as opened. */
    public final boolean openPanel(Activity activity, int x, int y) {

        try {
            // Priority is the KF page, then the help center, then the float dialog; x and y reach
            // only the float dialog, as the "position" and "childPosition" extras.
            if (kfMode) {
                activity.startActivity(new Intent(activity, KFActivity.class));
                // Restores the normal icon over the hint logo that playHintAnimation set.
                updateIconDrawable();
                kfMode = false;

                if (!RalsaTecManager.isShowFloat()) {
                    FloatController.getInstance(activity).onServicePageOpened();
                }


            } else {
                if (isHelpCenterMode()) {
                    Intent intent = new Intent(activity, HelpCenterActivity.class);
                    intent.putExtra("helpCenterUrl", helpCenterUrl);
                    activity.startActivity(intent);
                } else {
                    // Any failure to start one of these activities ends in the catch below.
                    activity.startActivity(new Intent(activity, FloatDialog.class).putExtra("position", x).putExtra("childPosition", y));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Truncates toward zero; for example, 44 dp at density 2.75 gives 121 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * density);
    }


    public int getHeight() {
        return buttonHeight;
    }

    public int getWidth() {
        return buttonWidth;
    }

    public View getRootView() {
        return rootLayout;
    }

    public View getIcon() {
        return iconView;
    }

    @Override
    public void onClick(View view) {
        // Drops clicks that arrive within 100 ms of a show, so the click that opened the panel
        // cannot immediately close it.
        if (System.currentTimeMillis() - lastShowTime < 100) {
            return;
        }
        if (menuOpen) {
            hidePanel();
        } else if (view == iconView) {
            showPanel(0);
        }
    }


    public final boolean isHelpCenterMode() {
        // All three conditions must hold: the theme check, the config switch, and a non-empty URL.
        return Utils.getIsHanhaiTheme() && helpCenterEnabled
                && !TextUtils.isEmpty(helpCenterUrl);
    }

    public boolean isLeftSide() {
        return isLeftSide;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    /**
     * Unlike cancelPendingMessages, this also removes messages 3 and 4, so no further step of the
     * chain runs after release.
     */
    public void release() {
        if (handler != null) {
            cancelPendingMessages();
            handler.removeMessages(3);
            handler.removeMessages(4);
        }
        callback = null;
        activity = null;
        handler = null;
        instance = null;
        pendingUrl = null;
    }

    public void setCallback(FloatCallback callback) {
        this.callback = callback;
    }

    // 0: dim icon, 1: half-dim then schedule 0, 2: close panel, 3: schedule 1, 4: full opacity then close
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("NewApi")
        @Override
        public void handleMessage(Message msg) {

            // Chain after a show: 4 at +200 ms sets full opacity and sends 2, and 2 hides the
            // panel, which posts 3 after 100 ms. Message 3 posts 1 after 2000 ms, so the icon
            // drops to 0.7 at about +2.3 s; message 1 then posts 0, which drops it to 0.3 at about
            // +4.3 s.
            switch (msg.what) {
                case 0:
                    // Without a callback, message 0 does nothing and the icon stays at 0.7.
                    if (callback != null) {

                        iconView.setAlpha(0.3f);
                        callback.onComplete();
                        // Goes through the static instance rather than this object, so it assumes
                        // release has not cleared it.
                        ServiceManager.getInstance().cancelPendingMessages();

                    }
                    break;
                case 1:
                    iconView.setAlpha(0.7f);
                    // handler is null after release, so the chain stops here instead of
                    // rescheduling.
                    if (handler == null) {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(0, 2000);
                    break;
                case 2:
                    hidePanel();
                    break;
                case 3:
                    if (handler == null) {
                        return;
                    }
                    handler.sendEmptyMessageDelayed(1, 2000);
                    break;
                case 4:
                    iconView.setAlpha(1.0f);
                    if (handler != null) {
                        handler.sendEmptyMessage(2);
                    }
                    break;
            }
        }
    };
    public interface FloatCallback {
        void onComplete();
    }

    /**
     * Removes only messages 0, 1 and 2; a pending 3 or 4 still fires and restarts part of the
     * chain.
     */
    public void cancelPendingMessages() {
        if (handler == null) {
            return;
        }
        handler.removeMessages(2);
        handler.removeMessages(0);
        handler.removeMessages(1);
    }


    public void playHintAnimation() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                logoOutView.setVisibility(View.VISIBLE);
                // Scales the outer logo from 1.0 to 1.5 around its centre; 3 repeats in REVERSE
                // mode give four 1000 ms passes, ending back at 1.0 after about 4 s, when the
                // listener hides it.
                ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(1000);
                scaleAnimation.setFillAfter(true);
                scaleAnimation.setRepeatCount(3);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        logoOutView.setVisibility(View.GONE);
                        logoOutView.clearAnimation();
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                logoOutView.startAnimation(scaleAnimation);

                // Swaps the icon to the KF logo at full opacity while the hint plays;
                // updateIconDrawable in openPanel swaps it back.
                iconView.setBackgroundDrawable(ErrorMessages.LogoType.FUBIAO_KF_LOGO.getDrawble(activity));
                iconView.setAlpha(1.0f);
                FloatController.getInstance(activity).onServiceHintShown();
                ServiceHintTracker.onHintShown();
                // Makes the next openPanel launch KFActivity instead of the help center or the
                // dialog.
                kfMode = true;
            }
        });
    }


    public void updateIconDrawable() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The red-dot choice is made first, and help-center mode then overrides it, so the
                // help-center logo wins whenever both apply.
                if (Constants.showRedDot) {
                    iconView.setBackgroundDrawable(CompatHelper.get_fubiao_logo_red_doto(activity));
                } else {
                    iconView.setBackgroundDrawable(CompatHelper.get_fubiao_logo(activity));
                }

                if (isHelpCenterMode()) {
                    iconView.setBackgroundDrawable(ErrorMessages.LogoType.FUBIAO_HANHAI_LOGO.getDrawble(activity));
                }
            }
        });

    }

}
