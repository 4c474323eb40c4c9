/*
 * Drives the account-center dialog. It reads cached account data from AccountManager and shows the
 * user name, the login method, the phone binding state and optional member, link and
 * device-manager rows. Each row tap goes to another dialog, an activity or a request. setParams
 * registers the dialog as AccountManager's listener and asks for a fresh account refresh, and
 * every change notification and every onResume reloads accountCenterInfo and redraws through
 * refreshView. Network callbacks for login devices and SMS codes are posted back to the main
 * thread before they touch views, and the member row keeps two flags so a VIP link refresh can run
 * after the user comes back.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.AccountCenterLoginDevices;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAccountCenterInfo;
import com.ralsatec.official.floatdlg.KFActivity;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * Acts as both the click listener for every interactive row and AccountManager's change listener,
 * so one instance receives taps and account refreshes.
 */
public class AccountCenterNewDialog extends BaseFullscreenDialog implements View.OnClickListener, AccountManager.AccountInfoListener {
    /**
     * Last successful login-device list; it stays null until a successful response and is handed
     * unchanged to the device manager dialog.
     */
    private AccountCenterLoginDevices loginDevices;
    private RelativeLayout deviceManagerLayout;
    private TextView uidText;
    private TextView loginMethodText;
    private ImageView loginMethodIcon;
    private ImageView uidCopyIcon;
    private TextView bindPhoneText;
    private ViewGroup switchBindPhoneLayout;
    private TextView phoneNumText;
    private TextView bigMemberRightText;
    private TextView switchBindPhoneText;
    private TextView unBindPhoneText;
    private TextView privateDomainUrlText;
    private AccountManager accountManager;
    /**
     * Login history captured once in setParams; refreshView uses its presence to choose between
     * the filled and the cleared phone section.
     */
    private LoginHistory userInfo;
    /**
     * Account center data copied from AccountManager in loadAccountInfo; until the first load it
     * is null, which makes showPhoneView show the unbound state.
     */
    private ResultAccountCenterInfo accountCenterInfo;
    private RelativeLayout bigMemberLayout;
    private RelativeLayout linkLayout;
    private LinearLayout uidLayout;
    private RelativeLayout phoneContainer;
    /**
     * Read from the "should_callback" param; when false the global login state is set on open, and
     * when true it is set only after an account deletion result.
     */
    private boolean shouldCallback = false;
    /**
     * Set by a member row tap and consumed by checkBigMemberBinding on the next onResume.
     */
    private boolean bigMemberPending = false;
    /**
     * False while a VIP link refresh started from onResume is in flight; a tap in that window runs
     * another refresh behind a loading view before opening the link.
     */
    private boolean bigMemberReady = true;
    /**
     * Taken from the "open_from_float" param and forwarded to the device manager and link dialogs.
     */
    private boolean openFromFloat = false;

    public AccountCenterNewDialog(Activity activity) {
        super(activity);
    }

    /**
     * Reads the options, wires the account listener and starts an account refresh; no views are
     * touched here.
     */
    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        shouldCallback = getParam("should_callback", false);
        if (!shouldCallback) {
            GlobalStateManager.getInstance().setLoginState(3);
        }
        openFromFloat = getParam("open_from_float", false);
        // The listener is registered before refreshAccountInfo so that the change notification
        // from that refresh reaches onAccountInfoChanged.
        AccountManager.getInstance(activity).setAccountInfoListener(this);
        accountManager = AccountManager.getInstance(activity);
        userInfo = accountManager.loginHistory;

        AccountRequests.getInstance().refreshAccountInfo(activity);

    }

    /**
     * Binds the views and listeners, and anchors the window to the bottom centre.
     */
    @Override
    public void initViews() {
        setTitle("用户中心");
        getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        loginMethodIcon = findViewById(R.id.zzsdk_img_account_center_login_method);
        loginMethodText = findViewById(R.id.zzsdk_tv_account_center_login_method);
        uidText = findViewById(R.id.zzsdk_tv_account_center_uid);
        uidCopyIcon = findViewById(R.id.img_uid_copy);
        uidLayout = findViewById(R.id.uid_layout);

        TextView switchText = (TextView) findViewById(R.id.zzsdk_tv_switch_account);
        switchText.setOnClickListener(this);
        uidLayout.setOnClickListener(this);

        phoneContainer = findViewById(R.id.rl_acn_phone_container);
        bindPhoneText = (TextView) findViewById(R.id.zzsdk_tv_bind_phone);
        switchBindPhoneText = (TextView) findViewById(R.id.zzsdk_tv_switch_bind_phone);
        unBindPhoneText = (TextView) findViewById(R.id.zzsdk_tv_un_bind_phone);
        phoneNumText = (TextView) findViewById(R.id.zzsdk_tv_phone_num);
        switchBindPhoneLayout = (ViewGroup) findViewById(R.id.zzsdk_ll_switch_bind_phone);


        bindPhoneText.setOnClickListener(this);
        switchBindPhoneText.setOnClickListener(this);
        unBindPhoneText.setOnClickListener(this);
        uidCopyIcon.setOnClickListener(this);

        findViewById(R.id.zzsdk_rl_logout).setOnClickListener(this);
        findViewById(R.id.zzsdk_rl_kefu).setOnClickListener(this);

        ViewGroup privacyContainer = (ViewGroup) findViewById(R.id.zzsdk_rl_privacy);
        privacyContainer.setOnClickListener(this);
        // The privacy row keeps its listener but is hidden when there is no privacy policy config.
        if (TextUtils.isEmpty(Constants.privacyPolicyConfig)) {
            privacyContainer.setVisibility(View.GONE);
        }

        bigMemberLayout = (RelativeLayout) findViewById(R.id.zzsdk_rl_big_member);
        bigMemberLayout.setOnClickListener(this);
        privateDomainUrlText = findViewById(R.id.tv_more_fl);
        bigMemberRightText = (TextView) findViewById(R.id.zzsdk_tv_bind_big_member);

        linkLayout = findViewById(R.id.zzsdk_rl_link);
        linkLayout.setOnClickListener(this);

        deviceManagerLayout = findViewById(R.id.zzsdk_rl_dm);
        deviceManagerLayout.setOnClickListener(this);
        // The device manager row appears only when the config's user device center value equals 1,
        // yet the device list is fetched either way.
        deviceManagerLayout.setVisibility(Utils.getResultConf().getUserDeviceCenter() == 1 ? View.VISIBLE : View.GONE);
        fetchLoginDevices();
        LinearLayout ll = findViewById(R.id.ui_layout_root);
        // Portrait layouts get an 8dp inset on all sides, while landscape keeps the layout's own
        // padding.
        if (!Utils.isLandscapeOrientation(activity)) {
            ll.setPadding(dp2px(8f), dp2px(8f), dp2px(8f), dp2px(8f));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_new;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Pulls the latest account center data and redraws; it is called from onResume and from
     * account change notifications.
     */
    private void loadAccountInfo() {
        accountCenterInfo = accountManager.getAccountCenterInfo();
        refreshView();
    }

    /**
     * userInfo decides how the phone section is drawn, and the member row is updated in both
     * cases.
     */
    private void refreshView() {
        Logger.d("refresh View ....");
        if (userInfo != null) {
            showPhoneView();
        } else {
            resetPhoneView();
        }
        updateBigMemberView();
    }

    /**
     * Runs only after a member row tap. It clears the pending flag, marks the link not ready and
     * refreshes the VIP URL, and it sets ready back to true when any result arrives, success or
     * not.
     */
    private void checkBigMemberBinding() {
        if (bigMemberPending) {
            bigMemberReady = false;
            bigMemberPending = false;
            AccountRequests.getInstance().refreshVipUrl(activity, new IBaseResultListener() {
                @Override
                public void onResult(BaseResult result) {
                    bigMemberReady = true;
                }
            });
        }
    }


    /**
     * Uses the current access token; the response goes to onLoginDevicesResult, which posts the
     * handling to the main thread.
     */
    private void fetchLoginDevices() {
        AccountRequests.getInstance().getLoginDeviceList(activity, AccountManager.getInstance(activity).getAccessToken(), result -> onLoginDevicesResult(result));
    }

    private void onLoginDevicesResult(BaseResult result) {
        Utils.runOnMainThread(() -> handleLoginDevicesResult(result));
    }

    /**
     * Hides any loading view, then keeps the list only on a successful result; on failure the
     * previous list, possibly null, stays.
     */
    private void handleLoginDevicesResult(BaseResult result) {
        try {
            Logger.d("get login devices list success");
            hideLoading();
            if (result != null && result.isSuccess()) {
                loginDevices = (AccountCenterLoginDevices) result;
            } else {
                Logger.d("get login device list err.");
            }
        } catch (Exception e) {
        }
    }

    /**
     * The row is shown when there is no config or its heroSpecialVip equals 1, and in either case
     * only when printLink is non-empty. Non-empty config texts then replace the URL and right-hand
     * labels, and a show event is tracked each time the row is made visible. Example: a config
     * with heroSpecialVip 0 hides the row even when printLink is set.
     */
    private void updateBigMemberView() {
        if (Utils.getResultConf() == null || Utils.getResultConf().getAnnouncementSwitchConf().heroSpecialVip == 1) {
            if (accountCenterInfo != null && !TextUtils.isEmpty(accountCenterInfo.printLink)) {
                bigMemberLayout.setVisibility(View.VISIBLE);
                String privateDomainUrl = Utils.getResultConf() == null ? null : Utils.getResultConf().getAnnouncementSwitchConf().heroSpecialVipUrl;
                if (!TextUtils.isEmpty(privateDomainUrl)) {
                    privateDomainUrlText.setText(privateDomainUrl);
                }
                TrackEvent.track("cn_center_privatedomain_show");
                String heroSpecialVipRight = Utils.getResultConf() == null ? null : Utils.getResultConf().getAnnouncementSwitchConf().heroSpecialVipRight;
                if (!TextUtils.isEmpty(heroSpecialVipRight)) {
                    bigMemberRightText.setText(heroSpecialVipRight);
                }
            } else {
                bigMemberLayout.setVisibility(View.GONE);
            }
        } else {
            bigMemberLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears the text fields, leaves only the bind button visible and falls back to the platform
     * account icon.
     */
    private void resetPhoneView() {
        uidText.setText(null);
        loginMethodText.setText(null);
        phoneNumText.setText(null);
        switchBindPhoneLayout.setVisibility(View.GONE);
        bindPhoneText.setVisibility(View.VISIBLE);
        loginMethodIcon.setImageResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_logo_platform_account));
    }

    /**
     * Fills the name and nickname from AccountManager, then picks the phone controls by bindType.
     * A value of 2 shows the masked phone with unbind, 1 shows the masked phone with switch and
     * toggles the phone container by the bindPhoneExchange switch, and any other value shows the
     * bind button.
     */
    private void showPhoneView() {
        Logger.d("enter ShowPhoneView ....");
        Logger.d("userUtil.getUserName():" + accountManager.getUserName());
        Logger.d("userUtil.getCacheNickName():" + accountManager.getCacheNickName());
        ChannelHelper.getInstance().setAccountIcon(activity, loginMethodIcon, userInfo);

        uidText.setText(accountManager.getUserName());
        loginMethodText.setText(accountManager.getCacheNickName());
        if (accountCenterInfo != null) {
            Logger.d("accountCenterInfo =" + accountCenterInfo.bindType);
            if (accountCenterInfo.bindType == 2) {
                // 如果是手机账号
                phoneNumText.setText(Utils.replacePhone(accountCenterInfo.phone));
                switchBindPhoneLayout.setVisibility(View.VISIBLE);
                unBindPhoneText.setVisibility(View.VISIBLE);
                switchBindPhoneText.setVisibility(View.GONE);
                bindPhoneText.setVisibility(View.GONE);
            } else if (accountCenterInfo.bindType == 1) {
                // 如果是绑定手机号
                phoneNumText.setText(Utils.replacePhone(accountCenterInfo.phone));
                switchBindPhoneLayout.setVisibility(View.VISIBLE);
                bindPhoneText.setVisibility(View.GONE);
                unBindPhoneText.setVisibility(View.GONE);
                switchBindPhoneText.setVisibility(View.VISIBLE);
                Logger.d("bindPhoneExchange开关状态:" + (Utils.getResultConf() == null ? null : Utils.getResultConf().getAnnouncementSwitchConf().bindPhoneExchange));
                // phoneContainer visibility changes only in this branch, so for other bind types
                // it keeps whatever state it already had.
                if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf().bindPhoneExchange != 0) {
                    phoneContainer.setVisibility(View.VISIBLE);
                } else {
                    phoneContainer.setVisibility(View.GONE);
                }
            } else {
                // 如果没有绑定手机
                phoneNumText.setText(null);
                switchBindPhoneLayout.setVisibility(View.GONE);
                bindPhoneText.setVisibility(View.VISIBLE);
            }
            // The link row follows the config's bind status flag, but only once account center
            // data has loaded; without that data it is hidden below.
            if (Utils.getResultConf() != null && Utils.getResultConf().isBindStatusEnable()) {
                linkLayout.setVisibility(View.VISIBLE);
            } else {
                linkLayout.setVisibility(View.GONE);
            }
        } else {
            Logger.d("accountInfo == null");
            phoneNumText.setText(null);
            switchBindPhoneLayout.setVisibility(View.GONE);
            bindPhoneText.setVisibility(View.VISIBLE);
            linkLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The reload is posted to the activity's UI thread because it updates views and the
     * notification's thread is not guaranteed.
     */
    @Override
    public void onAccountInfoChanged() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Logger.d("AccountCenterNewDialog#accountInfoRefresh ...");
                loadAccountInfo();
            }
        });
    }

    /**
     * Handles the result of the activity that the logout row starts with request code 1001.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.d("onActivityResult..requestCode:" + requestCode);
        if (requestCode == 1001) {
            // -1 is Activity.RESULT_OK; only an OK result whose "delete_result" extra is true
            // counts as a deleted account.
            if (resultCode == -1 && data != null) {
                boolean deleteResult = data.getBooleanExtra("delete_result", false);
                if (deleteResult) {
                    if (shouldCallback) {
                        GlobalStateManager.getInstance().setLoginState(2);
                    }
                    // All dialogs are cleared and the delete listener, if one is set, is notified;
                    // the login state is set before that only when shouldCallback is true.
                    DialogManager.clearAll(activity, true);
                    if (Constants.autoAccountDeleteListener != null) {
                        Constants.autoAccountDeleteListener.onDelete();
                    }
                }
            }
        }
    }

    /**
     * Back is swallowed whenever canGoBack() returns false.
     */
    @Override
    public void onBackPressed() {
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    /**
     * The base handler runs first, then a shared account-center throttle drops taps that come too
     * fast.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.ACCOUNT_CENTER)) {
            Logger.d("AccountCenter.click..is..in...invalid..time");
            return;
        }
        int buttonId = getViewId(view);
        if (buttonId == R.id.zzsdk_tv_bind_phone) {
            DialogManager.showDialogWithParams(activity, AccountCenterBindPhoneDialog.class,
                DialogManager.newParams().put("key_show_close", false)
                    .put("action", "bindPhone")
                    .put("key_show_back", true)
            );
        } else if (buttonId == R.id.zzsdk_tv_switch_bind_phone) {
            // 切换绑定手机
            requestSwitchPhoneCode();
        } else if (buttonId == R.id.zzsdk_tv_un_bind_phone) {
            // 解绑定手机
            requestUnbindPhoneCode();
        } else if (buttonId == R.id.zzsdk_tv_switch_account) {
            // Account switching has its own throttle on top of the shared one.
            if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.CHANGE_ACCOUNT)) {
                return;
            }
            if (Utils.isDepartment(activity)) {
                openLoginHistory();
            } else {
                // The sub-account picker is used only when more than one sub account is enabled.
                // Example: 3 sub accounts with 2 disabled gives 3 - 2 = 1, so login history opens
                // instead.
                if (Constants.currentAccount == null || userInfo == null || Constants.currentAccount.getSubAccountCount() - Constants.currentAccount.getDisabledSubAccountCount() <= 1) {
                    openLoginHistory();
                } else {
                    DialogManager.showDialogWithParams(activity, SwitchSubAccountDialog.class, DialogManager.newParams()
                            .put("key_show_back", true)
                            .put("key_show_close", false)
                            .put("sdk_user", userInfo)
                    );
                }
            }
        } else if (buttonId == R.id.zzsdk_rl_privacy) {
            if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.PROTOCOL_CLICK)) {
                return;
            }
            DialogManager.showDialogWithParams(activity, ProtocolWebDialog.class, DialogManager.newParams()
                    .put("key_show_close", false)
                    .put("key_show_back", true)
                    .put("protocol_title", "隐私政策")
                    .put("protocol_url", Constants.privacyPolicyUrl));
        } else if (buttonId == R.id.zzsdk_rl_kefu) {
            //客服
            Intent mIntent = new Intent(this.activity, KFActivity.class);
            activity.startActivityForResult(mIntent, 1);
        } else if (buttonId == R.id.zzsdk_rl_logout) {
            // Opens a web activity with the access token; its result comes back in
            // onActivityResult under request code 1001.
            Intent intent = new Intent(this.activity, CustomWebAct.class);
            intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
            activity.startActivityForResult(intent, 1001);
        } else if (buttonId == R.id.img_uid_copy || buttonId == R.id.uid_layout) {
            // Copies whatever the uid text shows at that moment, which is the user name from
            // AccountManager, or empty after a reset.
            CommonUtils.copyToClipboard(this.activity, uidText.getText().toString());
        } else if (buttonId == R.id.zzsdk_rl_big_member) {
            if (!CommonUtils.isWeChatInstalled(activity)) {
                showToast("微信未安装");
                return;
            }
            // Marks the tap so that the next onResume refreshes the VIP link in the background.
            bigMemberPending = true;
            // While an onResume refresh is still in flight, another refresh is made behind a
            // loading view and the link opens from its callback.
            if (!bigMemberReady) {
                showLoading();
                AccountRequests.getInstance().refreshVipUrl(activity, new IBaseResultListener() {
                    @Override
                    public void onResult(BaseResult result) {
                        hideLoading();
                        TrackEvent.track("cn_center_privatedomain_click");
                        Utils.openBroswer(activity, accountCenterInfo.printLink);
                    }
                });
                return;
            }
            TrackEvent.track("cn_center_privatedomain_click");
            Utils.openBroswer(activity, accountCenterInfo.printLink);
        } else if (buttonId == R.id.zzsdk_rl_dm) {
            // loginDevices can still be null if the device list request has not yet succeeded.
            DialogManager.showDialogWithParams(activity, AccountCenterDeviceManagerDialog.class, DialogManager.newParams()
                .put("device_data", loginDevices)
                .put("open_from_float", openFromFloat));
        } else if (buttonId == R.id.zzsdk_rl_link) {
            Logger.d("点击关联账号:" + accountCenterInfo.bindStatus);
            DialogManager.showDialogWithParams(activity, AccountCenterLinkDialog.class, DialogManager.newParams()
                .put("key_show_back", true)
                .put("key_show_close", false)
                .put("open_from_float", openFromFloat));
        }
    }

    /**
     * Opens login history with params that turn off both the callback and the login opening and
     * mark it as a switch dialog.
     */
    private void openLoginHistory() {
        DialogManager.createAndShow(activity, LoginHistoryNewDialog.class, DialogManager.newParams()
                .put("key_show_close", false)
                .put("key_do_not_callback", true)
                .put("key_open_login", false)
                .put("key_switch_dialog", true)
                .put("key_show_back", true)
            , false);
    }

    /**
     * 请求接口换绑定手机
     */
    private void requestSwitchPhoneCode() {
        // token
        String token = AccountManager.getInstance(activity).getAccessToken();
        String uid = TextUtils.isEmpty(token) ? AccountManager.getInstance(activity).getAccessToken() : token;
        // 加载动画
        showLoading();
        // Tracks the code request for the bound phone; the callback is posted to the main thread
        // through onVerifyOldPhoneResult.
        TrackEvent.trackGetCode(accountCenterInfo.phone, 11);
        AccountRequests.getInstance().getAccountCode(activity, uid, "", accountCenterInfo.phone, 2, result -> onVerifyOldPhoneResult(result));
    }

    private void onVerifyOldPhoneResult(BaseResult result) {
        Utils.runOnMainThread(() -> handleVerifyOldPhoneResult(result));
    }

    /**
     * Always hides the loading view first. On success it opens the SMS dialog in "verifyOldPhone"
     * mode for the same phone, otherwise it shows the error, and both outcomes are tracked.
     */
    private void handleVerifyOldPhoneResult(BaseResult result) {
        try {
            hideLoading();
            if (result != null && result.isSuccess()) {
                // 发起换绑定手机号成功，跳转到获取验证码页面
                Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
                DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class, DialogManager.newParams()
                    .put("key_show_close", false)
                    .put("key_show_back", true)
                    .put("phone", accountCenterInfo.phone)
                    .put("action", "verifyOldPhone")
                );
                TrackEvent.trackGetCodeResult(accountCenterInfo.phone, 11, 1, "");
            } else {
                TrackEvent.trackGetCodeResult(accountCenterInfo.phone, 11, 0, result != null ? result.getErrDesc() : "");
                CommonUtils.showErrorResult(activity, result, null);
            }
        } catch (Exception e) {
            // Any exception while handling the response falls back to the generic error display.
            Logger.d("handleVerifyOldPhoneResult error: " + e);
            CommonUtils.showErrorResult(activity, null, null);
        }
    }


    /**
     * 请求接口解绑定手机
     */
    private void requestUnbindPhoneCode() {
        // token
        String token = AccountManager.getInstance(activity).getAccessToken();
        String uid = TextUtils.isEmpty(token) ? AccountManager.getInstance(activity).getAccessToken() : token;
        // 加载动画
        showLoading();
        // Same request shape as the switch flow but with a different code type and no tracking;
        // the result is handled on the main thread.
        AccountRequests.getInstance().getAccountCode(activity, uid, "", accountCenterInfo.phone, 4, result ->  onUnbindPhoneResult(result));
    }

    private void onUnbindPhoneResult(BaseResult result) {
        Utils.runOnMainThread(() -> handleUnbindPhoneResult(result));
    }

    /**
     * On success it opens the SMS dialog in "unBindPhone" mode for the bound phone; on failure or
     * an exception it shows the error.
     */
    private void handleUnbindPhoneResult(BaseResult result) {
        try {
            hideLoading();
            if (result != null && result.isSuccess()) {
                // 获取解绑验证码成功，跳转到短信验证页面
                Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
                DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class, DialogManager.newParams()
                    .put("key_show_close", false)
                    .put("key_show_back", true)
                    .put("phone", accountCenterInfo.phone)
                    .put("action", "unBindPhone")
                );
            } else {
                CommonUtils.showErrorResult(activity, result, null);
            }
        } catch (Exception e) {
            Logger.d("handleUnbindPhoneResult error: " + e);
            CommonUtils.showErrorResult(activity, null, null);
        }
    }

    /**
     * On each resume it redraws from cached account data and, if the member row was tapped,
     * refreshes the VIP link.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.d("AccountCenterNewDialog onResume ...");
        loadAccountInfo();
        checkBigMemberBinding();
    }

}
