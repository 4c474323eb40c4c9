/*
 * Drives ZZActivity under Robolectric with a parsed VoucherResult in its intent, then uses
 * DialogManager's per-activity stack to push a second dialog, pop it with its cancel button and
 * finally dismiss the base dialog. After each step the checks pair DialogManager.peekDialog with
 * Robolectric's getLatestDialog, so both the top of the stack and the latest window are verified
 * together.
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.pay.PayGetVoucherDialog;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * ZZActivity opens the dialog of its type (91: the vouchers got), a second is stacked over it,
 * and closing that one shows the first again.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    @Test
    public void stacksATipOverTheVoucherScreenAndItsCancelButtonReturnsToIt() throws Exception {
        VoucherResult vouchers = new VoucherResult();
        // The JSON holds exactly one benefit note, which is why the list adapter below is expected
        // to report a count of 1.
        vouchers.parseJson(new JSONObject("{\"codes\":0,\"benefitNotes\":[{\"id\":\"v1\",\"name\":\"满10减1\"}]}"));
        Bundle data = new Bundle();
        // The VoucherResult travels inside a Bundle under "voucherResult", and that Bundle is the
        // "data" extra, so the result must be Serializable.
        data.putSerializable("voucherResult", vouchers);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ZZActivity.class)
                .putExtra("type", 91).putExtra("data", data);
        ZZActivity activity = Robolectric.buildActivity(ZZActivity.class, intent).setup().get();
        PayGetVoucherDialog first = (PayGetVoucherDialog) DialogManager.peekDialog(activity);
        assertTrue(first.isShowing());
        assertEquals(1, first.voucherListView.getAdapter().getCount());

        // Pushing a second dialog must leave the one beneath still showing while the stack grows
        // from 1 to 2.
        DialogManager.showDialogWithParams(activity, ThirdPlatformBindTipDialog.class, DialogManager.newParams());
        ThirdPlatformBindTipDialog tip = (ThirdPlatformBindTipDialog) DialogManager.peekDialog(activity);
        assertEquals(2, DialogManager.getStackSize(activity));
        assertSame(tip, getLatestDialog());
        assertTrue(first.isShowing());
        assertTrue(tip.isShowing());

        // Cancelling the top dialog must finish only that dialog; the activity stays open because
        // the voucher dialog is still on the stack.
        tip.cancelButton.performClick();

        assertTrue(tip.isFinishing());
        assertFalse(tip.isShowing());
        assertSame(first, DialogManager.peekDialog(activity));
        assertSame(first, getLatestDialog());
        assertTrue(first.isShowing());
        assertFalse(activity.isFinishing());

        // The voucher screen's acknowledge closes the SDK's dialogs and then leaves ZZActivity.
        first.findViewById(R.id.zzsdk_btn_i_known).performClick();
        // Idling 300 ms of main-looper time lets posted or delayed work run before the dismissal
        // and the finish are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(first.isShowing());
        assertTrue(activity.isFinishing());
    }
}
