/*
 * Runs a WeChat QR-code login inside a dialog. initViews binds the views, registers this dialog
 * with ThirdWeChatQR as its QR auth listener and starts the login through ThirdController, using
 * the listener taken from params. Each QR auth callback is moved onto the main thread before it
 * touches views. Received image bytes become the shown code and a scan shows the success overlay.
 * A failing result code shows the failure overlay and sets expired, and success closes the dialog
 * through DialogManager and reports to the listener. Tapping the code area asks for a new code
 * only while expired, and lifecycle callbacks are forwarded to ThirdController.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.third.wechat.ThirdWeChatQR;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.QRAuthListener;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;

public class WechatQrLoginDialog extends BaseViewDialog implements QRAuthListener {
    /**
     * Static and shared by every instance. A value of 0 means not yet computed; the first call
     * converts the dp size with the density of whichever dialog asks first.
     */
    public static int widthPx;
    public static int heightPx;
    public ImageView qrImage;
    public TextView tipText;
    public ImageView scanDoneImage;
    public FrameLayout scanTipsLayout;
    public FrameLayout qrButtonLayout;
    public OnLoginListener loginListener;
    /**
     * Set by showQrFailed and cleared by requestQrLogin. It decides whether a tap on the code area
     * refreshes the code.
     */
    public boolean expired;

    public WechatQrLoginDialog(Activity context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    private void showQrcode(Bitmap qrcode) {
        displayQrcode(qrcode);
    }

    private void finishLogin(LoginResult result) {
        // The dialog is closed through DialogManager before success is reported, so onDestroy has
        // already unregistered this dialog from ThirdWeChatQR by then.
        DialogManager.closeTop(activity);
        loginListener.onLoginSucceed(ThirdChannel.WECHAT_QR, result);
    }

    private void onScanned() {
        showScanSuccess();
    }

    /**
     * Codes -5 and -4 each set their own tip, show the failure overlay and track a failed login.
     * Any other nonzero code also logs and toasts errmsg. Code 0 only changes the tip and leaves
     * the code usable.
     */
    private void onAuthResult(int errcode, String errmsg) {
        if (errcode == -5) {
            tipText.setText("点击刷新，扫码超时");
            showQrFailed();
            TrackEvent.trackThirdLogin(activity, ThirdChannel.WECHAT_QR.getTag(), "0", "微信扫码超时");
        } else if (errcode != -4) {
            if (errcode != 0) {
                Logger.d("onAuthFinish: code=" + errcode + ", msg=" + errmsg);
                showToast(errmsg);
                tipText.setText("点击刷新，授权失败");
                showQrFailed();
                TrackEvent.trackThirdLogin(activity, ThirdChannel.WECHAT_QR.getTag(), "0", "微信授权失败");
            } else {
                tipText.setText("登录中...");
            }
        } else {
            tipText.setText("点击刷新，用户取消授权");
            showQrFailed();
            TrackEvent.trackThirdLogin(activity, ThirdChannel.WECHAT_QR.getTag(), "0", "微信授权失败");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_wechat_qr;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Reads the listener stored under the "thirdLoginListener" key. A value of another type
        // fails the cast with a ClassCastException.
        loginListener = (OnLoginListener) params.get("thirdLoginListener");
    }

    @Override
    public void initViews() {
        bindViews();
        ThirdWeChatQR.setQRAuthListener(this);
        // Must follow bindViews, because requestQrLogin writes to tipText.
        requestQrLogin();
    }

    /**
     * Hides both overlays, so a freshly received code replaces any earlier failure or scan-success
     * state.
     */
    public final void displayQrcode(Bitmap qr) {
        qrImage.setImageBitmap(qr);
        tipText.setText(buildTipText());
        scanTipsLayout.setVisibility(View.GONE);
        scanDoneImage.setVisibility(View.GONE);
    }

    public final SpannableString buildTipText() {
        String text = "请打开 微信 进行扫码登录";
        SpannableString span = new SpannableString(text);
        // Colours characters 4 and 5, the two-character app name between the spaces in the text.
        span.setSpan(
                new ForegroundColorSpan(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_phone_onekey_button_text_color))),
                4, 6,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public final void bindViews() {
        qrImage = (ImageView) findViewById(R.id.zzsdk_img_login_qr);
        tipText = (TextView) findViewById(R.id.zzsdk_tv_login_qr);
        scanDoneImage = (ImageView) findViewById(R.id.zzsdk_img_login_scan_finish);
        scanTipsLayout = (FrameLayout) findViewById(R.id.zzsdk_fl_login_scan_tips);
        qrButtonLayout = (FrameLayout) findViewById(R.id.zzsdk_fl_login_qr);
        findViewById(R.id.img_qr_close).setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                closeDialog();
            }
        });
        // Taps on this layout go to onClick below, which refreshes only while expired is true.
        qrButtonLayout.setOnClickListener(this);
    }

    public final void showQrFailed() {
        expired = true;
        scanTipsLayout.setVisibility(View.VISIBLE);
        scanDoneImage.setVisibility(View.VISIBLE);
        scanDoneImage.setImageResource(R.drawable.zzsdk_ic_login_qr_failed);
    }

    public final void showScanSuccess() {
        tipText.setText("扫码成功");
        scanTipsLayout.setVisibility(View.VISIBLE);
        scanDoneImage.setVisibility(View.VISIBLE);
        scanDoneImage.setImageResource(R.drawable.zzsdk_ic_login_qr_finish);
    }

    /**
     * Called at start and on each refresh tap. expired is cleared before the new request so that
     * repeated taps cannot start a second one.
     */
    public final void requestQrLogin() {
        expired = false;
        tipText.setText("正在获取微信二维码...");
        ThirdController.loginThird(activity, ThirdChannel.WECHAT_QR, loginListener);
    }

    @Override
    public boolean isCancelable() {
        return true;
    }

    @Override
    public void closeDialog() {
        DialogManager.closeTop(activity);
    }

    @Override
    public int getDialogHeight() {
        if (heightPx > 0) return heightPx;
        // Computed once and then served from the static cache on later calls.
        return heightPx = dp2px(260);
    }

    @Override
    public int getDialogWidth() {
        if (widthPx > 0) return widthPx;
        return widthPx = dp2px(421);
    }

    @Override
    public void onShown() {
        super.onShown();
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ThirdController.onActivityResult(activity, requestCode, resultCode, data);
    }

    @Override
    public void onAuthFinish(int errcode, String errmsg) {
        Utils.runOnMainThread(() -> onAuthResult(errcode, errmsg));
    }

    @Override
    public void onAuthGotQrcode(String path, byte[] imgBuf) {
        // The bytes are decoded on the calling thread and only the view update is posted.
        // BitmapFactory returns null for undecodable bytes, which leaves the image empty.
        Bitmap qrcode = BitmapFactory.decodeByteArray(imgBuf, 0, imgBuf.length);
        Utils.runOnMainThread(() -> showQrcode(qrcode));
    }

    @Override
    public void onAuthSuccess(LoginResult result) {
        Utils.runOnMainThread(() -> finishLogin(result));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel is reported after the base back handling, whichever branch that takes.
        loginListener.onLoginCancel(ThirdChannel.WECHAT_QR);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        int qrId = R.id.zzsdk_fl_login_qr;
        if (id == qrId) {
            if (expired) {
                requestQrLogin();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ThirdController.onDestroy(activity);
        // Passing null unregisters this dialog, so ThirdWeChatQR holds no reference to a destroyed
        // dialog.
        ThirdWeChatQR.setQRAuthListener(null);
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
    public void onQrcodeScanned() {
        Utils.runOnMainThread(() -> onScanned());
    }

    @Override
    public void onResume() {
        super.onResume();
        ThirdController.onResume(activity);
    }

    @Override
    public String toString() {
        return "WechatQr";
    }

    @Override
    public void show() {
        super.show();
        // The size is applied after super.show(), so it overrides any layout the base show gave
        // the window.
        getWindow().setLayout(getDialogWidth(), getDialogHeight());
    }
}
