/*
 * Each test runs the game's GameActivity through buy: the SDK starts a ZZActivity whose type extra
 * picks the screen. The cashier lets a channel be chosen, and the method's dialog or SDK answers
 * back through the game's pay listener. game.received holds the game's callback strings, and each
 * test waits for a second entry and reads it as the pay answer. The ZZActivity and its controller
 * are kept in fields so tests can pause and resume it, and top reads DialogManager's stack for it.
 */
package com.ralsatec.official.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.mixmode.MixModeManager;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.wechat.ThirdWeChat;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenlemex.jxqy.wxapi.WXPayEntryActivity;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The game's pay call through the cashier to the stand-in server and back to the game's pay
 * listener, per pay method.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest extends StandIn {

    /**
     * Set by each buy: the game, the ZZActivity built from the intent the game started, and that
     * activity's controller, which is kept for pause and resume.
     */
    public GameActivity game;
    public ZZActivity zz;
    public ActivityController<ZZActivity> host;

    public LayoutHost top() {
        // Null once every dialog of zz is closed, as the Alipay web test asserts.
        return DialogManager.peekDialog(zz);
    }

    /** The game starts and logs in, buys an item for amount fen, and the cashier opens. */
    public PaymentListDialog openCashier(int amount) throws InterruptedException {
        // Type 2 is the cashier's screen, and a PaymentListDialog must end up on top.
        buy(amount, 2);
        waitFor(() -> top() instanceof PaymentListDialog);
        return (PaymentListDialog) top();
    }

    /** The game starts and logs in, and buys an item for amount fen: the SDK opens type. */
    public void buy(int amount, int type) throws InterruptedException {
        // Both are static and would otherwise carry an earlier test's config and call times into
        // this buy.
        Utils.resultConf = null;
        RequestThrottle.lastCallTimes.clear();
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        // The login starts only after the game has reported init success.
        waitFor(() -> game.received.contains("init onSuccess"));
        loginAsTourist();
        // Drops the activity the login started, so the next intent read is the one buy starts.
        shadowOf(game).getNextStartedActivity();
        // The arguments are product id, product name, amount in fen and the game's order id. The
        // order id is made unique per call with nanoTime, so repeated buys never share one.
        game.buy("gem60", "60钻石", amount, "cp-" + System.nanoTime());
        Intent intent = shadowOf(game).getNextStartedActivity();
        // The default of -1 applies if the extra is missing, which fails the assert.
        assertEquals(type, intent.getIntExtra("type", -1));
        host = Robolectric.buildActivity(ZZActivity.class, intent).setup();
        zz = host.get();
    }

    /** Picks the channel of payType in the cashier and pays. */
    public void pay(PaymentListDialog cashier, int payType) {
        // If several channels share payType, the last one wins. If none does, pay is pressed with
        // the current selection.
        for (int i = 0; i < cashier.channelAdapter.getCount(); i++) {
            if (cashier.channelAdapter.getChannel(i).payType == payType) {
                cashier.channelAdapter.setSelectedPosition(i);
            }
        }
        cashier.findViewById(R.id.zzsdk_btn_pay).performClick();
    }

    /** Pays with the channel of payType: the order is made, its dialog opens. */
    public LayoutHost payWith(PaymentListDialog cashier, int payType) throws InterruptedException {
        pay(cashier, payType);
        // The order dialog replaces the cashier on top; any other dialog taking the top also ends
        // the wait.
        waitFor(() -> top() != cashier);
        return top();
    }

    @Test
    public void webMethodLoadsItsPageHandsTheAppSchemeOnAndReturnToGameIsACancel() throws Exception {
        PaymentListDialog cashier = openCashier(600);
        assertEquals("6.00元", ((TextView) cashier.findViewById(R.id.zzsdk_tv_pay_price)).getText().toString());

        PaymentAlipayWebDialog alipay = (PaymentAlipayWebDialog) payWith(cashier, 1);
        // The cashier keeps the server's order number in orderBundle.
        String orderNum = cashier.orderBundle.getString("global.paymentlist.pay_order_number");
        assertEquals(server.baseUrl() + "pay/" + orderNum, shadowOf(alipay.webView).getLastLoadedUrl());
        assertTrue(alipay.isPaying);

        // The client is called directly with an app-scheme URL, and the dialog starts it from zz
        // as an ACTION_VIEW intent.
        shadowOf(alipay.webView).getWebViewClient().shouldOverrideUrlLoading(alipay.webView, "alipays://platformapi/startapp?o=" + orderNum);
        Intent app = shadowOf(zz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("alipays://platformapi/startapp?o=" + orderNum, app.getDataString());

        // Unpaid: "paid" asks the server and the dialog stays.
        alipay.findViewById(R.id.zzsdk_btn_paid).performClick();
        // The sleep lets the answer arrive off the main thread, and idle then runs the callbacks
        // it posted.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alipay.isFinishing());

        alipay.findViewById(R.id.zzsdk_btn_return_game).performClick();
        waitFor(() -> game.received.size() > 1);
        // Returning to the game reports a cancel and closes every dialog of zz.
        assertEquals("pay onCancel cancel", game.received.get(1));
        assertEquals(null, top());
    }

    @Test
    public void voucherGoesWithTheOrderAndAnOrderPaidByTheTestIsASuccess() throws Exception {
        PaymentListDialog cashier = openCashier(1000);
        cashier.findViewById(R.id.zzsdk_pay_voucher).performClick();
        PaymentVoucherDialog vouchers = (PaymentVoucherDialog) top();
        // The row is built through getView and clicked as a view, so the adapter's own row
        // listener picks the voucher.
        vouchers.adapter.getView(0, null, vouchers.listView).performClick();
        vouchers.findViewById(R.id.zzsdk_btn_confirm).performClick();
        assertEquals(cashier, top());
        // 1000 fen less the voucher shows 9.00元, so the first voucher is worth 100 fen here.
        assertEquals("9.00元", ((TextView) cashier.findViewById(R.id.zzsdk_tv_pay_price)).getText().toString());

        PaymentWCWebPayDialog h5 = (PaymentWCWebPayDialog) payWith(cashier, 6);
        String orderNum = cashier.orderBundle.getString("global.paymentlist.pay_order_number");
        assertEquals(server.baseUrl() + "pay/" + orderNum, shadowOf(h5.webView).getLastLoadedUrl());
        // The server's order keeps the voucher's benefit id and the reduced amount, in yuan, as
        // text.
        assertEquals("b1", server.orders.get(orderNum).benefitId);
        assertEquals("9.00", server.orders.get(orderNum).amount);

        // Paid in WeChat; back in the game, the first resume asks the server.
        server.markPaid(orderNum);
        host.pause().resume();
        waitFor(() -> game.received.size() > 1);
        // The success string carries the product id, the game's cp order with its nanoTime digits,
        // and the server's order number.
        assertTrue(game.received.get(1), game.received.get(1).matches("pay onSuccess gem60 cp-\\d+ " + orderNum));

        // The payment earned the activity's voucher: it pops up.
        waitFor(() -> shadowOf(zz).peekNextStartedActivity() != null);
        Intent pop = shadowOf(zz).getNextStartedActivity();
        // Type 91 is the screen that shows the received voucher, and it is hosted in a second
        // ZZActivity.
        assertEquals(91, pop.getIntExtra("type", -1));
        ZZActivity popHost = Robolectric.buildActivity(ZZActivity.class, pop).setup().get();
        PayGetVoucherDialog got = (PayGetVoucherDialog) DialogManager.peekDialog(popHost);
        assertEquals(1, got.voucherListView.getAdapter().getCount());
    }

    @Test
    public void qrCodeIsDrawnRenewedWhenItExpiresAndPaidByTheTestIsASuccess() throws Exception {
        PaymentListDialog cashier = openCashier(600);
        PaymentQrDialog qr = (PaymentQrDialog) payWith(cashier, 13);
        String orderNum = cashier.orderBundle.getString("global.paymentlist.pay_order_number");
        Bitmap code = ((BitmapDrawable) qr.qrImageView.getDrawable()).getBitmap();
        // qrFinder walks the diagonal to its first black pixel. A bitmap with no black pixel on
        // the diagonal would make getPixel throw once the walk runs past 250.
        assertEquals(250, code.getWidth());
        assertEquals(Color.BLACK, code.getPixel(qrFinder(code), qrFinder(code)));
        assertEquals(server.baseUrl() + "pay/" + orderNum, qr.qrUrl);

        // Six minutes of main looper time pass at once, so the code's expiry fires and the overlay
        // shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(View.VISIBLE, qr.scanBgView.getVisibility());
        // Tapping the overlay renews the code: the overlay hides once the new order is made, and
        // the URL no longer ends with the old order number.
        qr.scanBgView.performClick();
        waitFor(() -> qr.scanBgView.getVisibility() == View.GONE);
        assertFalse(qr.qrUrl.endsWith(orderNum));

        // The new order number is the URL's last path segment. No pause or resume follows, so the
        // dialog finds the payment on its own.
        server.markPaid(qr.qrUrl.substring(qr.qrUrl.lastIndexOf('/') + 1));
        waitFor(() -> game.received.size() > 1);
        assertTrue(game.received.get(1), game.received.get(1).startsWith("pay onSuccess gem60 cp-"));
    }

    /** The first black pixel on the diagonal: the corner of the code's finder pattern. */
    public int qrFinder(Bitmap code) {
        int i = 0;
        while (code.getPixel(i, i) != Color.BLACK) {
            i++;
        }
        return i;
    }

    /** OpenSDK's classes carry no stack map frames; Robolectric's instrumenting writes them. */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void weChatAppPayHandsThePayReqToWeChat() throws Exception {
        // installPackage makes this WeChat visible to the package manager, so the pay request can
        // be sent to it.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat names the screen that takes payments in its own meta-data.
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = "com.tencent.mm";
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
        shadowOf(app.getPackageManager()).installPackage(weChat);
        PaymentListDialog cashier = openCashier(600);
        PaymentWCPayDialog pay = (PaymentWCPayDialog) payWith(cashier, 2);
        Intent toWeChat = shadowOf(zz).getNextStartedActivity();
        // The intent targets WeChat's package and carries the request's prepay id.
        assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
        assertEquals(pay.request.prepayId, toWeChat.getStringExtra("_wxapi_payreq_prepayid"));

        // WeChat's answer comes back to the game's WXPayEntryActivity, which hands it to the payment.
        assertEquals(pay, ThirdWeChat.payListener);
        // Built without an intent: WeChat's answer reaches it here through onResp.
        WXPayEntryActivity back = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        back.onResp(resp);
        assertEquals(null, ThirdWeChat.payListener);
        // Two seconds of looper time let the entry activity's delayed finish run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(back.isFinishing());
    }

    @Test
    public void platformCoinPaysFromTheBalanceAndIsRefusedWithoutOne() throws Exception {
        // SDK_DEPARTMENT in the app's meta-data switches buying to platform coins. The account has
        // no balance, so the first buy fails without a cashier.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData.putBoolean("SDK_DEPARTMENT", true);
        buy(600, 2);
        waitFor(() -> game.received.size() > 1);
        assertEquals("pay onFailed null 平台币余额不足", game.received.get(1));

        // With 10 coins, a 600-fen buy leaves 4, since 6.00 yuan costs 6 coins.
        server.find(AccountManager.getInstance(app).getLoginName()).coins = 10;
        game.buy("gem60", "60钻石", 600, "cp-coin");
        // No cashier opens: the ZZActivity answers at once, with a CO order number.
        zz = Robolectric.buildActivity(ZZActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        waitFor(() -> game.received.size() > 2);
        assertTrue(game.received.get(2), game.received.get(2).matches("pay onSuccess gem60 cp-coin CO\\d+"));
        assertEquals(4, server.find(AccountManager.getInstance(app).getLoginName()).coins);
    }

    @Test
    public void mixedChannelModePaysThroughTheChannelsSdk() throws Exception {
        // currentChannel is static, so it is reset in finally even when an assert fails.
        MixModeManager.getInstance().currentChannel = ThirdChannel.TAPTAP;
        try {
            // Mixed mode makes the SDK start type 20 instead of the cashier's type 2.
            buy(600, 20);
            waitFor(() -> game.received.size() > 1);
            assertEquals("pay onFailed null 该支付方式暂不可用", game.received.get(1));
        } finally {
            MixModeManager.getInstance().currentChannel = null;
        }
    }

    @Test
    public void douyinAppPayHandsTheOrderToTheSdkWhoseRefusalIsAFailure() throws Exception {
        PaymentListDialog cashier = openCashier(600);
        // payType 9 is Douyin. The failure carries the order number and the prepay id built from
        // it, and the same text is toasted.
        pay(cashier, 9);
        waitFor(() -> game.received.size() > 1);
        String orderNum = cashier.orderBundle.getString("global.paymentlist.pay_order_number");
        assertEquals("pay onFailed " + orderNum + " 抖音支付在此不可用，订单 prepay_" + orderNum + " 未支付", game.received.get(1));
        assertEquals("抖音支付在此不可用，订单 prepay_" + orderNum + " 未支付", ShadowToast.getTextOfLatestToast());
    }

}
