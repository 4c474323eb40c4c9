/*
 * Shows a QR code for a payment URL next to the amount and places a new order when the overlay
 * over an expired code is tapped. setParams reads the amount, URL and expiry, and initViews draws
 * the first code. A CountDownTimer keyed to expireAt shows the overlay and refresh icon when the
 * code runs out. requestOrder's result, handled on the main thread, replaces expireAt and qrUrl,
 * redraws the code, hides the overlay and restarts the countdown.
 */
package com.ralsatec.official.pay;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultRequestFriend;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.ErrorMessages;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class PaymentQrDialog extends BaseOurPayDialog {

    /**
     * Tappable overlay shown over an expired code; its click places a new order.
     */
    public View scanBgView;
    public ImageView qrImageView;
    public ImageView refreshView;
    public TextView amountView;
    public ImageView wechatIcon;
    public ImageView zhifubaoIcon;
    public ImageView qqIcon;


    public String amountText;
    public String qrUrl;
    /**
     * Expiry in epoch milliseconds, compared against System.currentTimeMillis. A value of 0 or
     * less counts as already expired.
     */
    public long expireAt;
    /**
     * At most one timer is live, because startCountDown cancels the previous one before creating
     * another.
     */
    public CountDownTimer countDownTimer;

    public PaymentQrDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        amountText = getParam("final_amount", "");
        qrUrl = getParam("qr_url", "");
        // The defaults are empty strings and 0, so a missing expireAt shows the overlay on the
        // first startCountDown.
        expireAt = getParam("expireAt", 0L);
        Logger.d("expireAt:" + expireAt + ", subUrl:" + qrUrl + ", mFinalAmountText:" + amountText);
    }

    @Override
    public void initViews() {
        amountView = (TextView) findViewById(R.id.zzsdk_pay_qr_amount);
        qrImageView = (ImageView) findViewById(R.id.zzsdk_img_pay_qr);
        scanBgView = findViewById(R.id.zzsdk_pay_scan_bg);
        refreshView = (ImageView) findViewById(R.id.zzsdk_img_pay_scan_refresh);
        wechatIcon = (ImageView) findViewById(R.id.zzsdk_img_pay_scan_wechat);
        zhifubaoIcon = (ImageView) findViewById(R.id.zzsdk_img_pay_scan_zhifubao);
        qqIcon = (ImageView) findViewById(R.id.zzsdk_img_pay_scan_qq);
        wechatIcon.setBackgroundDrawable(ErrorMessages.LogoType.TUP_WEIXIN.getDrawble(activity));
        zhifubaoIcon.setBackgroundDrawable(ErrorMessages.LogoType.TUP_ZFB_PLUG.getDrawble(activity));
        qqIcon.setBackgroundDrawable(ErrorMessages.LogoType.TUP_QQPAYQR.getDrawble(activity));
        amountView.setText(amountText);
        // A failed encode, for example of an empty qrUrl, is swallowed and leaves the image blank
        // until a new order succeeds.
        try {
            qrImageView.setImageBitmap(createQrBitmap(qrUrl));
        } catch (Throwable e) {

        }

        scanBgView.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View view) {
                requestOrder();
            }
        });
    }

    @Override
    public boolean isFullHeight() {
        return true;
    }

    @Override
    public String getTrackName() {
        return "scan_qr_code";
    }

    public final void clearRefreshAnimation() {
        if (refreshView != null) {
            refreshView.clearAnimation();
        }

    }

    /**
     * Encodes the URL as UTF-8 at a requested 250 by 250 size. The bitmap takes the matrix's
     * actual size, one pixel per cell: black for set cells, white otherwise. RGB_565 is enough
     * because only two colours are drawn.
     */
    public final Bitmap createQrBitmap(String url) throws WriterException {
        QRCodeWriter writer = new QRCodeWriter();
        Map hits = new HashMap();
        hits.put(EncodeHintType.CHARACTER_SET, "utf-8");
        BitMatrix bitMatrix = writer.encode(url, BarcodeFormat.QR_CODE, 250, 250, hits);
        int width = bitMatrix.getWidth();
        int height = bitMatrix.getHeight();

        Bitmap bmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        //生成二维码
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                bmap.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return bmap;
    }

    /**
     * Example: an expireAt 60,000 ms after now returns 60000. A past expireAt returns a negative
     * value, which startCountDown treats like 0.
     */
    public final long getRemainingMillis(long expireAt) {
        Logger.d("getCountDownTimeSeconds...expireAt:" + expireAt);
        if (expireAt <= 0) {
            return 0;
        }
        long timeGap = expireAt - System.currentTimeMillis();
        return timeGap;
    }

    //重新请求下单
    public final void requestOrder() {
        startRefreshAnimation();
        PaymentParams params = buildOrderParams(activity, orderBundle, payChannel.payType, orderAmount, benefit);
        // The result is moved onto the main thread with runOnMainThread before any view is
        // touched.
        AccountRequests.getInstance().charge(activity, payChannel.payType, params, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (result.isSuccess()) {
                                ResultRequestFriend pay = (ResultRequestFriend) result;
                                handleOrderResult(pay);
                            } else if (result.mErrorCode == 1011) {
                                Log.e("ralsatec", "cpOrder repeat");
                                TrackEvent.track("c_p_order_get", "result", "0", "reason", "order repeat");
                                notifyCallerResult(1);
                            } else {
                                // Other error results go through handleOrderResult, the same path
                                // as success.
                                ResultRequestFriend pay = (ResultRequestFriend) result;
                                handleOrderResult(pay);
                            }
                        } catch (Throwable e) {
                            ErrorReporter.report(e);
                        }
                    }
                });
            }
        });
    }

    /**
     * If encoding fails, the old code stays and only the animation stops. On success, the overlay
     * and icon are hidden and the countdown restarts from the new expireAt.
     */
    public final void handleOrderResult(ResultRequestFriend result) {
        //更新数据,重新显示二维码
        expireAt = result.expireAt;
        qrUrl = result.subPayUrl;
        try {
            qrImageView.setImageBitmap(createQrBitmap(qrUrl));
        } catch (Throwable e) {
            ErrorReporter.report(e);
            clearRefreshAnimation();
            return;
        }
        scanBgView.setVisibility(View.GONE);
        refreshView.setVisibility(View.GONE);
        clearRefreshAnimation();
        startCountDown(getRemainingMillis(expireAt));
    }


    public final void showScanViews() {
        scanBgView.setVisibility(View.VISIBLE);
        refreshView.setVisibility(View.VISIBLE);
    }

    public void startRefreshAnimation() {
        // Spins the refresh icon about its own centre once every 2000 ms, repeating until
        // clearRefreshAnimation is called.
        RotateAnimation rotate= new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f , Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(2000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setRepeatMode(Animation.RESTART);
        LinearInterpolator lin = new LinearInterpolator();
        rotate.setInterpolator(lin);
        if (refreshView != null) {
            refreshView.startAnimation(rotate);
        }
    }

    /**
     * Example: 5,500 ms gives a timer that ticks each second, logging only the whole seconds left,
     * and shows the overlay after about 5.5 s.
     */
    public final void startCountDown(long millis) {
        Logger.d("startCountDown...timeRemaining:" + millis);
        stopCountDown();
        if (millis <= 0) {
            showScanViews();
        } else {
            countDownTimer = new CountDownTimer(millis, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    final long second = TimeUnit.SECONDS.convert(millisUntilFinished, TimeUnit.MILLISECONDS);
                    Logger.d("onTick...millisUntilFinished:"+second);
                }

                @Override
                public void onFinish() {
                    showScanViews();
                }
            };
            countDownTimer.start();
        }
    }

    public final void stopCountDown() {
        Logger.d("stopCountDownTimer");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountDown();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputing from the absolute expireAt counts time spent paused, so a code that expired
        // in the background shows the overlay at once.
        startCountDown(getRemainingMillis(expireAt));
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_pay_qr;
    }

    @Override
    public String toString() {
        return "PaymentQrDialog";
    }
}
