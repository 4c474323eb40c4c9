/*
 * Abstract base for transparent full-screen login dialogs. It builds a row of icons for the
 * available third-party login channels, makes every click wait for the protocol checkbox, and
 * receives the third-party login callbacks. In initViews each icon is tagged with its ChannelItem
 * and routed to onClick. If the box is unchecked, an alert appears and, on agreement, replays
 * clickedView through performClickedAction. Otherwise onLoginMethodClick calls startThirdLogin,
 * which either opens another dialog or shows loading and hands this listener to ThirdController.
 * thirdLoginPending and resetLoginRunnable link that launch to onResume and the callbacks, and
 * lifecycle events are forwarded to ThirdController.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.lib.widget.CustomHorizontalScrollView;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.reflect.OppoUtil;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.RequestThrottle;

import java.util.List;
import java.util.Map;

/**
 * Subclasses must implement onLoginClick, may override onGetCodeClick and onLoginMethodClick, and
 * must set skipLoginMethods and includeHidden before initViews runs, since initViews is their only
 * reader.
 */
public abstract class BaseOtherLoginDialog extends BaseFullscreenDialog implements OnLoginListener {
    /** 是否跳转到第三方登录后 */
    public boolean thirdLoginPending = false;
    /** 是否不回调登录回调，true：不回调 */
    public boolean doNotCallback;
    /**
     * Assigned in initProtocolView; checkProtocolAgreed dereferences it, so clicks must only
     * arrive after initViews has run.
     */
    public CheckBox protocolCheckBox;
    /**
     * Passed straight to getAvailableChannels to choose which channels get icons.
     */
    public boolean includeHidden = true;
    /**
     * Fetched in initViews and later handed to handleLoginSuccess.
     */
    public AccountManager loadingHelper;
    /**
     * The click that performClickedAction replays after the user agrees in the protocol alert;
     * when null, the replay does nothing.
     */
    public View clickedView;
    /** 是否跳过添加登录方式 */
    public boolean skipLoginMethods = false;

    public BaseOtherLoginDialog(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        //是否不回调登录回调，true：不回调
        doNotCallback = getParam("key_do_not_callback", Boolean.FALSE);
    }

    @Override
    public void onCloseClick() {
        // Only dialogs opened with the no-callback flag set login state 3 before the normal close
        // runs.
        if (doNotCallback) {
            GlobalStateManager.getInstance().setLoginState(3);
        }
        super.onCloseClick();
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();
        // Paired with the start event in initViews; both carry the canonical class name, so each
        // subclass is tracked as its own page.
        TrackEvent.trackPageView("c_l_view_end", getClass().getCanonicalName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so flows started by ThirdController.loginThird can receive their activity
        // results.
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When canGoBack is false, the back press is swallowed.
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void initViews() {
        TrackEvent.trackPageView("c_l_view_start", getClass().getCanonicalName());
        loadingHelper = AccountManager.getInstance(activity);

        CommonUtils.setIcon((ImageView) findViewById(R.id.imgIcon));

        // 子类可跳过添加登录方式
        if (!skipLoginMethods) {
            LinearLayout loginMethodLayout = findViewById(R.id.ll_login_method);
            // Clearing first keeps a repeated initViews from adding the login methods twice.
            loginMethodLayout.removeAllViews();

            List<ChannelItem> loginMethods = ChannelHelper.getInstance().getAvailableChannels(activity, includeHidden);


            for (ChannelItem method : loginMethods) {
                View view = createLoginMethodView(method);
                loginMethodLayout.addView(view);
            }

            // Only visible children are counted. The first visible one gets zero left margin and
            // each later visible one gets 27dp, so gaps appear only between shown icons. For
            // children [hidden, visible, visible], the second child gets 0 and the third gets
            // 27dp; hidden children keep their margins.
            int loginCount = 0;
            for (int i = 0; i < loginMethodLayout.getChildCount(); i++) {
                if (loginMethodLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                    loginCount++;
                    // A child that is not a FrameLayout with LinearLayout params throws here and
                    // keeps its margin unchanged.
                    try {
                        if (loginCount == 1) {
                            //去除最左边的距离
                            FrameLayout childAt = (FrameLayout) loginMethodLayout.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            layoutParams.setMargins(0, 0, 0, 0);
                            childAt.setLayoutParams(layoutParams);
                        } else {
                            FrameLayout childAt = (FrameLayout) loginMethodLayout.getChildAt(i);
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
                            layoutParams.setMargins(dp2px(27.0F), 0, 0, 0);
                            childAt.setLayoutParams(layoutParams);
                        }
                    } catch (Throwable ignored) {

                    }
                }
            }

            FrameLayout flBar = findViewById(R.id.fl_scroll_bar);
            // The scroll indicator appears only when more than five methods are visible; for
            // example, 6 shows it and 5 hides it.
            flBar.setVisibility(loginCount <= 5 ? View.GONE : View.VISIBLE);
            ImageView imgBar = findViewById(R.id.img_scroll_bar);
            ImageView imgBg = findViewById(R.id.backView);

            CustomHorizontalScrollView scrollView = findViewById(R.id.horizontal_scroll_login_method);
            scrollView.setOnScrollListener((l, max) -> {
                if (flBar.getVisibility() == View.VISIBLE) {
                    FrameLayout.LayoutParams barLayoutParams = (FrameLayout.LayoutParams) imgBar.getLayoutParams();
                    FrameLayout.LayoutParams bgLayoutParams = (FrameLayout.LayoutParams) imgBg.getLayoutParams();
                    // Maps scroll position l in [0, max] onto the track width minus the thumb
                    // width. With a track of 100, a thumb of 40, l 150 and max 300: 60*150/300 =
                    // 30. Multiplying before the integer division keeps precision, and max 0
                    // yields 0 instead of dividing by zero.
                    barLayoutParams.leftMargin = max != 0 ? (bgLayoutParams.width - barLayoutParams.width) * l / max : 0;
                    imgBar.setLayoutParams(barLayoutParams);
                }
            });
        }

        // Runs even when skipLoginMethods is set, so every subclass gets the protocol checkbox.
        initProtocolView();
    }

    /**
     * 获取协议勾选框
     */
    public static CheckBox getProtocolCheckBox(BaseOtherLoginDialog dialog) {
        return dialog.protocolCheckBox;
    }

    /**
     * 执行记录的点击事件
     */
    public static void runClickedAction(BaseOtherLoginDialog dialog) {
        dialog.performClickedAction();
    }



    public final void initProtocolView() {
        // Any failure while wiring the protocol views is only printed, and the rest of initViews
        // still runs.
        try {
            TextView tvProtocol = findViewById(R.id.zzsdk_tv_lg_protocol);
            //协议勾选
            protocolCheckBox = findViewById(R.id.zzsdk_ck_lg_protocol);

            ((LinearLayout) findViewById(R.id.zzsdk_ll_lg_protocol)).setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View v) {
                    // Tapping anywhere on the protocol row toggles the checkbox, exactly as a
                    // direct tap would.
                    protocolCheckBox.performClick();
                }
            });
            CommonUtils.setProtocolText(activity, tvProtocol, "", "", false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final View createLoginMethodView(ChannelItem method) {
        FrameLayout section = new FrameLayout(activity);
        // The section is a fixed 42dp wide, matching the icon size, and its height wraps the icon.
        LinearLayout.LayoutParams sectionParams = new LinearLayout.LayoutParams(dp2px(42.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        section.setLayoutParams(sectionParams);

        LinearLayout container = new LinearLayout(activity);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER);

        ImageView iconView = new ImageView(activity);
        iconView.setImageResource(method.getIconRes());
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
                dp2px(42.0F),
                dp2px(42.0F));
        iconView.setLayoutParams(iconParams);

        container.addView(iconView);

        section.addView(container);

        // Every method view routes to this dialog's onClick. The ChannelItem tag is what
        // onLoginMethodClick reads to pick the channel.
        section.setOnClickListener(BaseOtherLoginDialog.this);
        section.setTag(method);
        return section;
    }

    @Override
    public void onClick(View v) {
        // A true result means the alert is up and this click is dropped. The agree button later
        // replays clickedView rather than this view.
        super.onClick(v);
        //检查协议是否同意
        if (checkProtocolAgreed()) {
            return;
        }
        onLoginMethodClick(v);
    }

    /**
     * 登录方式点击回调（已确认协议同意）
     * 子类在此方法中处理登录方式点击逻辑
     *
     * @param v 点击的登录方式视图
     */
    public void onLoginMethodClick(View v) {
        // Views without a ChannelItem tag are ignored.
        Object obj = v.getTag();
        if (obj instanceof ChannelItem) {
            startThirdLogin((ChannelItem) obj);
        }
    }

    /**
     * 判断协议是否同意
     * - 已勾选：返回 false，由调用方继续执行点击操作
     * - 未勾选：弹窗提示，用户点同意后自动执行点击操作
     *
     * @return true=协议弹窗已弹出，false=协议已勾选
     */
    public boolean checkProtocolAgreed() {
        if (!protocolCheckBox.isChecked()) {
            // With the box unchecked, an alert is shown instead of continuing; with it checked,
            // false lets the caller go ahead.
            AlertBuilder alertBuilder = new AlertBuilder(activity).
                    setTitleText(getString(R.string.zzsdk_login_protocol_tip_title)).
                    setTipText("").
                    showDivider().
                    adjustMargins().
                    setCancelButton(getString(R.string.zzsdk_login_protocol_tip_not_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Declining only dismisses the alert; the pending click is not
                            // replayed.
                            dialog.dismiss();
                        }
                    }).
                    setSureButton(getString(R.string.zzsdk_login_protocol_tip_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            //选中协议,模拟点击事件 重新进行业务逻辑
                            Utils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // 选中协议并模拟同意
                                    protocolCheckBox.setChecked(true);
                                    runClickedAction(BaseOtherLoginDialog.this);
                                }
                            });

                        }
                    }).
                    linkProtocol(activity, false, "", "");
            if (alertBuilder.getWindow() != null) {
                // Applies FLAG_ALT_FOCUSABLE_IM to the alert window when one exists, changing how
                // the alert interacts with the input method.
                alertBuilder.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM, WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            alertBuilder.show();
            return true;
        }
        return false;
    }

    public final void performClickedAction() {
        if (clickedView == null) {
            return;
        }
        // Login and get-code buttons go to their own handlers; any other view is treated as a
        // login method icon.
        if (getViewId(clickedView) == R.id.btnLogin) {
            onLoginClick();
        } else if (getViewId(clickedView) == R.id.btnGetCode) {
            onGetCodeClick();
        } else {
            onLoginMethodClick(clickedView);
        }
    }

    //-----------------OnLoginListener Callback--------------------------------

    public Runnable resetLoginRunnable = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };

    @Override
    public void onLoginSucceed(ThirdChannel thirdChannel, LoginResult result) {
        // A repeated success callback caught by the throttle returns here with no state changes,
        // tracking or success handling.
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.THIRD_LOGIN_CALLBACK)) {
            // 重复的，过滤了
            Logger.d("三方登录多次回调过滤...");
            return;
        }
        OppoUtil.changeOppoLoginSignal();
        Constants.thirdLoginRunning = false;
        TrackEvent.trackThirdLogin(activity, thirdChannel.getTag(), "1", "success");
        thirdLoginPending = false;
        handler.removeCallbacks(resetLoginRunnable);
        // Whether real-name checking applies is derived from the channel's integer value.
        boolean shouldCheckRealName = CommonUtils.isChannelType(thirdChannel.getValueInt());
        CommonUtils.handleLoginSuccess(activity, loadingHelper, result, params, false, shouldCheckRealName, false);
    }

    @Override
    public void onLoginCancel(ThirdChannel thirdChannel) {
        Constants.thirdLoginRunning = false;
        // Cancel resets the running and pending flags and hides loading immediately, with no
        // toast.
        TrackEvent.trackThirdLogin(activity, thirdChannel.getTag(), "0", "cancel");
        thirdLoginPending = false;
        handler.removeCallbacks(resetLoginRunnable);
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel thirdChannel, String error) {
        Constants.thirdLoginRunning = false;
        TrackEvent.trackThirdLogin(activity, thirdChannel.getTag(), "0", error);
        thirdLoginPending = false;
        handler.removeCallbacks(resetLoginRunnable);
        hideLoading();
        // The error text is used both as the tracking label and as the toast message.
        showToast(error);
    }

    public abstract void onLoginClick();

    /**
     * Default no-op for dialogs without a get-code button.
     */
    public void onGetCodeClick() {

    }

    public void startThirdLogin(ChannelItem method) {
        // 统计三方
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", method.getChannel().getTag(), "0"));
        // Only HYKB sets thirdLoginRunning. WECHAT_QR and ACCOUNT open other dialogs and return
        // without loading or setting the pending flag.
        if (method.getChannel() == ThirdChannel.HYKB) {
            Constants.thirdLoginRunning = true;
        } else if (method.getChannel() == ThirdChannel.WECHAT_QR) {
            openWechatQrLogin();
            return;
        } else if (method.getChannel() == ThirdChannel.ACCOUNT) {
            openAccountLogin();
            return;
        }
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, method.getChannel(), this);
    }

    public final void openWechatQrLogin() {
        // Passes this dialog under "thirdLoginListener" and asks for a back button.
        DialogManager.showDialogWithParams(activity, WechatQrLoginDialog.class,
                DialogManager.newParams().put("key_show_back", Boolean.TRUE)
                        .put("thirdLoginListener", this));
    }

    public final void openAccountLogin() {
        // Opens account login with the back button shown, the close button hidden and
        // key_only_account set to false.
        DialogManager.showDialogWithParams(activity, AccountLoginNewDialog.class,
                DialogManager.newParams().put("key_only_account", Boolean.FALSE)
                        .put("key_show_back", Boolean.TRUE)
                        .put("key_show_close", Boolean.FALSE));
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        // After returning from a launched third-party login, the pending flag is cleared and
        // loading hides 1000 ms later unless a callback removes the runnable first.
        if (thirdLoginPending) {
            thirdLoginPending = false;
            // 主动触发过三方登录后返回时，延时关闭加载状态
            handler.postDelayed(resetLoginRunnable, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause, new-intent and destroy events are forwarded to ThirdController after the base
        // handling, just as onResume is.
        ThirdController.onPause(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThirdController.onDestroy(activity);
    }
}
