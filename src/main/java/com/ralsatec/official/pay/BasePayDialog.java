/*
 * Shared base for payment dialogs: it sizes the dialog to orientation and screen, shows a message
 * that closes itself after a delay, builds PaymentParams for an order and sends the payment result
 * to the caller as a PaymentCallbackInfo through LoginStateManager. Sizes are cached in
 * cachedWidth and cachedHeight, so the first computed values are reused until changed. A delayed
 * dismissal is kept in dismissRunnable on the inherited handler, and hideLoading and the
 * two-argument showLoading both cancel it.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import com.ralsatec.official.PaymentCallbackInfo;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.adapter.ProtocolTipDialog;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

/**
 * 支付弹窗基类，提供三方/自有支付共用逻辑：
 * - 提示文字 + 延迟关闭
 * - 支付结果回调（发送给 CP 游戏）
 * - 订单参数构建（PaymentParams）
 * - 弹窗尺寸适配（横竖屏）
 * - 确认提示弹窗
 */
public abstract class BasePayDialog extends BaseViewDialog {

    /**
     * Filled by subclasses in setParams; the send and build methods read their keys from the
     * bundle passed to them, not from this field.
     */
    public Bundle orderBundle;
    /**
     * When true, getLayoutHeight caps the height at getMaxHeight or returns -1 instead of
     * computing the compact height.
     */
    public boolean fullHeight = false;

    public Runnable dismissRunnable;
    /**
     * Zero means not yet computed; see getDialogWidth and getLayoutHeight.
     */
    public int cachedWidth;
    public int cachedHeight;

    public interface Callback {
        void onComplete();
    }

    public BasePayDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemePayDialog));
    }

    public BasePayDialog(Activity activity, int theme) {
        super(activity, theme);
    }

    /** 显示提示文字，延迟后关闭并回调 */
    public void showMessageThenDismiss(CharSequence message, long delayMillis, Callback callback) {
        showLoading(message);
        // The runnable calls hideLoading, which clears dismissRunnable before callback runs.
        // callback is captured, so it still fires.
        dismissRunnable = () -> {
            hideLoading();
            if (callback != null) {
                callback.onComplete();
            }
        };
        // Example: a delay of 6000 runs hideLoading and the callback 6 s later, unless hideLoading
        // or cancelDismissRunnable removes the runnable first, in which case the callback never
        // fires.
        handler.postDelayed(dismissRunnable, delayMillis);
    }

    /** 发送 Message 给 CP 游戏 */
    public boolean sendPayMessage(Bundle bundle, int what, int statusCode, Object obj) {
        // Only the caller's message code comes from the bundle; the payload travels as obj. Always
        // returns true.
        int msgWhat = bundle.getInt("global.caller.msg_what");
        LoginStateManager.getInstance().sendLoginMessage(msgWhat, what, statusCode, obj);
        return true;
    }

    /** 构造支付回调信息发送给 CP 游戏：status 0→0, 1→-1, 其余→-2 */
    public void sendPayCallback(Bundle bundle, int amount, int status) {
        int resultCode;
        // Example: status 1 gives statusCode -1, while the raw status 1 is what sendPayMessage
        // receives as its status argument.
        if (status == 0) {
            resultCode = 0;
        } else if (status == 1) {
            resultCode = -1;
        } else {
            resultCode = -2;
        }
        PaymentCallbackInfo callbackInfo = new PaymentCallbackInfo();
        bundle.get("global.paymentlist.pay_result_price");
        // Amounts are in cents: 1999 becomes 19.99 before price2str formats it.
        callbackInfo.amount = Utils.price2str((double) amount / 100.0d);
        callbackInfo.gameOrderNumber = bundle.getString(
                "global.paymentlist.pay_order_number");
        callbackInfo.statusCode = resultCode;
        callbackInfo.payWayType = bundle.getInt(
                "global.paymentlist.pay_channel_type", -1);
        callbackInfo.payWayName = bundle.getString(
                "global.paymentlist.pay_channel_name");
        callbackInfo.currency = "RMB";
        callbackInfo.msg = bundle.getString("global.paymentlist.pay_result_msg");
        sendPayMessage(bundle, 1, status, callbackInfo);
    }

    public final void cancelDismissRunnable() {
        if (dismissRunnable != null) {
            // Removing from the handler and nulling the field makes a second call a no-op.
            handler.removeCallbacks(dismissRunnable);
            dismissRunnable = null;
        }
    }

    public final void adjustLayoutHeight() {
        // Subclasses that return false from isFullHeight keep the height their layout gives them.
        if (!isFullHeight()) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
        layoutParams.height = getLayoutHeight();
        contentLayout.setLayoutParams(layoutParams);
    }

    public void setLayoutHeight(int height) {
        // A non-zero value here is returned as-is by getLayoutHeight, skipping both computed
        // branches.
        cachedHeight = height;
    }

    /** 显示确认提示弹窗 */
    public void showConfirmDialog(String message, DialogInterface.OnClickListener callback) {
        new ProtocolTipDialog(activity)
                .setTipTitle("温馨提示")
                .setTipText(message)
                .centerTipText()
                .setSureButton("确定", callback, true)
                .show();
    }

    @Override
    public void onShown() {
        super.onShown();
        adjustLayoutHeight();
    }

    @Override
    public void closeDialog() {
        Logger.d("BaseViewDialog...onClickBack");
        DialogManager.closeTop(activity);
    }

    @Override
    public void onCloseClick() {
        // Back-style closeDialog removes only the top dialog, while the close button clears the
        // whole stack, passing whether the host activity is an ActivityMarker.
        DialogManager.clearAll(activity, activity instanceof ActivityMarker);
    }

    @Override
    public int getDialogWidth() {
        // cachedWidth is shared by both branches, so the width first computed for one orientation
        // is reused if the orientation later changes.
        if (Utils.isLandscapeOrientation(activity)) {
            if (cachedWidth != 0) {
                return cachedWidth;
            }
            // Landscape: 442 dp capped by screen width; if dp2px(442) is 884 and the screen is
            // 2340 wide, the width is 884.
            cachedWidth = Math.min(dp2px(442.0f), Utils.getScreenWidth(activity));
            return cachedWidth;
        }
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        DisplayMetrics metrics = displayMetrics;
        // Portrait: the shorter side of the display, so the width never exceeds either screen
        // dimension.
        cachedWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        return cachedWidth;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    /** 支付弹窗不响应系统返回键 */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void hideLoading() {
        // Cancelling first means an external hideLoading also discards a pending delayed callback.
        cancelDismissRunnable();
        super.hideLoading();
    }

    @Override
    public void showLoading(CharSequence message, boolean cancelable) {
        // Drops any pending delayed dismiss so it cannot hide the loading shown here.
        cancelDismissRunnable();
        super.showLoading(message, cancelable);
    }

    /** 组装 PaymentParams，支持充值卡 / IMSI */
    public PaymentParams buildOrderParams(Context context, Bundle bundle,
                                         int payType, long price,
                                         ResultPayListNew.Benefit benefit) {
        PaymentParams params = new PaymentParams();
        params.userName = bundle.getString("global.user.login_name");
        params.gameRole = bundle.getString("global.caller.game_role");
        params.gameServerId = bundle.getString("global.caller.game_server_id");
        params.accessToken = bundle.getString("global.user.access_token");
        params.propName = bundle.getString("global.caller.prop_name");
        params.propId = bundle.getString("global.caller.prop_id");
        params.projectId = Utils.getProjectId(context);
        params.cpOrder = bundle.getString("global.caller.cporder");
        // price is in cents, as in sendPayCallback.
        params.amount = Utils.price2str((double) price / 100.0d);
        params.benefitId = benefit != null ? benefit.id : null;
        params.payMode = "0";
        params.appName = Utils.getAppName(activity);
        params.extra = "";
        // Types 3 and 4 carry card number and password with the type itself as cardType; types 5
        // and 1001 carry the device IMSI; any other type adds neither.
        if (payType == 3 || payType == 4) {
            params.cardType = String.valueOf(payType);
            params.cardNo = bundle.getString(
                    "global.paymentlist.pay_card_no");
            params.cardPassword = bundle.getString(
                    "global.paymentlist.pay_card_passwd");
        } else if (payType == 5 || payType == 1001) {
            params.imsi = bundle.getString("global.device.imsi");
        }
        return params;
    }

    @Override
    public int getDialogHeight() {
        // -1 equals ViewGroup.LayoutParams.MATCH_PARENT.
        return -1;
    }

    public int getLayoutHeight() {
        if (cachedHeight != 0) {
            return cachedHeight;
        }
        int screenHeight = Utils.getScreenHeight(activity);
        if (fullHeight) {
            int maxHeight = getMaxHeight();
            // This branch is not cached: with a 1000 px maximum, a 1400 px screen gets 1000 and an
            // 800 px screen gets -1 (MATCH_PARENT).
            return screenHeight > maxHeight ? maxHeight : -1;
        }
        // Example: on a 600 px screen where 338 dp is 676 px and 22 dp is 44 px, the height is
        // min(676, 556) = 556.
        cachedHeight = Math.min(dp2px(338.0f), screenHeight - dp2px(22.0f));
        return cachedHeight;
    }

    public int getMaxHeight() {
        return dp2px(500.0f);
    }

    public boolean isFullHeight() {
        // True here, so adjustLayoutHeight applies getLayoutHeight whenever the dialog is shown.
        return true;
    }
}
