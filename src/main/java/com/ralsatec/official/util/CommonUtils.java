package com.ralsatec.official.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.R;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.ProtocolWebDialog;
import com.ralsatec.official.entity.AppealContact;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultHelpInfo;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.domain.LoginResult;

import java.util.Map;

/**
 * Helpers of the login screens: input checks, tips, the protocol line, the loading dialog and the
 * hand-over of a third-party login to the SDK's server.
 */
public class CommonUtils {
    public static Dialog loadingDialog;

    /**
     * Shows the app's icon as the logo of a login screen.
     */
    public static void setIcon(ImageView imageView) {
        if (imageView != null) {
            Context context = imageView.getContext();
            imageView.setImageDrawable(context.getApplicationInfo().loadIcon(context.getPackageManager()));
        }
    }

    /**
     * The consent line under a login form, or in the consent alert: 《用户协议》 and 《隐私政策》 open
     * their pages from the server's config, and a given type (the carrier's agreement) its url.
     */
    public static void setProtocolText(Activity activity, TextView textView, String type, String url,
                                       boolean isRegisterStyle, boolean inAlert) {
        SpannableStringBuilder line = new SpannableStringBuilder(inAlert ? "请阅读并同意" : "我已阅读并同意");
        appendProtocol(activity, line, "用户协议", Constants.userAgreementUrl);
        line.append("和");
        appendProtocol(activity, line, "隐私政策", Constants.privacyPolicyUrl);
        if (!TextUtils.isEmpty(type)) {
            line.append("及");
            appendProtocol(activity, line, type, url);
        }
        textView.setText(inAlert ? line.append("后登录") : line);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** Appends 《title》, a link that opens the page at url. */
    public static void appendProtocol(final Activity activity, SpannableStringBuilder line, final String title, final String url) {
        line.append("《" + title + "》", new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                openProtocol(activity, title, url);
            }
        }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Opens a protocol's page under its title (ProtocolWebDialog). */
    public static void openProtocol(Activity activity, String title, String url) {
        DialogManager.showDialogWithParams(activity, ProtocolWebDialog.class, DialogManager.newParams()
                .with("key_show_back", true)
                .with("protocol_title", title)
                .with("protocol_url", url));
    }

    public static boolean isPhoneNumber(String text) {
        return text != null && text.matches("1\\d{10}");
    }

    public static void showTip(Context context, String tip) {
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }

    /**
     * The server's error text, or defaultTip when there is no result.
     */
    public static void showErrorResult(Context context, BaseResult result, String defaultTip) {
        String tip = result != null ? result.getErrDesc() : defaultTip;
        showTip(context, TextUtils.isEmpty(tip) ? "网络异常，请稍后重试" : tip);
    }

    /**
     * The phone number typed, or null after a tip when it is not one.
     */
    public static String readPhone(EditText input) {
        String phone = input.getText().toString().trim();
        if (!isPhoneNumber(phone)) {
            showTip(input.getContext(), ResultCode.VERIFIED_PHONE_NUMBER_ERROR.getMessage());
            return null;
        }
        return phone;
    }

    /**
     * The code typed, or null after a tip when it is empty.
     */
    public static String readCode(EditText input) {
        String code = input.getText().toString().trim();
        if (code.isEmpty()) {
            showTip(input.getContext(), ResultCode.VERIFIED_CODE_NULL.getMessage());
            return null;
        }
        return code;
    }

    /**
     * Whether a login type is that of a third-party channel (not the account, phone or tourist).
     */
    public static boolean isThirdLogin(int loginType) {
        for (ThirdChannel channel : ThirdChannel.values()) {
            if (channel != ThirdChannel.ACCOUNT && channel.getValueInt() == loginType) {
                return true;
            }
        }
        return false;
    }

    public static boolean isChannelType(int loginType) {
        return isThirdLogin(loginType);
    }

    /**
     * The login type that ThirdLoginBindDialog and its requests name for a channel's tag:
     * "kuaibao" for HYKB, else the tag ("taptap").
     */
    public static String getLoginType(String tag) {
        return ThirdChannel.HYKB.getTag().equals(tag) ? "kuaibao" : tag;
    }

    public static void showLoading(Context context, boolean cancelable) {
        dismissLoading();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(cancelable);
        dialog.show();
        loadingDialog = dialog;
    }

    public static void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Keys and values joined as a query: "id=1&username=a"; a null value is left empty.
     */
    public static String joinParams(String... keyValues) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(keyValues[i]).append('=').append(keyValues[i + 1] == null ? "" : keyValues[i + 1]);
        }
        return sb.toString();
    }

    /**
     * Puts text on the clipboard and says so.
     */
    public static void copyToClipboard(Context context, String text) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("text", text));
            showTip(context, "复制成功");
        }
    }

    /**
     * Whether the WeChat app (com.tencent.mm) is on the device.
     */
    public static boolean isWeChatInstalled(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A third channel's sign-in succeeded: it is handed to the SDK's server, and the answer ends
     * the login of the screen on top as AccountManager.handleLoginResult does.
     */
    public static void handleLoginSuccess(final Activity activity, AccountManager manager, LoginResult loginResult,
                                          Map<String, Object> params, final boolean phoneLogin,
                                          final boolean checkRealName, final boolean showTip) {
        AccountRequests.getInstance().doLoginThird(manager, null, loginResult, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        LayoutHost top = DialogManager.peekDialog(activity);
                        AccountManager.handleLoginResult(activity, result,
                                top instanceof BaseViewDialog ? (BaseViewDialog) top : null, null,
                                phoneLogin, checkRealName, true, false);
                    }
                });
            }
        });
    }

    /**
     * Fills the customer-service rows from the server's help info: the first contact's phone and
     * the WeChat account of the channel (platform or partner); a row without a value, and the
     * email row unless showEmail, is hidden.
     */
    public static void setupContactViews(final TextView callText, final boolean showEmail, TextView emailText,
                                         final TextView wechatText, final View callLayout,
                                         final View emailLayout, final View wechatLayout) {
        emailLayout.setVisibility(showEmail ? View.VISIBLE : View.GONE);
        AccountRequests.getInstance().getHelpInfo(callText.getContext(), new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                final ResultHelpInfo info = result instanceof ResultHelpInfo && result.isSuccess() ? (ResultHelpInfo) result : null;
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        String phone = "";
                        String wechat = "";
                        if (info != null) {
                            for (AppealContact contact : info.getAppealInfos()) {
                                if (!TextUtils.isEmpty(contact.phone)) {
                                    phone = contact.phone;
                                    break;
                                }
                            }
                            wechat = ChannelUtil.isPlatform() ? info.getPweChat() : info.getUwechat();
                        }
                        callText.setText(phone);
                        callLayout.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                        wechatText.setText(wechat);
                        wechatLayout.setVisibility(TextUtils.isEmpty(wechat) ? View.GONE : View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Keys and values as a JSON object's text; a null value is left empty.
     */
    public static String toJson(String... keyValues) {
        org.json.JSONObject json = new org.json.JSONObject();
        try {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                json.put(keyValues[i], keyValues[i + 1] == null ? "" : keyValues[i + 1]);
            }
        } catch (org.json.JSONException e) {
            ErrorReporter.report(e);
        }
        return json.toString();
    }

    /**
     * A form field's focus look: its underline takes the main colour while the field has focus,
     * the default colour otherwise; the icon, clear button and frame, where given, are selected
     * with it.
     */
    public static void updateFocusStyle(Context context, View icon, boolean focused, View clearButton, View frame,
                                        View underline) {
        for (View view : new View[]{icon, clearButton, frame}) {
            if (view != null) {
                view.setSelected(focused);
            }
        }
        underline.setBackgroundColor(context.getResources().getColor(ResourceUtils.getResId(context,
                focused ? R.color.zzsdk_main_visual_color : R.color.zzsdk_dialog_login_get_code_default_color)));
    }
}
