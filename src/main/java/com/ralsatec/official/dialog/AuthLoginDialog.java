/*
 * Shows a fixed-size dialog offering QQ and WeChat sign-in behind a protocol checkbox. After a
 * third-party login succeeds, it exchanges the result for an SDK account and opens functionUrl
 * with the account data appended. initViews posts the setup to the main looper. If the server
 * config has already loaded successfully, setupChannels builds the grid at once; otherwise
 * initNetwork fetches the config first. A tapped channel starts a login only once the checkbox is
 * ticked. Each login method hands this dialog to ThirdController as the listener, and the dialog's
 * lifecycle calls are forwarded to ThirdController so the third-party SDKs receive them.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.adapter.ChannelAdapter;
import com.ralsatec.official.dialog.adapter.ProtocolTipDialog;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAuthThirdLogin;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 第三方联合登录弹窗 + 协议勾选框
 */
public class AuthLoginDialog extends BaseViewDialog implements OnLoginListener {

    /**
     * Hides the loading indicator. onResume schedules it when the user comes back while a login is
     * still pending. Each login callback removes it, so a late run cannot hide the loading that
     * onLoginSucceed shows for the account request.
     */
    public Runnable loginTimeoutTask = new Runnable() {
        @Override
        public void run() {
            hideLoading();
        }
    };
    /**
     * 跳转url
     */
    public String functionUrl;


    /**
     * 是否启用QQ
     */
    public boolean qqEnabled;
    /**
     * 是否启用微信
     */
    public boolean wechatEnabled;

    /**
     * Set by every login method except openWechatQr before handing off to ThirdController. It is
     * cleared by onResume and by each login callback, so onResume schedules the delayed hide at
     * most once per attempt.
     */
    public boolean waitingThirdLogin = false;

    /**
     * Assigned in initProtocolView, which only setupChannels calls. Grid clicks are wired in the
     * same method, so a click always finds it assigned.
     */
    public CheckBox protocolCheckBox;

    public GridView channelGrid;

    /**
     * Remembered on each tap so the agree button of the protocol tip can resume the login with the
     * same channel.
     */
    public ChannelItem selectedChannel;

    public LinearLayout contentLayout;

    public AuthLoginDialog(Activity activity) {
        super(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_auth_login;
    }

    @Override
    public int getDialogWidth() {
        // The dialog is 480 dp wide and, from getDialogHeight, 246 dp high, both converted to
        // pixels for the current screen density.
        return dp2px(480);
    }


    @Override
    public int getDialogHeight() {
        return dp2px(246);
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
        // Returning to the dialog while a login is still unresolved means the user left the
        // third-party app without a callback yet.
        if (waitingThirdLogin) {
            waitingThirdLogin = false;
            // 返回页面后延迟 1 秒隐藏 loading
            handler.postDelayed(loginTimeoutTask, 1000);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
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
        // Resets the shared authDialogShowing flag before the third-party SDKs are told the
        // activity is destroyed.
        Constants.authDialogShowing.set(false);
        ThirdController.onDestroy(activity);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // When canGoBack returns false, the back press is consumed and the dialog stays open.
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // functionUrl stays null when the params lack the key. A successful account login then
        // opens no page and leaves the dialogs open.
        functionUrl = getParam("functionUrl");
    }

    @Override
    public void initViews() {
        // This is posted to the main looper, so the setup runs after initViews returns, not
        // inside it.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setContentBackground(R.color.zzsdk_dialog_pp_bg_color);
                findViewById(R.id.authClose).setOnClickListener(new SingleClickListener() {
                    @Override
                    public void onViewClick(View view) {
                        // Closes every dialog DialogManager holds for this activity, not only this
                        // one.
                        DialogManager.dismissAll(activity);
                    }
                });

                if (isConfigSuccess()) {
                    setupChannels();
                } else {
                    initNetwork();
                }
            }
        });

    }

    /**
     * The item is recorded before the protocol check. A tap with the box unticked therefore only
     * shows the tip, and agreeing in the tip resumes the login.
     */
    private void onChannelClick(ChannelAdapter channelAdapter, AdapterView<?> parent, View view, int position, long id) {
        selectedChannel = channelAdapter.getChannelItem(position);
        if (showProtocolTipIfNeeded()) return;
        if (selectedChannel != null) {
            loginChannel(selectedChannel);
        }
    }

    @Override
    public void onLoginSucceed(ThirdChannel channel, LoginResult loginResult) {
        //第三方登录成功
        Constants.hykbLoginPending = false;
        // Success is tracked as status "1" with reason "success". The cancel and fail paths send
        // "0" with "cancel" or the error text.
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "1", "success");
        waitingThirdLogin = false;
        // Removing the pending delayed hide before showing loading keeps it from hiding this new
        // indicator while the account request runs.
        handler.removeCallbacks(loginTimeoutTask);
        showLoading();

        // Trades the third-party LoginResult for an SDK account. The listener may run off the main
        // thread, so all UI work is posted through Utils.runOnMainThread.
        AccountRequests.getInstance().doAuthLoginThird(AccountManager.getInstance(activity), loginResult, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult baseResult) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideLoading();

                            // A null result only hides the loading. A failed result toasts its
                            // error description. Only a successful one is cast to
                            // ResultAuthThirdLogin.
                            if (baseResult != null && baseResult.isSuccess()) {
                                ResultAuthThirdLogin resultAuthThirdLogin = (ResultAuthThirdLogin) baseResult;
                                //认证登录成功，直接拼接成url参数在跳转
                                if (functionUrl != null) {
                                    // The four account fields are joined by CommonUtils.joinParams
                                    // into one string and appended as a single query parameter
                                    // named data. appendQueryParameter URL-encodes it and keeps
                                    // any existing query, so a URL ending in ?x=1 becomes
                                    // ?x=1&data=<encoded string>.
                                    String data = CommonUtils.joinParams(
                                            "id", resultAuthThirdLogin.sdkUserId + "",
                                            "username", resultAuthThirdLogin.mUserName,
                                            "loginType", resultAuthThirdLogin.sLoginType + "",
                                            "thirdNickName", resultAuthThirdLogin.getThirdNickName());
                                    Uri parse = Uri.parse(functionUrl);
                                    Uri.Builder builder1 = parse.buildUpon();
                                    builder1.appendQueryParameter("data", data);
                                    Uri build = builder1.build();
                                    String url = build.toString();
                                    Logger.d("callFunction: " + url);
                                    // Opens the built URL in an external viewer, then closes all
                                    // SDK dialogs for the activity.
                                    openUrl(activity,url);

                                    DialogManager.dismissAll(activity);
                                }
                            } else if (baseResult != null) {
                                showToast(baseResult.getErrDesc());
                            }
                        } catch (Throwable throwable) {
                            throwable.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        // 第三方登录取消
        Constants.hykbLoginPending = false;
        // Cancellation also clears the shared hykbLoginPending flag, whichever channel was used,
        // and then hides the loading.
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", "cancel");
        waitingThirdLogin = false;
        handler.removeCallbacks(loginTimeoutTask);
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String errorMsg) {
        //第三方登录失败
        Constants.hykbLoginPending = false;
        // errorMsg serves as both the tracking reason and the toast text.
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", errorMsg);
        waitingThirdLogin = false;
        handler.removeCallbacks(loginTimeoutTask);
        hideLoading();
        showToast(errorMsg);
    }

    // ────────────────────────────────────────────
    // 协议处理
    // ────────────────────────────────────────────

    /**
     * 初始化协议链接view
     */
    public final void initProtocolView() {
        // Any exception from the view lookups or from setProtocolText is printed and not rethrown.
        try {
            TextView protocolTv = (TextView) findViewById(R.id.zzsdk_tv_lg_protocol);
            protocolCheckBox = (CheckBox) findViewById(R.id.zzsdk_ck_lg_protocol);
            LinearLayout llLgProtocol = (LinearLayout) findViewById(R.id.zzsdk_ll_lg_protocol);
            llLgProtocol.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    // A tap anywhere on the protocol row goes through performClick, so the
                    // checkbox toggles and runs its own click handling as if it were tapped
                    // directly.
                    protocolCheckBox.performClick();
                }
            });
            CommonUtils.setProtocolText(activity, protocolTv, "", "", false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 如果用户没同意协议，展示协议对话框，然后勾选
     *
     * @return true表示需要展示协议，false表示不需要
     */
    public boolean showProtocolTipIfNeeded() {
        // Returns true whenever the box is unticked, which stops onChannelClick. Declining only
        // dismisses the tip and leaves the box unticked, so the next tap shows the tip again.
        if (!protocolCheckBox.isChecked()) {
            ProtocolTipDialog protocolTipDialog = new ProtocolTipDialog(activity)
                    .setTipTitle(getString(R.string.zzsdk_login_protocol_tip_title))
                    .setTipText("")
                    .showDivider()
                    .adjustMargins()
                    .setCancelButton(getString(R.string.zzsdk_login_protocol_tip_not_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setSureButton(getString(R.string.zzsdk_login_protocol_tip_agree), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Ticking the box and starting the login are posted to the main thread
                            // after the tip is dismissed. selectedChannel still holds the item
                            // tapped before the tip appeared.
                            Utils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    protocolCheckBox.setChecked(true);
                                    if (selectedChannel != null) {
                                        loginChannel(selectedChannel);
                                    }
                                }
                            });
                        }
                    })
                    .linkProtocol(activity, false, "", "");
            if (protocolTipDialog.getWindow() != null) {
                // Sets FLAG_ALT_FOCUSABLE_IM on the tip window, which changes how that window
                // interacts with the soft input method.
                protocolTipDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                        WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
            protocolTipDialog.show();
            return true;
        }
        return false;
    }

    /**
     * 准备渠道列表数据
     */
    public final List<ChannelItem> buildChannels() {
        // Holds zero, one or two items, always QQ before WeChat. The order follows the enabled
        // flags computed in setupChannels.
        List<ChannelItem> items = new ArrayList<>();
        if (qqEnabled) {
            items.add(new ChannelItem(ThirdChannel.QQ, ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_qq), "QQ"));
        }
        if (wechatEnabled) {
            items.add(new ChannelItem(ThirdChannel.WE_CHAT, ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_wechat), "微信"));
        }
        return items;
    }

    // ────────────────────────────────────────────
    // 第三方渠道登录
    // ────────────────────────────────────────────

    public final void initNetwork() {
        // Channels are built only if the config reports success after the network init. Otherwise
        // the grid stays empty, and this method makes no further attempt.
        Utils.doNetWorkInit(activity, new IResultListener() {
            @Override
            public void onRet(String result) {
                if (isConfigSuccess()) {
                    setupChannels();
                }
            }
        });
    }

    /**
     * Loads the third-party config, computes the channel switches, wires the protocol row and
     * fills the grid, in that order. buildChannels reads the switches, so they must be set before
     * it runs.
     */
    public final void setupChannels() {
        // 读取第三方渠道配置
        Utils.initServerThirdConfig(activity);

        // 读取 QQ / 微信 配置开关
        qqEnabled = ThirdChannel.QQ.isSupport() && Utils.getThirdLoginConf(ThirdChannel.QQ.getTag(), "enabled", "1").equals("1");
        // A channel is on only when its SDK supports it and the server value enabled equals "1". A
        // missing value defaults to "1", so a supported channel is on unless the server sets
        // another value.
        wechatEnabled = ThirdChannel.WE_CHAT.isSupport() && Utils.getThirdLoginConf(ThirdChannel.WE_CHAT.getTag(), "enabled", "1").equals("1");
        channelGrid = (GridView) findViewById(R.id.zzsdk_auth_login_list);
        contentLayout = (LinearLayout) findViewById(R.id.layout_content);

        // 初始化协议勾选框
        initProtocolView();

        // 设置渠道列表
        List<ChannelItem> channels = buildChannels();

        // With one or two channels the grid has one column and 96 dp side margins. Three or more
        // channels would give two columns and 67 dp margins. The top margin is 20 dp in both
        // cases.
        if (channels.size() < 3) {
            channelGrid.setNumColumns(1);
            setContentMargins(contentLayout, dp2px(96), dp2px(20), dp2px(96), 0);
        } else {
            channelGrid.setNumColumns(2);
            setContentMargins(contentLayout, dp2px(67), dp2px(20), dp2px(67), 0);
        }

        // With no channels, no adapter or click listener is set, so the grid shows nothing and
        // cannot be tapped.
        if (!channels.isEmpty()) {
            ChannelAdapter channelAdapter = new ChannelAdapter(activity);
            channelGrid.setAdapter(channelAdapter);
            channelAdapter.setData(channels);
            channelGrid.setOnItemClickListener((parent, view, position, id) -> onChannelClick(channelAdapter, parent, view, position, id));
        }
    }

    public final boolean isConfigSuccess() {
        BaseResult resultConf = Utils.getResultConf();
        // A missing config result counts the same as a failed one.
        return resultConf != null && resultConf.isSuccess();
    }

    public final void openUrl(Activity context, String url){
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            // FLAG_ACTIVITY_NEW_TASK starts the viewer in its own task. A failure such as no app
            // handling the URL is printed, and the caller still goes on to dismiss the dialogs.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /**
     * Each login method tracks c_l_chologtype with the parameters "1", the channel tag and "0". It
     * then sets waitingThirdLogin, shows loading and passes this dialog to ThirdController, so the
     * outcome arrives in onLoginSucceed, onLoginCancel or onLoginFailed.
     */
    public final void loginQq() {
        ThirdChannel qq = ThirdChannel.QQ;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", qq.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading(null,true);
        ThirdController.loginThird(activity, qq, this);
    }

    public final void loginWeChat() {
        ThirdChannel wec = ThirdChannel.WE_CHAT;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", wec.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading(null,true);
        ThirdController.loginThird(activity, wec, this);
    }

    public final void loginHykb() {
        // Only the HYKB path sets this shared flag. Each login callback clears it.
        Constants.hykbLoginPending = true;
        ThirdChannel hykb = ThirdChannel.HYKB;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", hykb.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading(null,true);
        ThirdController.loginThird(activity, hykb, this);
    }

    public final void loginTapTap() {
        ThirdChannel taptap = ThirdChannel.TAPTAP;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", taptap.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading(null,true);
        ThirdController.loginThird(activity, taptap, this);
    }

    public final void loginQqQr() {
        ThirdChannel qqQr = ThirdChannel.QQ_QR;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", qqQr.getTag(), "0"));
        waitingThirdLogin = true;
        showLoading(null,true);
        ThirdController.loginThird(activity, qqQr, this);
    }

    public final void openWechatQr() {
        ThirdChannel wechatQr = ThirdChannel.WECHAT_QR;
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", wechatQr.getTag(), "0"));
        // The WeChat QR path sets no waiting flag and shows no loading. It opens
        // WechatQrLoginDialog, passing this dialog as thirdLoginListener and asking for a back
        // button.
        DialogManager.showDialogWithParams(activity, WechatQrLoginDialog.class, DialogManager.newParams()
                .put("key_show_back", true)
                .put("thirdLoginListener", this));
    }

    public final void loginChannel(ChannelItem selectedChannel) {
        // Dispatches by comparing tag strings, one per ThirdChannel constant. A tag that matches
        // none of them starts nothing.
        if (selectedChannel.getTag().equals(ThirdChannel.QQ.getTag())) {
            loginQq();
        } else if (selectedChannel.getTag().equals(ThirdChannel.WE_CHAT.getTag())) {
            loginWeChat();
        } else if (selectedChannel.getTag().equals(ThirdChannel.TAPTAP.getTag())) {
            loginTapTap();
        } else if (selectedChannel.getTag().equals(ThirdChannel.HYKB.getTag())) {
            loginHykb();
        } else if (selectedChannel.getTag().equals(ThirdChannel.QQ_QR.getTag())) {
            loginQqQr();
        } else if (selectedChannel.getTag().equals(ThirdChannel.WECHAT_QR.getTag())) {
            openWechatQr();
        }
    }

    @Override
    public String toString() {
        // Always returns an empty string instead of Object's class-and-hash form.
        return "";
    }

    public final void setContentMargins(ViewGroup viewGroup, int left, int top, int right, int bottom) {
        // Margins apply only when the layout params support them; otherwise the call does nothing.
        // requestLayout makes the new margins take effect.
        if (viewGroup.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams()).setMargins(left, top, right, bottom);
            viewGroup.requestLayout();
        }
    }
}
