/*
 * Shows a login-method chooser dialog: when the phone switch in config is on, a phone-number entry
 * plus a horizontally scrolling row of third-party buttons; otherwise, a grid of method tiles.
 * initData reads every per-channel enable flag once into fields, and both layouts build their
 * entries from those fields. Third-party logins go through ThirdController with this dialog as the
 * OnLoginListener. A success sends the LoginResult to AccountRequests.doLoginThird, while tourist login
 * calls quickLogin. Both server results are posted to the main thread and, on success, open
 * CustomWebAct with request code 1002, which onActivityResult checks. Lifecycle events are
 * forwarded to ThirdController, and a pending flag with a delayed hide task clears the loading
 * state when the user returns without any callback.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.compat.CompatHelper;
import com.ralsatec.official.dialog.adapter.LoginMethodAdapter;
import com.ralsatec.official.entity.LoginMethodItem;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.CustomHorizontalScrollView;
import com.ralsatec.official.lib.widget.EditTextWithDel;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.LoginService;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ChannelUtil;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class UnrealLoginDialog extends BaseViewDialog implements OnLoginListener {
    /**
     * Session/config store passed to AccountRequests.doLoginThird and quickLogin; assigned in initData, so
     * those calls rely on initData having run first.
     */
    public LoginService configStore;
    /**
     * The same list instance handed to the grid adapter in showLoginMethodGrid, so a grid position
     * indexes it directly; it stays null in phone mode, where the grid is not built.
     */
    public List<LoginMethodItem> loginMethods;
    public EditTextWithDel phoneInput;
    public FancyButton nextButton;
    /**
     * Number of VISIBLE children in ll_login_method, counted once in setupPhoneLoginView; it
     * decides whether the custom scroll bar is shown.
     */
    public int visibleMethodCount;
    public boolean qqEnabled;
    public boolean wechatEnabled;
    public boolean touristEnabled;
    public boolean phoneEnabled;
    public boolean taptapEnabled;
    public boolean hykbEnabled;
    public boolean accountEnabled;
    public boolean qqQrEnabled;
    public boolean wechatQrEnabled;
    public boolean douyinEnabled;//抖音登录开关
    /**
     * Set just before a third-party login is launched and cleared by every OnLoginListener
     * callback; onResume uses it to tell that the user came back from the external flow.
     */
    public boolean thirdLoginPending = false;
    /**
     * Posted by onResume with a one-second delay and removed by each login callback, so the
     * loading state is dropped only when no result arrives in that window.
     */
    public Runnable hideLoadingTask = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };

    public UnrealLoginDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }


    public UnrealLoginDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public int getLayoutId() {
        // Must match the phone check in initData (same key and default "1"), so the inflated
        // layout contains the views that setupPhoneLoginView or showLoginMethodGrid look up.
        if (Utils.getThirdLoginConf("phone", "enabled", "1").equals("1")) {
            return R.layout.zzsdk_dialog_login_with_phone;//手机号登陆模式
        } else {
            return R.layout.zzsdk_dialog_login_without_phone;//非手机登录模式
        }
    }

    @Override
    public void initData() {
        setTitle("账号授权");
        configStore = LoginService.getInstance(activity);
        ((ImageView) findViewById(R.id.imgIcon)).setVisibility(View.GONE);
        // Each channel flag needs both SDK support from ThirdChannel and the config switch; QQ,
        // WeChat, TapTap, tourist and phone fall back to "1" when unset, while the other channels
        // fall back to "0" and stay hidden unless enabled.
        qqEnabled = ThirdChannel.QQ.isSupport() && Utils.getThirdLoginConf(ThirdChannel.QQ.getTag(), "enabled", "1").equals("1");
        wechatEnabled = ThirdChannel.WE_CHAT.isSupport() && Utils.getThirdLoginConf(ThirdChannel.WE_CHAT.getTag(), "enabled", "1").equals("1");
        touristEnabled = Utils.getThirdLoginConf("tourist", "enabled", "1").equals("1");
        phoneEnabled = Utils.getThirdLoginConf("phone", "enabled", "1").equals("1");
        taptapEnabled = ThirdChannel.TAPTAP.isSupport() && Utils.getThirdLoginConf(ThirdChannel.TAPTAP.getTag(), "enabled", "1").equals("1");
        // The config key here is the literal "kuaibao", not ThirdChannel.HYKB.getTag().
        hykbEnabled = ThirdChannel.HYKB.isSupport() && Utils.getThirdLoginConf("kuaibao", "enabled", "0").equals("1");
        accountEnabled = Utils.getThirdLoginConf("accSwitch", "enabled", "0").equals("1");
        qqQrEnabled = ThirdChannel.QQ_QR.isSupport() && Utils.getThirdLoginConf(ThirdChannel.QQ_QR.getTag(), "enabled", "0").equals("1");
        wechatQrEnabled = ThirdChannel.WECHAT_QR.isSupport() && Utils.getThirdLoginConf(ThirdChannel.WECHAT_QR.getTag(), "enabled", "0").equals("1");
        douyinEnabled = ThirdChannel.DOUYIN.isSupport() && Utils.getThirdLoginConf(ThirdChannel.DOUYIN.getTag(), "enabled", "0").equals("1");

        // 黄金主题且开启手机号登录时隐藏账号入口
        if (Utils.getIsGoldTheme() && phoneEnabled) {
            findViewById(R.id.layoutPlatform).setVisibility(View.GONE);
        }

        // Only one of the two layouts is wired: phone mode sets up buttons and listeners by view
        // id, while the other mode fills a GridView, so loginMethods stays null in phone mode.
        if (phoneEnabled) {
            setupPhoneLoginView();
        } else {
            showLoginMethodGrid();
        }
    }

    public final void setupPhoneLoginView() {
        //隐藏账号按钮
        findViewById(R.id.btnAccount).setVisibility(View.GONE);

        LinearLayout ll_account_login = findViewById(R.id.ll_account_login);
        // Copies the existing params before changing the top margin to 15, so the other layout
        // values are kept.
        LinearLayout.LayoutParams ll_account_login_layoutParams = new LinearLayout.LayoutParams(ll_account_login.getLayoutParams());
        ll_account_login_layoutParams.setMargins(0, 15, 0, 0);
        ll_account_login.setLayoutParams(ll_account_login_layoutParams);

        nextButton = (FancyButton) findViewById(R.id.btnNext);
        nextButton.setOnClickListener(this);
        nextButton.setDisableBackgroundColor(Color.parseColor("#9FA2A5"));
        nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_not_enable_text_color)));
        phoneInput = findViewById(R.id.editTextPhone);
        String inputContent = phoneInput.getText().toString();
        // The button starts disabled and grey while the field holds fewer than 11 characters; the
        // watcher below keeps this in step on every edit.
        if (inputContent.length() < 11) {
            nextButton.setEnabled(false);
            nextButton.setBackgroundColor(Color.parseColor("#9FA2A5"));
            nextButton.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_not_enable_text_color)));
        }
        phoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() < 11) {
                    // Goes through the static getNextButton accessor to reach the field from the
                    // anonymous watcher; the enabled branch switches to the main visual colour and
                    // v2 text colour.
                    getNextButton(UnrealLoginDialog.this).setEnabled(false);
                    getNextButton(UnrealLoginDialog.this).setBackgroundColor(Color.parseColor("#9FA2A5"));
                    getNextButton(UnrealLoginDialog.this).setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_not_enable_text_color)));
                } else {
                    getNextButton(UnrealLoginDialog.this).setEnabled(true);
                    getNextButton(UnrealLoginDialog.this).setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_visual_color)));
                    getNextButton(UnrealLoginDialog.this).setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_main_button_text_color_v2)));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findViewById(R.id.layoutQQ).setVisibility(qqEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChat).setVisibility(wechatEnabled ? View.VISIBLE : View.GONE);
        // Tourist is always hidden in phone mode whatever touristEnabled says, so llytQuickLogin
        // is wired below but never shown here.
        findViewById(R.id.layoutTourist).setVisibility(View.GONE);
        findViewById(R.id.layoutTaptap).setVisibility(taptapEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutHykb).setVisibility(hykbEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutPlatform).setVisibility(accountEnabled && !Utils.getIsGoldTheme() ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutQQQr).setVisibility(qqQrEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutWeChatQr).setVisibility(wechatQrEnabled ? View.VISIBLE : View.GONE);
        findViewById(R.id.layoutDouYin).setVisibility(douyinEnabled ? View.VISIBLE : View.GONE);
        ImageView platformLogo = (ImageView) findViewById(R.id.platform_logo);
        TextView platformName = (TextView) findViewById(R.id.platform_name);
        // In guest mode, the account entry uses the tourist logo and the common account string
        // instead of the platform logo.
        if (!ChannelUtil.isPlatform()) {
            platformLogo.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_tourist));
            platformName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout_common));
        } else {
            CompatHelper.set_zzsdk_logo_platform(platformLogo);
            platformName.setText(ResourceUtils.getResId(activity, R.string.zzsdk_platform_accout));
        }
        findViewById(R.id.btnWeChat).setOnClickListener(this);
        findViewById(R.id.btnQQ).setOnClickListener(this);
        findViewById(R.id.llytQuickLogin).setOnClickListener(this);//游客
        findViewById(R.id.llytPlatformLogin).setOnClickListener(this);//账号
        findViewById(R.id.llytTapLogin).setOnClickListener(this);
        findViewById(R.id.layoutHykb).setOnClickListener(this);
        findViewById(R.id.btnWeChatQr).setOnClickListener(this);
        findViewById(R.id.btnQQQr).setOnClickListener(this);
        findViewById(R.id.btnDouYin).setOnClickListener(this);


        //处理登录方式滚动条
        LinearLayout ll_login_method = findViewById(R.id.ll_login_method);
        // Counted after all visibility changes above, so only enabled channels count. For example,
        // QQ, WeChat, TapTap, QR WeChat and Douyin visible gives 5, which is more than 4, so the
        // scroll bar appears.
        for (int i = 0; i < ll_login_method.getChildCount(); i++) {
            if (ll_login_method.getChildAt(i).getVisibility() == View.VISIBLE) {
                visibleMethodCount++;
            }
        }
        final FrameLayout fl_scroll_bar = (FrameLayout) findViewById(R.id.fl_scroll_bar);
        if (visibleMethodCount > 4) {
            fl_scroll_bar.setVisibility(View.VISIBLE);
        } else {
            fl_scroll_bar.setVisibility(View.GONE);
        }
        final ImageView img_scroll_bar = (ImageView) findViewById(R.id.img_scroll_bar);
        ImageView backView = (ImageView) findViewById(R.id.backView);

        CustomHorizontalScrollView horizontal_scroll_login_method = (CustomHorizontalScrollView) findViewById(R.id.horizontal_scroll_login_method);
        // Moves the thumb in proportion to scroll position. For example, a track 200 wide and a
        // thumb 50 wide give maxRight 150; scrollX 100 of maxScroll 300 gives leftMargin
        // 150*100/300 = 50. Multiplying before dividing keeps integer precision.
        horizontal_scroll_login_method.setOnScrollListener((scrollX, maxScroll) -> {
            if (fl_scroll_bar.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_scroll_bar.getLayoutParams();
                FrameLayout.LayoutParams backViewLayoutParams = (FrameLayout.LayoutParams) backView.getLayoutParams();

                int maxRight = backViewLayoutParams.width - layoutParams.width;
                layoutParams.leftMargin = maxRight * scrollX / maxScroll;
                img_scroll_bar.setLayoutParams(layoutParams);
            }
        });
    }

    public final void openAccountLogin() {
        // Opens the account login dialog with this dialog's args; no loading state or pending flag
        // is involved.
        DialogManager.showDialogWithParams(activity, AccountLoginNewDialog.class, DialogManager.newParams());
    }

    public final void loginTapTap() {
        // Pending flag and loading are set before launching, so a callback or onResume can undo
        // both.
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, ThirdChannel.TAPTAP, this);
    }

    public final void openWechatQrLogin() {
        // The QR WeChat flow runs in its own dialog, which receives this dialog as
        // thirdLoginListener, so its result comes back through onLoginSucceed/onLoginFailed here.
        // Unlike the other channels, it sets no pending flag.
        DialogManager.showDialogWithParams(activity, WechatQrLoginDialog.class,
                DialogManager.newParams()
                        .put("key_show_back", true)
                        .put("thirdLoginListener", this));
    }

    public final void loginQQQr() {
        thirdLoginPending = true;
        showLoading(null, true);
        ThirdController.loginThird(activity, ThirdChannel.QQ_QR, this);
    }

    public final void loginDouYin() {
        thirdLoginPending = true;//尝试进行抖音登录
        showLoading(null, true);//开始显示loading
        ThirdController.loginThird(activity, ThirdChannel.DOUYIN, this);
    }

    public final void loginQuick() {
        loginTourist();
    }

    public final void loginHykb() {
        // Only the HYKB path sets the global Constants.thirdLoginRunning flag before launching;
        // all three listener callbacks reset it to false.
        Constants.thirdLoginRunning = true; //标记第三方登录进行中
        //统计
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", ThirdChannel.HYKB.getTag(), "0"));
        //埋点Login_main登录方式选择页面--好游快爆--点击
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "kuaibao_click", 1);
        //快报
        thirdLoginPending = true;//尝试进行快报登录
        showLoading(null, true);//开始显示loading
        ThirdController.loginThird(activity, ThirdChannel.HYKB, this);
    }

    public final void loginWeChat() {
        //埋点Login_main登录方式选择页面--微信登录--点击
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "wechat_click", 1);
        thirdLoginPending = true;//尝试进行微信登录
        showLoading(null, true);//开始显示loading
        ThirdController.loginThird(activity, ThirdChannel.WE_CHAT, this);
    }

    public final void loginQQ() {
        //埋点Login_main登录方式选择页面--QQ登录--点击
        ConnectionUtil.getInstance(activity).logEvent("Login_main", "qq_click", 1);
        thirdLoginPending = true;//尝试进行QQ登录
        showLoading(null, true);//开始显示loading
        ThirdController.loginThird(activity, ThirdChannel.QQ, this);
    }

    public final void handleLoginSucceed(final LoginResult loginResult) {
        // The callback may arrive off the main thread, so it is handed to
        // postThirdPartyTokenResult. Loading is shown after the request starts and is hidden in
        // onThirdPartyTokenResult.
        AccountRequests.getInstance().doLoginThird(null, configStore, loginResult, result -> postThirdPartyTokenResult(result));
        showLoading(null, true);
    }

    private void onThirdPartyTokenResult(BaseResult mBaseResult) {
        hideLoading();
        // On success, the access token now held by AccountManager is passed to the web activity;
        // 1002 is the request code onActivityResult tests.
        if (mBaseResult.isSuccess()) {
            //登录成功 跳转到WebView
            Intent intent = new Intent(activity, CustomWebAct.class);
            intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
            activity.startActivityForResult(intent, 1002);
        } else {
            // On failure, the shared login-fail dialog is used; its retry only closes it.
            Utils.showLoginFailDialog(activity, mBaseResult, false, false, null, null);
        }
    }

    private void postThirdPartyTokenResult(BaseResult mBaseResult) {
        Utils.runOnMainThread(() -> onThirdPartyTokenResult(mBaseResult));
    }


    public final void loginTourist() {
        showLoading(null, true);
        // Tourist login through quickLogin with extra argument "0"; the result reaches
        // onQuickLoginResult on the main thread.
        AccountRequests.getInstance().quickLogin(null, configStore, result -> postQuickLoginResult(result), "0");
    }

    private void onQuickLoginResult(BaseResult result) {
        hideLoading();
        // Same success and failure handling as onThirdPartyTokenResult: open CustomWebAct with the
        // stored access token, or show the login-fail dialog.
        if (result.isSuccess()) {
            Intent intent = new Intent(activity, CustomWebAct.class);
            intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
            activity.startActivityForResult(intent, 1002);
        } else {
            Utils.showLoginFailDialog(activity, result, false, false, null, null);
        }
    }

    private void postQuickLoginResult(BaseResult mBaseResult) {
        Utils.runOnMainThread(() -> onQuickLoginResult(mBaseResult));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so that third-party SDKs relying on activity results can deliver their
        // login callbacks.
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
        // Only a 1002 result from CustomWebAct with RESULT_OK and delete_result true clears the
        // dialog stack and reopens the login history dialog; any other result changes nothing
        // here.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK && data != null && data.getBooleanExtra("delete_result", false)) {
            DialogManager.clearAll(activity, false);
            DialogManager.createAndShow(activity,
                    LoginHistoryNewDialog.class,
                    DialogManager.newParams()
                            .put("key_show_close", true)
                            .put("key_do_not_callback", false)
                            .put("key_open_login", false)
                            .put("key_switch_dialog", true)
                            .put("key_show_back", false),
                    true);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ThirdController.onNewIntent(activity, intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        // Returning from an external login app resumes this dialog before or without a callback;
        // the one-second delay gives the callback time to arrive and cancel the hide.
        if (thirdLoginPending) {
            thirdLoginPending = false;
            handler.postDelayed(hideLoadingTask, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ThirdController.onPause(activity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThirdController.onDestroy(activity);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Phone-mode buttons are routed by view id; btnAccount and llytPlatformLogin both open
        // account login.
        int viewId = getViewId(v);
        if (viewId == R.id.btnWeChat) {//微信
            loginWeChat();
        } else if (viewId == R.id.btnQQ) {//QQ
            loginQQ();
        } else if (viewId == R.id.llytQuickLogin) {//快速游戏
            loginQuick();
        } else if (viewId == R.id.llytPlatformLogin || viewId == R.id.btnAccount) {//登录账号
            openAccountLogin();
        } else if (viewId == R.id.llytTapLogin) {//TAPTAP
            loginTapTap();
        } else if (viewId == R.id.layoutHykb) {//快报
            loginHykb();
        } else if (viewId == R.id.btnNext) {//手机号输入
            // When readPhone returns null, no SMS request is made.
            String phoneNumTemp = CommonUtils.readPhone(phoneInput);
            if (phoneNumTemp != null) {
                requestSmsCode(phoneNumTemp);
            }
        } else if (viewId == R.id.btnWeChatQr) {
            openWechatQrLogin();
        } else if (viewId == R.id.btnQQQr) {
            loginQQQr();
        } else if (viewId == R.id.btnDouYin) {
            loginDouYin();
        }
    }

    @Override
    public void onLoginSucceed(ThirdChannel channel, LoginResult loginResult) {
        // All three callbacks share the same reset: clear both flags, cancel the pending delayed
        // hide, and hide loading, so no stale hide task fires later.
        Constants.thirdLoginRunning = false; //第三方登录请求完成,重置状态
        thirdLoginPending = false;
        handler.removeCallbacks(hideLoadingTask);
        hideLoading();
        // Loading is hidden and then shown again inside handleLoginSucceed while the server
        // exchange runs.
        handleLoginSucceed(loginResult);
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String errMsg) {
        Constants.thirdLoginRunning = false; //第三方登录请求完成,重置状态
        thirdLoginPending = false;
        handler.removeCallbacks(hideLoadingTask);
        hideLoading();
        // The SDK error message is shown as a toast; nothing else is retried or reset beyond the
        // shared flags.
        showToast(errMsg);
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        Constants.thirdLoginRunning = false; //第三方登录请求完成,重置状态
        thirdLoginPending = false;
        handler.removeCallbacks(hideLoadingTask);
        hideLoading();
    }

    /**
     * Static accessor used by the TextWatcher in setupPhoneLoginView to reach nextButton; it
     * returns null before that method has run.
     */
    public static FancyButton getNextButton(UnrealLoginDialog dialog) {
        return dialog.nextButton;
    }

    public final void showLoginMethodGrid() {
        GridView gridView = (GridView) findViewById(R.id.gv_login_method);
        // buildLoginMethods also stores the list in loginMethods, which dispatchMethodClick
        // indexes by the same adapter position.
        gridView.setAdapter(new LoginMethodAdapter(activity, buildLoginMethods()));
        gridView.setOnItemClickListener((parent, view, position, id) -> dispatchMethodClick(parent, view, position, id));
    }

    private void dispatchMethodClick(AdapterView<?> parent, View view, int position, long id) {
        // Guards clicks arriving before the list exists.
        if (loginMethods == null) {
            return;
        }
        // Dispatch is by display name, so each label here must equal, character for character, a
        // label created in buildLoginMethods; an unmatched name does nothing.
        String method = loginMethods.get(position).getName();
        if (method.equals("微信")) {
            loginWeChat();
        } else if (method.equals("QQ")) {
            loginQQ();
        } else if (method.equals("TapTap")) {
            loginTapTap();
        } else if (method.equals("星河账号")) {
            openAccountLogin();
        } else if (method.equals("快速游戏")) {
            loginQuick();
        } else if (method.equals("好游快爆")) {
            loginHykb();
        } else if (method.equals("QQ扫码")) {
            loginQQQr();
        } else if (method.equals("微信扫码")) {
            openWechatQrLogin();
        } else if (method.equals("抖音")) {
            loginDouYin();
        }
    }

    /**
     * Tile order in the grid follows the order of the add calls: WeChat, QQ, TapTap, account,
     * quick game, HYKB, QR WeChat, QR QQ, Douyin. Each call replaces loginMethods with a new list.
     */
    public final List<LoginMethodItem> buildLoginMethods() {
        int colorWhite = Color.parseColor("#ffffff");
        loginMethods = new ArrayList<>();
        LoginMethodItem wechat = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_wechat_without_phone), "微信", Color.parseColor("#5BB967"), colorWhite);
        if (wechatEnabled) {
            loginMethods.add(wechat);
        }
        LoginMethodItem qq = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_qq_without_phone), "QQ", Color.parseColor("#4BABEC"), colorWhite);
        if (qqEnabled) {
            loginMethods.add(qq);
        }
        LoginMethodItem taptap = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_taptap_without_phone), "TapTap", Color.parseColor("#10BDD0"), colorWhite);
        if (taptapEnabled) {
            loginMethods.add(taptap);
        }
        // The account tile icon id comes from CompatHelper rather than a fixed drawable.
        LoginMethodItem account = new LoginMethodItem(ResourceUtils.getResId(activity, CompatHelper.get_zzsdk_ic_account_without_phone()), "星河账号", Color.parseColor("#F07984"), colorWhite);
        if (accountEnabled) {
            loginMethods.add(account);
        }
        LoginMethodItem quickGame = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_quickgame_without_phone), "快速游戏", Color.parseColor("#EAA93E"), colorWhite);
        if (touristEnabled) {
            loginMethods.add(quickGame);
        }
        LoginMethodItem hykb = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_hykb), "好游快爆", Color.parseColor("#3CB265"), colorWhite);
        if (hykbEnabled) {
            loginMethods.add(hykb);
        }

        if (wechatQrEnabled) {
            LoginMethodItem wechatQr = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_wechat_qr_small), "微信扫码", Color.parseColor("#5BB967"), colorWhite);
            loginMethods.add(wechatQr);
        }
        if (qqQrEnabled) {
            LoginMethodItem qqQr = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_qq_qr_small), "QQ扫码", Color.parseColor("#4BABEC"), colorWhite);
            loginMethods.add(qqQr);
        }

        // 抖音
        if (douyinEnabled) {
            LoginMethodItem douyin = new LoginMethodItem(ResourceUtils.getResId(activity, R.drawable.zzsdk_ic_dou_yin), "抖音", Color.parseColor("#FF4D00"), colorWhite);
            loginMethods.add(douyin);
        }
        return loginMethods;
    }

    public final void requestSmsCode(final String phoneNumber) {
        // The result is checked for null before isSuccess. On success, the input-code dialog gets
        // the phone number and action "phoneLogin"; otherwise CommonUtils.showError receives the
        // result, even when it is null.
        showLoading();
        AccountRequests.getInstance().getLoginPhoneCode(activity, phoneNumber, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (result != null && result.isSuccess()) {
                            DialogManager.showDialogWithParams(activity, UnrealInputCodeDialog.class,
                                    DialogManager.newParams()
                                            .put("phone", phoneNumber)
                                            .put("action", "phoneLogin"));
                        } else {
                            CommonUtils.showErrorResult(activity, result, null);
                        }
                    }
                });
            }
        });
    }


    @Override
    public String toString() {
        return "ULD";
    }
}
