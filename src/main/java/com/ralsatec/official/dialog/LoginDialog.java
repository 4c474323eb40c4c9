/*
 * Shows the SDK's login chooser and starts whichever login the player picks. initViews reads one
 * enable flag per channel from the remote login config, then builds one of three layouts: the
 * gold-theme phone form, the plain phone form, or a grid of method tiles. getLayoutId must pick
 * the same branch. Third-party logins go through ThirdController with this dialog as the
 * OnLoginListener, and the dialog forwards its lifecycle events there too. Phone login either
 * opens a code-entry dialog or, in the gold theme, counts down and logs in with phone plus code.
 * Every entry except manual input and the protocol link is gated by the protocol checkbox that
 * updateProtocolText sets up.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.analyze.ReflectUtils;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.dialog.adapter.LoginMethodAdapter;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.LoginMethodItem;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.CustomHorizontalScrollView;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ChannelUtil;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

@Deprecated
public class LoginDialog extends BaseViewDialog implements OnLoginListener {
    /**
     * View references are filled by whichever setup method runs, so in the method-grid layout the
     * phone and quick-login views stay null.
     */
    public EditTextWithDel phoneInput, codeInput;
    public FancyButton nextButton, getCodeButton, quickLoginButton;
    public AccountManager accountInfo;
    public TextView quickLoginPhoneText, quickLoginProtocolText;
    public ImageView manualInputView;
    public RelativeLayout quickLoginLayout;
    public LinearLayout phoneInputLayout;
    public LinearLayout inputBackground;
    public TextView wechatLoginText;
    public TextView qqLoginText;
    public TextView phoneLastLoginView;
    public TextView wechatLastLoginView;
    public TextView qqLastLoginView;
    /**
     * Counts visible children of ll_login_method. The setup methods add to it and nothing resets
     * it; above 4 the custom scroll bar is shown.
     */
    public int visibleMethodCount;
    /**
     * Record passed in as "sdk_user". While it is non-null, getPhoneNumberInput uses its account
     * instead of the input box, and the layouts mark the matching channel as the last used one.
     */
    public LoginHistory lastLoginUser;
    /**
     * Lets the phone text-change tracking event fire at most once per dialog instance, whichever
     * of the two text watchers sees the first change.
     */
    public final AtomicBoolean phoneChangeReported = new AtomicBoolean(false);
    /**
     * Both protocol values are parsed from Constants.advanceGetPhoneResult in updateProtocolText,
     * and they are empty or null until that JSON has been read.
     */
    public String protocolName;
    public String protocolUrl;

    /**
     * Each flag is set once in initViews from the login config. The layout setups,
     * buildLoginMethods, isAccountOnly and isPhoneQuickLoginOnly all read them afterwards.
     */
    public boolean qqEnabled;
    public boolean wechatEnabled;
    public boolean touristEnabled;
    public boolean phoneQkEnabled;
    public boolean phoneEnabled;
    public boolean taptapEnabled;
    public boolean accountEnabled;
    public boolean hykbEnabled;
    public boolean qqQrEnabled;
    public boolean wechatQrEnabled;
    public CheckBox protocolCheckBox;
    public LinearLayout protocolLayout;
    /**
     * True while the gold layout shows the manual phone form instead of the quick-login block.
     * getDialogHeight enlarges the window only while it is set, and updateWindowSize applies a
     * change.
     */
    public final AtomicBoolean wideLayoutFlag = new AtomicBoolean(false);
    public List<LoginMethodItem> loginMethods;
    /**
     * Set just before a third-party login that shows a loading view. onResume turns it into a
     * delayed loading dismissal, and the login callbacks clear it.
     */
    public boolean awaitingThirdLogin = false;
    /**
     * Null whenever no countdown runs. Ticks already posted to the handler check for null, so a
     * cancelled countdown stops updating the button.
     */
    public Timer countdownTimer = null;
    /**
     * Seconds left on the resend button. Each tick decrements it, and it is put back to 60 when it
     * reaches 0.
     */
    public int countdownSeconds = 60;
    /**
     * 从第三方登录页返回后，用于延迟关闭加载框
     */
    public Runnable dismissLoadingRunnable = new Runnable() {
        // This is one shared instance, so onLoginCancel, onLoginFailed and onLoginSucceed can
        // remove a pending post through handler.removeCallbacks before it hides the loading view.
        @Override
        public void run() {
            hideLoading();
        }
    };

    public LoginDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        lastLoginUser = (LoginHistory) getParam("sdk_user");
    }

    @Override
    public void initViews() {
        TrackEvent.track("c_l_view_start");
        loadingCancelable = true;
        accountInfo = AccountManager.getInstance(activity);

        /*无论是否走个性化的界面，这个图都是需要加载的*/
        ImageView iconImageView = (ImageView) findViewById(R.id.imgIcon);
        CommonUtils.setIcon(iconImageView);
        // 判断第三方开关，是否显示qq登录
        ThirdChannel thirdQq = ThirdChannel.QQ;
        // QQ is offered only when the channel reports isSupport() and its config value equals "1".
        // The same pattern holds for WE_CHAT, TAPTAP, HYKB and the two QR channels.
        qqEnabled = thirdQq.isSupport() && Utils.getThirdLoginConf(thirdQq.getTag(), "enabled", "1").equals("1");
        // 判断第三方开关，是否显示微信登录
        ThirdChannel thirdWechat = ThirdChannel.WE_CHAT;
        wechatEnabled = thirdWechat.isSupport() && Utils.getThirdLoginConf(thirdWechat.getTag(), "enabled", "1").equals("1");
        // 判断第三方开关，是否显示游客登录
        touristEnabled = Utils.getThirdLoginConf("tourist", "enabled", "1")
                .equals("1");
        // 判断第三方开关，是否显示一键登录
        phoneQkEnabled = Utils.getThirdLoginConf("phoneQK", "enabled", "0")
                .equals("1");
        // 判断第三方开关，是否显示手机号登录
        phoneEnabled = Utils.getThirdLoginConf("phone", "enabled", "1")
                .equals("1");
        ThirdChannel taptap = ThirdChannel.TAPTAP;
        taptapEnabled = taptap.isSupport() && Utils.getThirdLoginConf(taptap.getTag(), "enabled", "1")
                .equals("1");
        // 判断第三方开关，是否显示账号登录
        accountEnabled = Utils.getThirdLoginConf("accSwitch", "enabled", "0")
                .equals("1");
        hykbEnabled = ThirdChannel.HYKB.isSupport() && Utils.getThirdLoginConf("kuaibao", "enabled", "0")
                .equals("1");
        qqQrEnabled = ThirdChannel.QQ_QR.isSupport() && Utils.getThirdLoginConf(ThirdChannel.QQ_QR.getTag(), "enabled", "0")
                .equals("1");
        wechatQrEnabled = ThirdChannel.WECHAT_QR.isSupport() && Utils.getThirdLoginConf(ThirdChannel.WECHAT_QR.getTag(), "enabled", "0")
                .equals("1");

        // 根据优先级判断
        // 显示黄金样式
        // 手机优先
        // 都不是以方法为优先
        if (Utils.getIsGoldTheme()) {
            setupGoldLayout();
        } else if (phoneEnabled) {
            setupPhoneLayout();
        } else {
            setupMethodGrid();
        }

        // In the grid layout quickLoginLayout is still null, so the protocol-name link is left out
        // of the agreement text there.
        updateProtocolText();
    }

    /**
     * Builds the tile list from the enable flags and dispatches taps by the tile's display name.
     * The strings compared below must stay identical to the names given in buildLoginMethods, or a
     * tile will do nothing when tapped.
     */
    public final void setupMethodGrid() {
        GridView gridView = findViewById(R.id.gv_login_method);
        final List<LoginMethodItem> methods = buildLoginMethods();
        // With exactly one method the grid drops to one column, so the single tile fills the row.
        // An empty list keeps the layout's column count and shows no tiles.
        if (methods != null && methods.size() == 1) {
            gridView.setNumColumns(1);
        }
        gridView.setAdapter(new LoginMethodAdapter(activity, methods));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap means the player is acting on the login screen again, so the flag set when
                // the user-protocol dialog opened is cleared before the agreement gate is checked.
                Constants.protocolDialogOpened = false;
                // When the agreement layout is visible and unticked, the tap only shows a toast
                // and no login starts.
                if (isProtocolBlocking()) return;
                if (methods != null) {
                    String st = methods.get(position).getName();
                    if (st.equals("微信")) {
                        loginWeChat();
                    } else if (st.equals("QQ")) {
                        loginQq();
                    } else if (st.equals("TapTap")) {
                        loginTapTap();
                    } else if (st.equals("英雄账号")) {
                        openAccountLogin(false);
                    } else if (st.equals("快速游戏")) {
                        loginAutoRegister();
                    } else if (st.equals("好游快爆")) {
                        loginHykb();
                    } else if (st.equals("QQ扫码")) {
                        loginQqQr();
                    } else if (st.equals("微信扫码")) {
                        openWechatQrLogin();
                    }
                }
            }
        });
    }

    /**
     * Wires the plain phone layout: a phone box with a length-gated next button, an optional
     * one-key quick-login block, and a horizontal row of third-party entries with its own scroll
     * bar.
     */
    public final void setupPhoneLayout() {
        findViewById(R.id.btnWeChat).setOnClickListener(this);
        findViewById(R.id.btnQQ).setOnClickListener(this);
        findViewById(R.id.layoutHykb).setOnClickListener(this);
        findViewById(R.id.btnWeChatQr).setOnClickListener(this);
        findViewById(R.id.btnQQQr).setOnClickListener(this);
        nextButton = (FancyButton) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        // The grey used while the button is disabled is registered here, and the same colour is
        // applied directly below while the number is short.
        nextButton.setDisableBackgroundColor(Color.parseColor("#9FA2A5"));
        nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_not_enable_text_color)));
        quickLoginButton = (FancyButton) findViewById(R.id.btn_login_no_pwd);
        quickLoginButton.setOnClickListener(this);
        manualInputView = (ImageView) findViewById(R.id.img_manual_input);
        manualInputView.setOnClickListener(this);
        phoneInputLayout = (LinearLayout) findViewById(R.id.ll_input_phoneNo_login);
        quickLoginLayout = (RelativeLayout) findViewById(R.id.rl_login_no_pwd);
        quickLoginPhoneText = (TextView) findViewById(R.id.txt_login_no_pwd_phoneNo);
        quickLoginProtocolText = (TextView) findViewById(R.id.txt_login_no_pwd_protocol);
        quickLoginProtocolText.setOnClickListener(this);
        findViewById(R.id.llytQuickLogin).setOnClickListener(this);
        findViewById(R.id.llytPlatformLogin).setOnClickListener(this);
        phoneInput = (EditTextWithDel) findViewById(R.id.editTextPhone);
        String phoneNumber = phoneInput.getText().toString();
        // The next button is enabled only from 11 characters up. For example, a prefilled
        // "1380013" has 7 characters and leaves it disabled; only the length is checked, not the
        // content.
        if (phoneNumber.length() < 11) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(Color.parseColor("#9FA2A5"));
            nextButton.setTextColor(activity.getResources().getColor(
                    ResourceUtils.getResId(activity,
                            R.color.zzsdk_main_button_not_enable_text_color)));
        }
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The 11-character rule is re-applied on every edit: 10 characters grey the button
                // out, 11 or more enable it with the main visual colours.
                if (s.length() < 11) {
                    nextButton.setEnabled(false);
                    nextButton.setBackgroundColor(Color.parseColor("#9FA2A5"));
                    nextButton.setTextColor(activity.getResources().getColor(
                            ResourceUtils.getResId(activity,
                                    R.color.zzsdk_main_button_not_enable_text_color)));
                } else {
                    nextButton.setEnabled(true);
                    nextButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
                    nextButton.setTextColor(activity.getResources().getColor(
                            ResourceUtils.getResId(activity,
                                    R.color.zzsdk_main_button_text_color_v2)));
                }

                // compareAndSet lets only the first edit through, so the event, which carries the
                // typed text, is tracked once and the protocol-opened flag is reset once.
                if (phoneChangeReported.compareAndSet(false, true)) {
                    Constants.protocolDialogOpened = false;
                    Logger.d("phoneEditChange = true");
                    TrackEvent.track("c_l_phone_text_change", "text", s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // On any focus change while a last-login record is shown, the masked number and its badge
        // are cleared. Nulling lastLoginUser makes getPhoneNumberInput read the input box from
        // then on, and this runs only once.
        phoneInput.setOnFocusChangeListener((arg0, arg1) -> {
            if (lastLoginUser != null) {
                phoneInput.setText("");
                phoneLastLoginView.setVisibility(View.GONE);
                lastLoginUser = null;
            }
        });
        findViewById(R.id.btnAccount).setOnClickListener(this);
        if (!touristEnabled) {
            findViewById(R.id.layoutTourist).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layoutTourist).setVisibility(View.VISIBLE);
        }
        // The separate account button is always hidden in this layout, and account login is
        // reached through layoutPlatform instead.
        findViewById(R.id.btnAccount).setVisibility(View.GONE);
        adjustAccountLoginMargin();
        // When one-key login is switched on, the manual phone form is hidden in favour of the
        // quick-login block. The advance-phone check further down can undo this.
        if (phoneQkEnabled) {
            phoneInputLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            quickLoginLayout.setVisibility(View.VISIBLE);
        }

        // Each third-party entry is shown only if its flag is set, and the visible children are
        // counted further down for the scroll bar.
        findViewById(R.id.layoutQQ).setVisibility(qqEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChat).setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTourist).setVisibility(touristEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTaptap).setVisibility(taptapEnabled ? View.VISIBLE : View.GONE);
        //账号登录按钮
        findViewById(R.id.layoutPlatform).setVisibility(accountEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHykb).setVisibility(hykbEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutQQQr).setVisibility(qqQrEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChatQr).setVisibility(wechatQrEnabled ? View.VISIBLE : View.GONE);

        ImageView platLogo = (ImageView) findViewById(R.id.platform_logo);
        TextView platName = (TextView) findViewById(R.id.platform_name);
        // The platform entry shows either the tourist logo with the common text, or the platform
        // logo with platform text, depending on ChannelUtil.isPlatform().
        if (!ChannelUtil.isPlatform()) {
            platLogo.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_tourist));
            platName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout_common));
        } else {
            CompatHelper.set_zzsdk_logo_platform(platLogo);
            platName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout));
        }

        // Without an earlier successful phone-number fetch, one-key login has no number to offer,
        // so the manual form is restored even if phoneQK is enabled.
        if (!Constants.isAdvanceGetPhoneSuccess) {
            phoneInputLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            quickLoginLayout.setVisibility(View.GONE);
        }

        inputBackground = (LinearLayout) findViewById(R.id.linear_input_edittext_bg);
        wechatLoginText = (TextView) findViewById(R.id.txt_wechat_login);
        qqLoginText = (TextView) findViewById(R.id.txt_qq_login);

        phoneLastLoginView = (TextView) findViewById(R.id.phone_last_login);
        wechatLastLoginView = (TextView) findViewById(R.id.wechat_last_login);
        qqLastLoginView = (TextView) findViewById(R.id.qq_last_login);
        if (lastLoginUser != null) {
            // loginType 1 pre-fills the masked phone number and highlights the input background.
            // Types 2 and 3 darken the QQ or WeChat label and show its last-login badge, and any
            // other type changes nothing.
            switch (lastLoginUser.loginType) {
                case 1:
                    phoneLastLoginView.setVisibility(View.VISIBLE);
                    phoneInput.setText(Utils.replacePhone(lastLoginUser.account));
                    inputBackground.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_input_edittext_focus_bg));
                    phoneInputLayout.setFocusable(true);
                    phoneInputLayout.setFocusableInTouchMode(true);
                    break;
                case 2:
                    qqLoginText.setTextColor(Color.parseColor("#4B525B"));
                    qqLastLoginView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    wechatLoginText.setTextColor(Color.parseColor("#4B525B"));
                    wechatLastLoginView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        findViewById(R.id.llytTapLogin).setOnClickListener(this);

        LinearLayout loginMethodLayout = (LinearLayout) findViewById(R.id.ll_login_method);
        for (int i = 0; i < loginMethodLayout.getChildCount(); i++) {
            if (loginMethodLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleMethodCount ++;
            }
        }
        final FrameLayout scrollBarLayout = (FrameLayout) findViewById(R.id.fl_scroll_bar);
        // Up to four visible methods fit without scrolling; from five on, the scroll indicator is
        // shown.
        if (visibleMethodCount > 4) {
            scrollBarLayout.setVisibility(View.VISIBLE);
        } else {
            scrollBarLayout.setVisibility(View.GONE);
        }
        final ImageView scrollBarImageView = (ImageView) findViewById(R.id.img_scroll_bar);
        final ImageView backView = (ImageView) findViewById(R.id.backView);
        CustomHorizontalScrollView horizontalScrollView = (CustomHorizontalScrollView) findViewById(R.id.horizontal_scroll_login_method);
        // The thumb's left margin is moved in proportion to the scroll: (track width - thumb
        // width) * arg0 / arg1. For example, a 200 px track, a 50 px thumb and arg0 60 of arg1 120
        // give 150 * 60 / 120 = 75.
        horizontalScrollView.setOnScrollListener((arg0, arg1) -> {
            if (scrollBarLayout.getVisibility() == View.VISIBLE) {
                // 按滚动比例移动滑块
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollBarImageView.getLayoutParams();
                int totalDistance = arg1;
                FrameLayout.LayoutParams backViewParams = (FrameLayout.LayoutParams) backView.getLayoutParams();
                int viewWidth = backViewParams.width - params.width;
                params.leftMargin = viewWidth * arg0 / totalDistance;
                scrollBarImageView.setLayoutParams(params);
            }

        });
    }

    /**
     * The existing layout params are copied so that width and height stay as they are, and only
     * the margins change.
     */
    public final void adjustAccountLoginMargin() {
        LinearLayout llAccountLogin = findViewById(R.id.ll_account_login);
        LinearLayout.LayoutParams finalParams = new LinearLayout.LayoutParams(llAccountLogin.getLayoutParams());

        // 保持当前宽高不变，只修改margin为(0, 15, 0, 0)
        finalParams.setMargins(0, 15, 0, 0); // left, top, right, bottom

        llAccountLogin.setLayoutParams(finalParams);
    }

    /**
     * Wires the gold-theme layout. Unlike the plain phone layout it has a code box and a get-code
     * button, so the next button logs in directly with phone plus code and is not gated by the
     * number's length.
     */
    public final void setupGoldLayout() {
        findViewById(R.id.btnWeChat).setOnClickListener(this);
        findViewById(R.id.btnQQ).setOnClickListener(this);
        findViewById(R.id.layoutHykb).setOnClickListener(this);
        findViewById(R.id.btnWeChatQr).setOnClickListener(this);
        findViewById(R.id.btnQQQr).setOnClickListener(this);

        findViewById(R.id.llytQuickLogin).setOnClickListener(this);
        findViewById(R.id.llytPlatformLogin).setOnClickListener(this);

        nextButton = findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        getCodeButton = findViewById(R.id.btnGetCode);
        getCodeButton.setOnClickListener(this);
        quickLoginButton = findViewById(R.id.btn_login_no_pwd);
        quickLoginButton.setOnClickListener(this);
        manualInputView = findViewById(R.id.img_manual_input);
        manualInputView.setOnClickListener(this);
        phoneInputLayout = findViewById(R.id.ll_input_phoneNo_login);
        quickLoginLayout = findViewById(R.id.rl_login_no_pwd);
        quickLoginPhoneText = findViewById(R.id.txt_login_no_pwd_phoneNo);
        quickLoginProtocolText = findViewById(R.id.txt_login_no_pwd_protocol);
        quickLoginProtocolText.setOnClickListener(this);

        codeInput = findViewById(R.id.editTextCode);
        phoneInput = findViewById(R.id.editTextPhone);

        // Same one-time clearing of the pre-filled last-login number as in the plain phone layout.
        phoneInput.setOnFocusChangeListener((arg0, arg1) -> {
            if (lastLoginUser != null) {
                phoneInput.setText("");
                phoneLastLoginView.setVisibility(View.GONE);
                lastLoginUser = null;
            }
        });

        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

                // The first edit is tracked here without the typed text, unlike the plain phone
                // layout's event.
                if (phoneChangeReported.compareAndSet(false, true)) {
                    Constants.protocolDialogOpened = false;
                    Logger.d("phoneEditChange = true");
                    TrackEvent.track("c_l_phone_text_change");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        if (!touristEnabled) {
            findViewById(R.id.layoutTourist).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layoutTourist).setVisibility(View.VISIBLE);
        }
        // In this layout the quick-login button is a separate view, so it is toggled together with
        // the quick-login block.
        if (phoneQkEnabled) {
            phoneInputLayout.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            quickLoginLayout.setVisibility(View.VISIBLE);
            quickLoginButton.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.layoutQQ).setVisibility(qqEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChat).setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTourist).setVisibility(touristEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutTaptap).setVisibility(taptapEnabled ? View.VISIBLE : View.GONE);
        //账号登录按钮
        findViewById(R.id.layoutPlatform).setVisibility(accountEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHykb).setVisibility(hykbEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutQQQr).setVisibility(qqQrEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChatQr).setVisibility(wechatQrEnabled ? View.VISIBLE : View.GONE);

        ImageView platLogo = findViewById(R.id.platform_logo);
        TextView platName = findViewById(R.id.platform_name);
        if (!ChannelUtil.isPlatform()) {
            platLogo.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_tourist));
            platName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout_common));
        } else {
            CompatHelper.set_zzsdk_logo_platform(platLogo);
            platName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout));
        }
        // As in the plain layout, a failed advance phone fetch forces the manual form back,
        // including hiding the quick-login button.
        if(!Constants.isAdvanceGetPhoneSuccess){
            phoneInputLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            quickLoginLayout.setVisibility(View.GONE);
            quickLoginButton.setVisibility(View.GONE);
        }
        inputBackground = findViewById(R.id.linear_input_edittext_bg);
        wechatLoginText = findViewById(R.id.txt_wechat_login);
        qqLoginText = findViewById(R.id.txt_qq_login);

        phoneLastLoginView = findViewById(R.id.phone_last_login);
        wechatLastLoginView = findViewById(R.id.wechat_last_login);
        qqLastLoginView = findViewById(R.id.qq_last_login);
        if (lastLoginUser != null) {
            switch (lastLoginUser.loginType) {
                case 1:
                    phoneLastLoginView.setVisibility(View.VISIBLE);
                    phoneInput.setText(Utils.replacePhone(lastLoginUser.account));
                    // The gold theme uses its own focused input background for the pre-filled
                    // phone number.
                    inputBackground.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_input_edittext_focus_gold_bg));
                    phoneInputLayout.setFocusable(true);
                    phoneInputLayout.setFocusableInTouchMode(true);
                    break;
                case 2:
                    qqLoginText.setTextColor(Color.parseColor("#4B525B"));
                    qqLastLoginView.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    wechatLoginText.setTextColor(Color.parseColor("#4B525B"));
                    wechatLastLoginView.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        findViewById(R.id.llytTapLogin).setOnClickListener(this);
        LinearLayout loginMethodLayout = findViewById(R.id.ll_login_method);
        for (int i = 0; i < loginMethodLayout.getChildCount(); i++) {
            if (loginMethodLayout.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleMethodCount ++;
            }
        }
        final FrameLayout scrollBarLayout = (FrameLayout) findViewById(R.id.fl_scroll_bar);
        if (visibleMethodCount > 4) {
            scrollBarLayout.setVisibility(View.VISIBLE);
        } else {
            scrollBarLayout.setVisibility(View.GONE);
        }
        final ImageView scrollBarImageView = (ImageView) findViewById(R.id.img_scroll_bar);
        final ImageView backView = (ImageView) findViewById(R.id.backView);
        CustomHorizontalScrollView horizontalScrollView = (CustomHorizontalScrollView) findViewById(R.id.horizontal_scroll_login_method);
        horizontalScrollView.setOnScrollListener((arg0, arg1) -> {
            if (scrollBarLayout.getVisibility() == View.VISIBLE) {
                // 按滚动比例移动滑块
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) scrollBarImageView.getLayoutParams();
                int totalDistance = arg1;
                FrameLayout.LayoutParams backViewParams = (FrameLayout.LayoutParams) backView.getLayoutParams();
                int viewWidth = backViewParams.width - params.width;
                params.leftMargin = viewWidth * arg0 / totalDistance;
                scrollBarImageView.setLayoutParams(params);
            }
        });

        // The window is wide only when other methods exist and the manual form is shown. For
        // example, phone-only gives false, and phone plus QQ with a failed advance fetch gives
        // true.
        wideLayoutFlag.set(isPhoneQuickLoginOnly() ? false : (Constants.isAdvanceGetPhoneSuccess ? false : true));

        // When phone login is the only method, the whole block of other methods is hidden.
        if (isPhoneQuickLoginOnly()) {
            View view = findViewById(R.id.login_other_layout);
            view.setVisibility(View.GONE);
        } else {
            View view = findViewById(R.id.login_other_layout);
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getDialogHeight() {
        if (wideLayoutFlag.get() && Utils.getIsGoldTheme()) {
            int width = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            int height = (int) (super.getDialogHeight() * 1.15);
            if (height >= width) {
                return width - 10;
            }
            return height;
        }

        return super.getDialogHeight();
    }

    @Override
    public void onShown() {
        super.onShown();
        TrackEvent.track("c_l_view_end");
        if (isAccountOnly()) {
            openAccountLogin(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * This must pick the same branch as initViews (gold theme, then phone switch, then method
     * grid). Each setup method looks up view ids that only exist in its matching layout.
     */
    @Override
    public int getLayoutId() {
        if(Utils.getIsGoldTheme()){
            return R.layout.zzsdk_dialog_login_with_gold_phone;
        }
        // This must use the same key and fallback as phoneEnabled in initViews, or the chosen
        // layout and the setup method will disagree.
        String phone = Utils.getThirdLoginConf("phone", "enabled", "1");
        if(phone.equals("1")){
            return R.layout.zzsdk_dialog_login_with_phone;
        } else{
            return R.layout.zzsdk_dialog_login_without_phone;
        }
    }

    @Override
    public String toString() {
        return "LD";
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void closeDialog() {
        // 判断第三方开关，是否显示手机号登录
       String phoneEnabled = Utils.getThirdLoginConf("phone", "enabled", "1");
       String phoneQkEnabled = Utils.getThirdLoginConf("phoneQK", "enabled", "0");
       if (phoneEnabled.equals("1") && phoneQkEnabled.equals("1") && Constants.isAdvanceGetPhoneSuccess) {
           if (quickLoginLayout.getVisibility() == View.GONE) {
               try {
                    phoneInputLayout.setVisibility(View.GONE);
                    nextButton.setVisibility(View.GONE);
                    quickLoginLayout.setVisibility(View.VISIBLE);
                    quickLoginButton.setVisibility(View.VISIBLE);
                    updateProtocolText();
                    AccountManager accountInfo = AccountManager.getInstance(activity);
                    // With no saved login history there is nothing to go back to, so the back
                    // button is hidden on the quick-login view.
                    if(accountInfo.loginHistory == null){
                        setBackVisible(false);
                    }
                    // Going back to quick login makes the gold window narrow again, unless phone
                    // is the only method, in which case it was never widened.
                    if (!isPhoneQuickLoginOnly() && Utils.getIsGoldTheme()) {
                        wideLayoutFlag.set(false);
                        updateWindowSize();
                    }
               } catch (Exception e) {
                   e.printStackTrace();
               }
           } else {
               DialogManager.closeTop(activity);
           }
       } else {
           DialogManager.closeTop(activity);
       }
    }


    @Override
    public void onClick(View view) {
        super.onClick(view);
        Constants.protocolDialogOpened = false;
        int id = getViewId(view);
        if (R.id.btnNext == id) {
            // From the branches here and at the quick-login button, a true result from
            // checkThrottle means the action is still inside its throttle window, so the tap is
            // dropped.
            if (!RequestThrottle.checkThrottle(RequestThrottle.LoginAction.LOGIN_NEXT)) {
                TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "phone", "0"));
                String phone = getPhoneNumberInput();
                if (phone != null) {
                    // In the gold theme, next logs in with the phone and code together. Otherwise
                    // it only requests an SMS code, and InputCodeDialog finishes the login.
                    if (Utils.getIsGoldTheme()) {
                        String code = CommonUtils.readCode(codeInput);
                        if (code != null) {
                            // If the agreement is unticked, the protocol dialog opens in
                            // next-button mode so that accepting resumes this same step.
                            if (isProtocolUnchecked()) {
                                showProtocolDialog(true);
                                return;
                            }
                            loginWithPhoneAndCode(phone, code);
                        }
                    } else {
                        if (isProtocolUnchecked()) {
                            showProtocolDialog(true);
                            return;
                        }
                        requestSmsCode(phone);
                    }
                }
            } else {
                Logger.d("LoginNext...is..in...invalid..time");
            }
            return;
        }
        if (R.id.btnGetCode == id) {
            // 获取验证码
            String phone = getPhoneNumberInput();
            if (phone != null) {
                if (isProtocolUnchecked()) {
                    // Get-code opens the protocol dialog in non-next mode, so accepting resumes by
                    // sending the code.
                    showProtocolDialog(false);
                    return;
                }
                sendSmsCode(phone);
            }
            return;
        }
        if (id != R.id.img_manual_input && id != R.id.txt_login_no_pwd_protocol) {
            if (isProtocolBlocking()) return;
        }
        // 微信登录
        if (R.id.btnWeChat == id) {
            loginWeChat();
        } else if (R.id.btnQQ == id) {
            // QQ登录
            loginQq();
        } else if (R.id.layoutHykb == id) {
            loginHykb();
        }
        if (R.id.btnWeChatQr == id) {
            openWechatQrLogin();
        } else if (R.id.btnQQQr == id) {
            loginQqQr();
        } else if (R.id.llytQuickLogin == id) {
            loginAutoRegister();
        } else if (R.id.llytPlatformLogin == id || R.id.btnAccount == id) {
            openAccountLogin(false);
        } else if (R.id.llytTapLogin == id) {
            loginTapTap();
        } else if (R.id.btn_login_no_pwd == id) {
            // Throttled one-key taps are dropped before any loading view is shown.
            if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.QUICK_LOGIN)) {
                Logger.d("QuickLogin...is..in...invalid..time");
                return;
            }
            loginOneKey();
        } else if (R.id.img_manual_input == id) {
            // 手动输入登录
            ConnectionUtil.getInstance(activity).logEvent("Login_platform", "Login_phone_input",1);
            // Manual input shows the phone form and the back button, which lets closeDialog return
            // to quick login. In the gold theme the window is widened unless phone is the only
            // method.
            phoneInputLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            quickLoginLayout.setVisibility(View.GONE);
            quickLoginButton.setVisibility(View.GONE);
            setBackVisible(true);
            updateProtocolText();
            if (!isPhoneQuickLoginOnly() && Utils.getIsGoldTheme()) {
                wideLayoutFlag.set(true);
                updateWindowSize();
            }
        } else if (R.id.txt_login_no_pwd_protocol == id) {
            // Opens the one-key operator protocol page using the name and URL parsed in
            // updateProtocolText.
            DialogManager.showDialogWithParams(activity, ProtocolWebDialog.class, DialogManager.newParams()
                    .with("key_show_back", true)
                    .with("protocol_title", protocolName)
                    .with("protocol_url", protocolUrl));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ThirdController.onDestroy(activity);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        Constants.thirdLoginRunning = false;
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", "cancel");
        awaitingThirdLogin = false;
        handler.removeCallbacks(dismissLoadingRunnable);
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String message) {
        Constants.thirdLoginRunning = false;
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", message);

        // 一键登录失败，显示手动登录
        if (channel.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            hideLoading();
            Utils.showToast(ResultCode.QUICK_LOGIN_FAILED.getCodeAndTip(activity));
            phoneInputLayout.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
            quickLoginLayout.setVisibility(View.GONE);
            quickLoginButton.setVisibility(View.GONE);
        } else {
            awaitingThirdLogin = false;
            handler.removeCallbacks(dismissLoadingRunnable);
            hideLoading();
            showToast(message);
        }
    }

    @Override
    public void onLoginSucceed(ThirdChannel channel, LoginResult result) {
        Constants.thirdLoginRunning = false;
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "1", "success");

        // 一键登录
        if (channel.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            AccountRequests.getInstance().doLoginJustToken(activity, result.getAccessToken(), null,
                    new IBaseResultListener() {

                        @Override
                        public void onResult(final BaseResult response) {
                            Utils.runOnMainThread(new Runnable() {

                                @Override
                                public void run() {
                                    hideLoading();
                                    // A null response only hides the loading view and shows no
                                    // message.
                                    if (response == null) {
                                        return;
                                    }

                                    if (response.isSuccess()) {
                                        AccountManager.handleLoginResult(activity,
                                                response,
                                                LoginDialog.this,
                                                null, true, false, true, false);
                                    } else {
                                        // Error code -2 shows the login-fail dialog; every other
                                        // failure reports a failed login state and shows the
                                        // server's error text as a toast.
                                        if (response.getCodeNumber() == -2) {
                                            Utils.showLoginFailDialog(activity,
                                                    response, false, false,
                                                    null, null);
                                        } else {
                                            AnalyzeHelper.reportLoginState(
                                                    activity,
                                                  false);
                                            Utils.showToast(response
                                                    .getErrDesc());
                                        }
                                    }
                                }
                            });

                        }
                    });
        } else {
            awaitingThirdLogin = false;
            handler.removeCallbacks(dismissLoadingRunnable);
            CommonUtils.handleLoginSuccess(activity, accountInfo, result, params, false, false, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        ThirdController.onPause(activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        if (awaitingThirdLogin) {
            awaitingThirdLogin = false;
            handler.postDelayed(dismissLoadingRunnable, 1000);
        }
    }

    @Override
    public void onBackPressed() {
    }

    /**
     * The agreement blocks a login only when its layout is visible and unticked; then a toast is
     * shown and true is returned. protocolLayout must have been set by updateProtocolText first.
     */
    public final boolean isProtocolBlocking() {
        if (protocolLayout.getVisibility() == View.VISIBLE) {
            if (!protocolCheckBox.isChecked()) {
                showToast(ResultCode.AGREE_PROTOCOL.getCodeAndTip());
                return true;
            }
        }
        return false;
    }

    /** 协议未勾选时返回 true（阻断登录），不显示错误提示。 */
    public final boolean isProtocolUnchecked() {
        return protocolLayout.getVisibility() == View.VISIBLE && !protocolCheckBox.isChecked();
    }

    /** 获取手机号：有上次登录记录时取记录中的账号，否则取输入框内容。 */
    public final String getPhoneNumberInput() {
        // lastLoginUser.account is used because the input box holds the masked text from
        // Utils.replacePhone, not the real number.
        String phone = (lastLoginUser != null) ? lastLoginUser.account : CommonUtils.readPhone(phoneInput);
        return (phone == null) ? null : phone;
    }

    /**
     * 弹出协议弹窗。
     *
     * @param nextButtonMode true 表示从下一步按钮触发，false 表示从获取验证码按钮触发
     */
    public final void showProtocolDialog(boolean nextButtonMode) {
        DialogManager.showDialogWithParams(
                activity,
                ProtocolConfirmDialog.class,
                DialogManager.newParams()
                        .with("key_show_back", false)
                        .with("from_next_button", nextButtonMode)
                        .with("protocol_listener",
                                new IResultListener() {
                                    @Override
                                    public void onRet(String s) {
                                        // Any result containing "agree" counts as consent and
                                        // ticks the box, then the blocked action resumes. In the
                                        // gold theme a first ":"-separated field of "true" means
                                        // the next-button path (phone plus code), and anything
                                        // else sends a code. Outside the gold theme a code is
                                        // always requested.
                                        if (!TextUtils.isEmpty(s) && s.contains("agree")) {
                                            protocolCheckBox.setChecked(true);
                                            if(Utils.getIsGoldTheme()) {
                                                String phone = getPhoneNumberInput();
                                                if (s.split(":")[0].equals("true")) {
                                                    if (phone != null) {
                                                        String code = CommonUtils.readCode(codeInput);
                                                        if (code != null) {
                                                            loginWithPhoneAndCode(phone, code);
                                                        }
                                                    }
                                                } else {
                                                    sendSmsCode(phone);
                                                }
                                            } else {
                                                requestSmsCode(getPhoneNumberInput());
                                            }
                                        }
                                    }
                                }));
    }

    /**
     * Rebuilds loginMethods on each call and returns that same non-null list. The order is WeChat,
     * QQ, TapTap, account, tourist, HYKB, WeChat QR and QQ QR, filtered by the flags, and all
     * tiles use white text on their own tint colour.
     */
    public final List<LoginMethodItem> buildLoginMethods() {
        int color = Color.parseColor("#ffffff");
        loginMethods = new ArrayList<>();
        LoginMethodItem wechatLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                R.drawable.zzsdk_ic_wechat_without_phone),
                "微信",
                Color.parseColor("#5BB967"), color);
        if (wechatEnabled) {
            loginMethods.add(wechatLogin);
        }
        //qq登录按钮
        LoginMethodItem qqLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                R.drawable.zzsdk_ic_qq_without_phone),
                "QQ",
                Color.parseColor("#4BABEC"), color);
        if (qqEnabled) {
            loginMethods.add(qqLogin);
        }
        LoginMethodItem taptapLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                R.drawable.zzsdk_ic_taptap_without_phone),
                "TapTap",
                Color.parseColor("#15C5CE"), color);
        if (taptapEnabled) {
            loginMethods.add(taptapLogin);
        }
        LoginMethodItem accountLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                CompatHelper.get_zzsdk_ic_account_without_phone()),
                "英雄账号",
                Color.parseColor("#F07984"), color) ;
        if (accountEnabled) {
            loginMethods.add(accountLogin);
        }
        // 游客登录
        LoginMethodItem touristLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                R.drawable.zzsdk_ic_quickgame_without_phone),
                "快速游戏",
                Color.parseColor("#EAA93E"), color);
        if (touristEnabled) {
            loginMethods.add(touristLogin);
        }
        LoginMethodItem hykbLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                R.drawable.zzsdk_ic_hykb),
                "好游快爆",
                Color.parseColor("#3CB265"),color);
        if (hykbEnabled) {
            loginMethods.add(hykbLogin);
        }
        // The two QR tiles are created only when enabled, while the other tiles are created first
        // and then added only if their flag is set.
        if (wechatQrEnabled) {
            LoginMethodItem wechatQrLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                    R.drawable.zzsdk_ic_wechat_qr_small),
                    "微信扫码",
                    Color.parseColor("#5BB967"), color);
            loginMethods.add(wechatQrLogin);
        }
        if (qqQrEnabled) {
            LoginMethodItem qqQrLogin = new LoginMethodItem(ResourceUtils.getResId(activity,
                    R.drawable.zzsdk_ic_qq_qr_small),
                    "QQ扫码",
                    Color.parseColor("#4BABEC"), color);
            loginMethods.add(qqQrLogin);
        }

        return loginMethods;
    }

    /**
     * Tracks the choice, marks a third-party login as pending and shows the loading view before
     * handing off. The result arrives in the OnLoginListener callbacks of this dialog.
     */
    public final void loginWeChat() {
        ThirdChannel thirdMethod = ThirdChannel.WE_CHAT;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", thirdMethod.getTag(), "0"));
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "wechat_click", 1);
        awaitingThirdLogin = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdMethod, LoginDialog.this);
    }

    /**
     * Same launch sequence as loginWeChat, for ThirdChannel.QQ, with its own click event.
     */
    public final void loginQq() {
        ThirdChannel thirdMethod = ThirdChannel.QQ;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", thirdMethod.getTag(), "0"));
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "qq_click", 1);
        awaitingThirdLogin = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdMethod, LoginDialog.this);
    }

    /**
     * Same launch sequence, but without the ConnectionUtil click event.
     */
    public final void loginTapTap() {
        ThirdChannel thirdMethod = ThirdChannel.TAPTAP;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", thirdMethod.getTag(), "0"));
        awaitingThirdLogin = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdMethod, LoginDialog.this);
    }

    /**
     * One-key login leaves awaitingThirdLogin unset, so onResume never schedules a dismissal for
     * it, and onLoginSucceed or onLoginFailed hides the loading view instead.
     */
    public final void loginOneKey() {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "Login_phone_qk", "1"));
        ConnectionUtil.getInstance(activity).logEvent("Login_platform", "Login_phone_qk",1);
        showLoading(null, false);
        ThirdController.loginThird(activity, ThirdChannel.SHANYAN, LoginDialog.this);
    }

    /**
     * Tourist login records the choice and then registers and logs in through requestAutoRegister.
     */
    public final void loginAutoRegister() {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "auto_register", "0"));
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "auto_register",1);
        requestAutoRegister();
    }

    /**
     * Same pending-and-loading sequence as the other third-party launches, using
     * ThirdChannel.QQ_QR.
     */
    public final void loginQqQr() {
        ThirdChannel thirdMethod = ThirdChannel.QQ_QR;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", thirdMethod.getTag(), "0"));
        awaitingThirdLogin = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdMethod, LoginDialog.this);
    }

    /**
     * WeChat QR login runs in its own dialog, which gets this dialog as thirdLoginListener so
     * results come back to these same callbacks.
     */
    public final void openWechatQrLogin() {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", ThirdChannel.WECHAT_QR.getTag(), "0"));
        DialogManager.showDialogWithParams(
                activity,
                WechatQrLoginDialog.class,
                DialogManager.newParams()
                        .with("key_show_back", true)
                        .with("thirdLoginListener", this)
        );
    }

    /**
     * accountOnly also hides the account dialog's back button, since there is no other method to
     * return to.
     */
    public final void openAccountLogin(boolean accountOnly) {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "account_click", "0"));
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "account_click", 1);

        DialogManager.showDialogWithParams(
                activity,
                AccountLoginNewDialog.class,
                DialogManager.newParams()
                        .with("key_only_account", accountOnly)
                        .with("key_show_back", !accountOnly)
        );
    }

    /**
     * The server response is moved to the main thread and passed unchanged, even if null, to
     * AccountManager.handleLoginResult with this dialog.
     */
    public final void loginWithPhoneAndCode(String phone, String code) {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "phone", "0"));
        showLoading(R.string.zzsdk_login_game);
        AccountRequests.getInstance().loginPhone(AccountManager.getInstance(activity),
                null, phone, code,
                new IBaseResultListener() {

                    @Override
                    public void onResult(final BaseResult response) {
                        Utils.runOnMainThread(new Runnable() {

                            @Override
                            public void run() {
                                AccountManager.handleLoginResult(activity, response, LoginDialog.this, null, true, false, true, false);
                            }
                        });

                    }
                });
    }

    public final void loginHykb() {
        // Only this launch sets thirdLoginRunning to true, and each of the three login callbacks
        // sets it back to false.
        Constants.thirdLoginRunning = true;
        ThirdChannel thirdMethod = ThirdChannel.HYKB;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", thirdMethod.getTag(), "0"));
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "kuaibao_click", 1);
        awaitingThirdLogin = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, thirdMethod, LoginDialog.this);
    }

    /**
     * This pushes the current getDialogWidth and getDialogHeight to the window, so a change of wideLayoutFlag
     * takes effect. It does nothing when there is no window.
     */
    public final void updateWindowSize() {
        if (getWindow() != null) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            attributes.width = getDialogWidth();
            attributes.height = getDialogHeight();
            getWindow().setAttributes(attributes);
        }
    }

    /**
     * True only when account login is on and all nine other flags are off. onShown then jumps
     * straight into the account dialog.
     */
    public final boolean isAccountOnly() {
        return accountEnabled && !touristEnabled && !phoneEnabled && !phoneQkEnabled && !taptapEnabled && !qqEnabled && !wechatEnabled && !hykbEnabled && !wechatQrEnabled && !qqQrEnabled;
    }

    /**
     * True when phone or one-key login is on and all eight other channel flags are off. For
     * example, phone plus tourist gives false, so the other-methods block stays visible.
     */
    public final boolean isPhoneQuickLoginOnly() {
        return (phoneEnabled || phoneQkEnabled) && !accountEnabled && !touristEnabled && !taptapEnabled && !qqEnabled && !wechatEnabled && !hykbEnabled
                && !wechatQrEnabled && !qqQrEnabled;
    }

    /**
     * protocolLayout and protocolCheckBox are assigned only here. initViews calls this last,
     * and isProtocolBlocking and isProtocolUnchecked read them. Any exception in this method is
     * only printed.
     */
    public final void updateProtocolText() {
        try {
            protocolLayout = (LinearLayout) findViewById(R.id.zzsdk_ll_lg_protocol);
            TextView protocolTextView = (TextView) findViewById(R.id.zzsdk_tv_lg_protocol);
            protocolCheckBox = (CheckBox) findViewById(R.id.zzsdk_ck_lg_protocol);
            // The operator protocol can only be named when an advance phone fetch succeeded and
            // left its JSON result behind.
            boolean isShowProtocolName = Constants.isAdvanceGetPhoneSuccess && Constants.advanceGetPhoneResult != null;
            if(isShowProtocolName){
                try {
                    JSONObject data = new JSONObject(Constants.advanceGetPhoneResult);
                    // optString returns an empty string for a missing key, which the emptiness
                    // checks below treat as no protocol.
                    protocolUrl = data.optString("protocolUrl");
                    protocolName = data.optString("protocolName");
                    if(quickLoginPhoneText != null)
                        quickLoginPhoneText.setText(data.optString("number"));
                    if(quickLoginProtocolText != null)
                        quickLoginProtocolText.setText("《" + protocolName + "》");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The operator protocol is linked only if both its name and URL are non-empty and the
            // quick-login block exists and is not GONE. In the grid layout or on the manual form
            // it is therefore dropped.
            isShowProtocolName &= !TextUtils.isEmpty(protocolName)
                    && !TextUtils.isEmpty(protocolUrl)
                    && (quickLoginLayout != null && quickLoginLayout.getVisibility() != View.GONE);
            if (Constants.showUserProtocol) {
                // For example, with a protocol named X this builds "我已详细阅读并同意《用户协议和隐私政策》及《X》".
                // Without a protocol name it ends after the first bracketed title.
                String protocolText = "我已详细阅读并同意" + (Constants.showUserProtocol ? "《用户协议和隐私政策》" : "") + (isShowProtocolName ? (Constants.showUserProtocol ? "及" : "") + "《" + protocolName + "》" : "");
                SpannableStringBuilder spanString = new SpannableStringBuilder( protocolText);
                if (Constants.showUserProtocol) {
                    spanString.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // Calls the static getInstance of com.ralsatec.RalsaTec by
                                // reflection and then openProtocolDialog(activity, null).
                                // protocolDialogOpened is set only if both calls return, and any
                                // exception leaves it unchanged.
                                ReflectUtils.invoke(
                                        ReflectUtils.invokeStatic("com.ralsatec.RalsaTec", "getInstance", null),
                                        "openProtocolDialog",
                                        new Object[]{activity, null},
                                        new Class[]{Activity.class, Bundle.class});
                                Constants.protocolDialogOpened = true;
                            } catch (Exception ignored) {
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);
                        }
                    }, protocolText.indexOf("《"), protocolText.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_login_no_pwd_protocol_blue))), protocolText.indexOf("《"), protocolText.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (isShowProtocolName) {
                    spanString.setSpan(new ClickableSpan() {

                        @Override
                        public void onClick(View arg0) {
                            DialogManager.showDialogWithParams(activity, ProtocolWebDialog.class, DialogManager.newParams()
                                    .with("key_show_back", true)
                                    .with("protocol_title", protocolName)
                                    .with("protocol_url", protocolUrl));
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            ds.setUnderlineText(false);        // 去除下划线
                        }

                    }, protocolText.lastIndexOf("《"), protocolText.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spanString.setSpan(new ForegroundColorSpan(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_login_no_pwd_protocol_blue))), protocolText.lastIndexOf("《"), protocolText.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                protocolTextView.setText(spanString);
                protocolTextView.setMovementMethod(LinkMovementMethod.getInstance());
                // LinkMovementMethod makes the ClickableSpans respond to taps, and a transparent
                // highlight stops the tapped text from flashing a background.
                protocolTextView.setHighlightColor(activity.getResources().getColor(android.R.color.transparent)); // 去除点击后的背景色

                protocolLayout.setVisibility(View.VISIBLE);
                // The checkbox row and the layout's one-key protocol row are kept mutually
                // exclusive, but only when phone login is enabled.
                if(phoneEnabled){
                    findViewById(R.id.ll_login_onekey_protocol).setVisibility(View.GONE);
                }
            } else {
                protocolLayout.setVisibility(View.GONE);
                if(phoneEnabled){
                    findViewById(R.id.ll_login_onekey_protocol).setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception ee) {
            ee.printStackTrace();
        }

    }

    /**
     * The quick-login result arrives off the main thread and is forwarded through postLoginResult.
     */
    public final void requestAutoRegister() {
        showLoading(R.string.zzsdk_login_game);

        AccountRequests.getInstance().quickLogin(accountInfo, null, result -> postLoginResult(result), "0");
    }

    /**
     * Simply delegates to requestSmsCode, which both the get-code button and the protocol dialog
     * path reach.
     */
    public final void sendSmsCode(String phoneNo) {
        requestSmsCode(phoneNo);
    }

    public final void requestSmsCode(String phoneNo) {
        showLoading();
        // The phone number is captured in the callback, so the result handler can pass it to
        // InputCodeDialog.
        AccountRequests.getInstance().getLoginPhoneCode(activity, phoneNo, result -> postPhoneCodeResult(phoneNo, result));
    }

    /** 处理发送验证码的返回：成功则开始倒计时或打开验证码输入框，失败则提示错误。 */
    private void onPhoneCodeResult(BaseResult result, String phone) {
        hideLoading();
        if (result != null && result.isSuccess()) {
          if (Utils.getIsGoldTheme()) {
              showToast(R.string.zzsdk_get_code_succeed);
              startCountdown();
              getCodeButton.setEnabled(false);
          } else {
              DialogManager.ParamMap args = DialogManager.newParams();
              args.with("phone", phone);
              args.with("action", "phoneLogin");
              DialogManager.showDialogWithParams(activity, InputCodeDialog.class, args);
          }
        } else {
            // Covers both a null result and a failed one, and leaves the get-code button state
            // unchanged.
            CommonUtils.showErrorResult(activity, result, null);
        }
    }

    public final void startCountdown() {
        // Any earlier timer is cancelled first, so two timers never decrement the shared counter
        // at the same time.
        cancelCountdownTimer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer thread; the count and the button update are posted to the
                // handler. The first tick fires at once, so the button shows 59 straight away. At 0
                // the button is re-enabled and the counter is reset to 60 for the next request.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Ticks already queued when cancelCountdownTimer ran see null here and are
                        // dropped.
                        if (countdownTimer == null) {
                            return;
                        }
                        countdownSeconds--;
                        getCodeButton.setText(activity.getString(ResourceUtils.getResId(activity, R.string.zzsdk_count_down), String.valueOf(countdownSeconds)));
                        if (countdownSeconds == 0) {
                            cancelCountdownTimer();
                            getCodeButton.setText(getString(R.string.zzsdk_resend_code));
                            getCodeButton.setEnabled(true);
                            countdownSeconds = 60;
                        }
                    }
                });
            }
        };
        countdownTimer = new Timer();
        countdownTimer.schedule(timerTask, 0, 1000); // 延迟0ms后执行时间周期为1000ms
    }

    /**
     * Purging and cancelling stop further timer runs, and nulling the field makes the handler
     * ticks already posted do nothing.
     */
    public final void cancelCountdownTimer() {
        if (countdownTimer != null) {
            countdownTimer.purge();
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    /** 将发送验证码的结果调度到主线程处理。 */
    private void postPhoneCodeResult(String phone, BaseResult result) {
        Utils.runOnMainThread(() -> onPhoneCodeResult(result, phone));
    }

    /** 处理快速游戏（自动注册）的登录结果。 */
    private void handleLoginResult(BaseResult result) {
        AccountManager.handleLoginResult(activity, result, this, null, false, false, true, false);
    }

    /** 将登录结果调度到主线程处理。 */
    private void postLoginResult(BaseResult result) {
        Utils.runOnMainThread(() -> handleLoginResult(result));
    }

}
