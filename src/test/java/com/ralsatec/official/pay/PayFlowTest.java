package com.ralsatec.official.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's pay call through the cashier to the stand-in server and back to the game's pay
 * listener, per pay method.
 */
@RunWith(RobolectricTestRunner.class)
public class PayFlowTest extends StandIn {

    public GameActivity game;
    public ZZActivity zz;

    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public LayoutHost top() {
        return DialogManager.peekDialog(zz);
    }

    /** The game starts and logs in, buys an item for amount fen, and the cashier opens. */
    public PaymentListDialog openCashier(int amount) throws InterruptedException {
        Utils.resultConf = null;
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> game.received.contains("init onSuccess"));
        loginAsTourist();
        shadowOf(game).getNextStartedActivity();
        game.buy("gem60", "60钻石", amount, "cp-" + System.nanoTime());
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(2, intent.getIntExtra("type", -1));
        zz = Robolectric.buildActivity(ZZActivity.class, intent).setup().get();
        waitFor(() -> top() instanceof PaymentListDialog);
        return (PaymentListDialog) top();
    }

    /** Picks the channel of payType in the cashier and pays: the order is made, its dialog opens. */
    public LayoutHost payWith(PaymentListDialog cashier, int payType) throws InterruptedException {
        for (int i = 0; i < cashier.channelAdapter.getCount(); i++) {
            if (cashier.channelAdapter.getChannel(i).payType == payType) {
                cashier.channelAdapter.setSelectedPosition(i);
            }
        }
        cashier.findViewById(R.id.zzsdk_btn_pay).performClick();
        waitFor(() -> top() != cashier);
        return top();
    }

    @Test
    public void webMethodLoadsItsPageHandsTheAppSchemeOnAndReturnToGameIsACancel() throws Exception {
        PaymentListDialog cashier = openCashier(600);
        assertEquals("6.00元", ((android.widget.TextView) cashier.findViewById(R.id.zzsdk_tv_pay_price)).getText().toString());

        PaymentAlipayWebDialog alipay = (PaymentAlipayWebDialog) payWith(cashier, 1);
        String orderNum = cashier.orderBundle.getString("global.paymentlist.pay_order_number");
        assertEquals(server.baseUrl() + "pay/" + orderNum, shadowOf(alipay.webView).getLastLoadedUrl());
        assertTrue(alipay.isPaying);

        shadowOf(alipay.webView).getWebViewClient().shouldOverrideUrlLoading(alipay.webView, "alipays://platformapi/startapp?o=" + orderNum);
        Intent app = shadowOf(zz).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("alipays://platformapi/startapp?o=" + orderNum, app.getDataString());

        // Unpaid: "paid" asks the server and the dialog stays.
        alipay.findViewById(R.id.zzsdk_btn_paid).performClick();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(alipay.isFinishing());

        alipay.findViewById(R.id.zzsdk_btn_return_game).performClick();
        waitFor(() -> game.received.size() > 1);
        assertEquals("pay onCancel cancel", game.received.get(1));
        assertEquals(null, top());
    }
}
