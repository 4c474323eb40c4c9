/*
 * Shows a full-screen one-click login page for the phone number read from
 * Constants.advanceGetPhoneResult, along with the protocol name and link. The next button passes
 * the QUICK_LOGIN throttle and the protocol check, then starts the SHANYAN login through
 * ThirdController with this dialog as the listener. The activity-result and lifecycle callbacks
 * are forwarded to ThirdController. On success, the access token goes to doLoginJustToken and the
 * reply is handled on the main thread. The other-login button goes back or opens LoginNewDialog,
 * depending on loginAgain.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.SingleClickListener;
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

import java.util.Map;

import org.json.JSONObject;

public class LoginOneClickDialog extends BaseFullscreenDialog implements OnLoginListener {

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void onPageEnd() {
        super.onPageEnd();
        // Paired with the c_l_view_start event tracked at the start of initViews.
        TrackEvent.trackPageView("c_l_view_end", getClass().getCanonicalName());
    }

    /**
     * Read in setParams from key_login_again. When true, the other-login button calls
     * onBackPressed instead of opening LoginNewDialog.
     */
    public boolean loginAgain = false;
    public CheckBox protocolCheckBox;
    /**
     * protocolName and protocolUrl come from the prefetch JSON in initProtocolViews and are passed
     * to both the protocol text and the agreement alert.
     */
    public String protocolName;
    public String protocolUrl;

    public LoginOneClickDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_one_click_new_ui;
    }

    @Override
    public void setParams(Map<String, Object> argumentsMap) {
        super.setParams(argumentsMap);
        loginAgain = getParam("key_login_again", false);
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void initViews() {
        TrackEvent.trackPageView("c_l_view_start", getClass().getCanonicalName());

        // initProtocolViews runs before the click listeners are set, so protocolCheckBox is looked
        // up before checkProtocolAgreed can be reached.
        initProtocolViews();
        CommonUtils.setIcon((ImageView) findViewById(R.id.imgIcon));
        FancyButton nextButton = (FancyButton) findViewById(R.id.btnNext);
        FancyButton otherButton = (FancyButton) findViewById(R.id.btnOtherLogin);
        nextButton.applyMainStyle();
        otherButton.applyMainStyle();

        otherButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The base class sees the result first, then ThirdController receives the same request
        // code, result code and data.
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed only while the dialog is transparent.
        if (!isTransparent()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every view. The throttle is checked before the protocol,
        // so a throttled press never opens the agreement alert.
        super.onClick(v);
        int vId = getViewId(v);
        if (vId == R.id.btnNext) {
            if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.QUICK_LOGIN)) {
                Logger.d("QuickLogin...is..in...invalid..time");
                return;
            }

            if (checkProtocolAgreed()) {
                return;
            }

            startThirdLogin();
        } else if (vId == R.id.btnOtherLogin) {
            if (loginAgain) {
                onBackPressed();
            } else {
                DialogManager.showDialogWithParams(activity, LoginNewDialog.class, DialogManager.newParams().put("key_show_close", false).put("key_show_back", true));
            }
        }
    }

    /** The login-fail alert's retry: the one-click login again. */
    public final DialogInterface.OnClickListener getLoginCallback() {
        return (dialog, which) -> startThirdLogin();
    }

    /**
     * Tracks the login type and shows loading. The indicator is hidden by onLoginCancel, by
     * onLoginFailed, or by the token reply in onLoginSucceed.
     */
    public final void startThirdLogin() {
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "Login_phone_qk", "1"));
        showLoading(R.string.zzsdk_login_loading);
        ThirdController.loginThird(activity, ThirdChannel.SHANYAN, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        ThirdController.onDestroy(activity);
    }

    @Override
    public void onLoginCancel(ThirdChannel channel) {
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", "cancel");
        hideLoading();
    }

    @Override
    public void onLoginFailed(ThirdChannel channel, String error) {
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "0", error);
        hideLoading();
        Utils.showToast(ResultCode.QUICK_LOGIN_FAILED.getCodeAndTip(activity));
    }

    @Override
    public void onLoginSucceed(ThirdChannel channel, final LoginResult result) {
        TrackEvent.trackThirdLogin(activity, channel.getTag(), "1", "success");
        // Only the SHANYAN channel is handled: its access token is exchanged for an account login,
        // and loading stays up until that reply arrives.
        if (channel.getTag().equals(ThirdChannel.SHANYAN.getTag())) {
            AccountRequests.getInstance().doLoginJustToken(activity, result.getAccessToken(), null, new IBaseResultListener() {
                @Override
                public void onResult(final BaseResult response) {
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            hideLoading();
                            // hideLoading runs before the null check, so a null reply only clears
                            // the indicator.
                            if (response == null) {
                                return;
                            }

                            if (response.isSuccess()) {
                                AccountManager.handleLoginResult(activity, response, LoginOneClickDialog.this, null, true, false, true, false);
                            } else {
                                // Code -2 opens the login-fail alert, whose retry starts the
                                // one-click login again through getLoginCallback. Any other
                                // failure reports a failed login state and shows the server's
                                // message as a toast.
                                if (response.getCodeNumber() == -2) {
                                    Utils.showLoginFailDialog(activity, response, false, false, getLoginCallback(), null);
                                } else {
                                    AnalyzeHelper.reportLoginState(activity, false);
                                    Utils.showToast(response.getErrDesc());
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        ThirdController.onNewIntent(activity, intent);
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
    }

    /**
     * Returns true when the box is unchecked, and the caller then stops. The alert shown in that
     * case can finish the job itself, because its agree button ticks the box and calls
     * startThirdLogin directly. A false return means the box was already checked.
     */
    public final boolean checkProtocolAgreed() {
        if (!protocolCheckBox.isChecked()) {
            // Ask the user to accept the protocol before logging in
            AlertBuilder alertBuilder = new AlertBuilder(activity)
                    .setTitleText(getString(R.string.zzsdk_login_protocol_tip_title))
                    .setTipText("")
                    .showDivider()
                    .adjustMargins();
            alertBuilder.setCancelButton(getString(R.string.zzsdk_login_protocol_tip_not_agree), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            alertBuilder.setSureButton(getString(R.string.zzsdk_login_protocol_tip_agree), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Ticking the box and starting the login are posted to the main thread after
                    // the alert is dismissed.
                    Utils.runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            protocolCheckBox.setChecked(true);
                            startThirdLogin();
                        }
                    });
                }
            });
            // linkProtocol receives the name and URL read from the prefetch JSON; both are still
            // null if that parse failed before setting them.
            alertBuilder.linkProtocol(activity, true, protocolName, protocolUrl).show();

            return true;
        }

        return false;
    }

    public final void initProtocolViews() {
        try {
            TextView tvLgProtocol = (TextView) findViewById(R.id.zzsdk_tv_lg_protocol);
            protocolCheckBox = (CheckBox) findViewById(R.id.zzsdk_ck_lg_protocol);
            TextView textPhoneNo = (TextView) findViewById(R.id.txt_login_no_pwd_phoneNo);

            LinearLayout llProtocol = (LinearLayout) findViewById(R.id.zzsdk_ll_lg_protocol);
            // Tapping anywhere in the protocol row toggles the checkbox through performClick.
            llProtocol.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View v) {
                    protocolCheckBox.performClick();
                }
            });

            try {
                // optString yields an empty string for a missing key. If parsing throws, the
                // fields keep their earlier values and the number text stays as laid out, while
                // setProtocolText below still runs.
                JSONObject infoJson = new JSONObject(Constants.advanceGetPhoneResult);
                protocolUrl = infoJson.optString("protocolUrl");
                protocolName = infoJson.optString("protocolName");
                String phoneNo = infoJson.optString("number");
                textPhoneNo.setText(phoneNo);
            } catch (Throwable t) {
            }
            CommonUtils.setProtocolText(activity, tvLgProtocol, protocolName, protocolUrl, true, false);
        } catch (Exception e) {
            // Exceptions from the view lookups are printed and not rethrown, so initViews goes on
            // to set up the icon and buttons.
            e.printStackTrace();
        }
    }

    @Override
    public String toString() {
        // Returns a short tag instead of the default class name and hash.
        return "LOD";
    }
}
