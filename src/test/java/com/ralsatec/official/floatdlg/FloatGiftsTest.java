/*
 * Drives the float from its ball to FloatDialog's gifts page and receives the gift in row 1. It
 * then follows the gift's code into the clipboard, the gift detail fragment and the received list.
 * Receiving the same row again is refused, and the clipboard keeps the first code. clickReceive
 * builds a row's view and presses its button, and removeBall clears the static singletons after
 * each test.
 */
package com.ralsatec.official.floatdlg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.floatdlg.fragment.GiftDetailFragment;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;
import com.ralsatec.official.util.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The float ball opens the float's gifts page; against the stand-in server a gift is received
 * once per account, its code copied and shown among the received gifts; a second receive is
 * refused.
 */
@RunWith(RobolectricTestRunner.class)
public class FloatGiftsTest extends StandIn {

    /**
     * ServiceManager's instance and FloatController.instance are static, so they would outlive
     * this test in the same JVM unless they are released and cleared here.
     */
    @After
    public void removeBall() {
        ServiceManager.getInstance().release();
        FloatController.instance = null;
    }

    View clickReceive(FloatDialog dialog, int row) throws InterruptedException {
        ListView list = dialog.findViewById(R.id.lv_get_gift);
        // Rows are zero-based, so row 1 needs a count of at least 2. getView is called without a
        // convertView, so it builds a fresh row whose button carries the click listener the
        // adapter sets.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        View item = list.getAdapter().getView(row, null, list);
        item.findViewById(R.id.get_gift_item_btn).performClick();
        return item;
    }

    @Test
    public void aGiftIsReceivedOnceAndItsCodeKept() throws Exception {
        loginAsTourist();
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        FloatController.show(game);
        ServiceManager.peekInstance().getIcon().performClick();
        // Robolectric records the started activity instead of launching it, so the dialog is built
        // from the recorded intent.
        Intent opened = shadowOf(game).getNextStartedActivity();
        assertEquals(FloatDialog.class.getName(), opened.getComponent().getClassName());
        FloatDialog dialog = Robolectric.buildActivity(FloatDialog.class, opened).setup().get();
        // currentActivity is static, and it is pointed at the dialog this test built by hand.
        DialogManager.currentActivity = dialog;
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);

        clickReceive(dialog, 1);
        waitFor(() -> clipboard.getText() != null);
        String code = clipboard.getText().toString();
        assertTrue(code, code.startsWith("GIFT-"));
        // Receiving also puts GiftDetailFragment into the tab container.
        assertTrue(dialog.getSupportFragmentManager().findFragmentById(R.id.tabview_fragment_container) instanceof GiftDetailFragment);
        // The detail shows the code received.
        waitFor(() -> dialog.findViewById(R.id.ll_gift_detail_activation_code) != null);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ll_gift_detail_activation_code).getVisibility());
        assertEquals(code, ((TextView) dialog.findViewById(R.id.txt_gift_detail_activation_code)).getText().toString());

        // popBackStackImmediate returns to the gift list synchronously, before the list is looked
        // up.
        dialog.getSupportFragmentManager().popBackStackImmediate();
        // The list counts the receipt: 39 of 50 left.
        ListView list = dialog.findViewById(R.id.lv_get_gift);
        // Each poll rebuilds row 1 through getView, so the rest label follows the adapter's
        // current data: 39/50 = 0.78, which shows as 78%.
        waitFor(() -> list.getAdapter() != null
                && "剩余78%".contentEquals(((TextView) list.getAdapter().getView(1, null, list).findViewById(R.id.get_gift_item_rest)).getText()));
        ListView received = dialog.findViewById(R.id.lv_my_gift);
        waitFor(() -> received.getAdapter() != null && received.getAdapter().getCount() == 1);
        assertEquals(1, received.getAdapter().getCount());

        // The same row a second time: the whole refusal toast is asserted, and the clipboard must
        // still hold the first code.
        clickReceive(dialog, 1);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("失败"));
        assertEquals("领取失败：礼包已领取", ShadowToast.getTextOfLatestToast());
        assertEquals(code, clipboard.getText().toString());
    }
}
