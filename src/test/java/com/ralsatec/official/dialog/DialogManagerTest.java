package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.widget.TextView;

import com.ralsatec.official.activity.ActivityMarker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * ZZActivity opens dialogs of other issues and does not build yet, so a plain host activity
 * marked like it plays its part.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    public static class HostActivity extends Activity implements ActivityMarker {
    }

    @Test
    public void stacksATipOverAScreenAndItsCancelButtonReturnsToTheScreen() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        TextView view = new TextView(activity);
        view.setText("first");
        DialogManager.showDialogWithParams(activity, OldViewDialog.class, DialogManager.newParams()
                .put("key_old_view", view));
        OldViewDialog first = (OldViewDialog) DialogManager.peekDialog(activity);
        assertSame(view.getParent(), first.contentLayout);

        DialogManager.showDialogWithParams(activity, ThirdPlatformBindTipDialog.class, DialogManager.newParams());
        ThirdPlatformBindTipDialog tip = (ThirdPlatformBindTipDialog) DialogManager.peekDialog(activity);
        assertEquals(2, DialogManager.getStackSize(activity));
        assertSame(tip, getLatestDialog());
        assertTrue(first.isShowing());
        assertTrue(tip.isShowing());

        tip.cancelButton.performClick();

        assertTrue(tip.isFinishing());
        assertFalse(tip.isShowing());
        assertSame(first, DialogManager.peekDialog(activity));
        assertSame(first, getLatestDialog());
        assertTrue(first.isShowing());
        assertFalse(activity.isFinishing());

        // The last dialog closing leaves the host activity.
        first.closeDialog();
        assertFalse(first.isShowing());
        assertTrue(activity.isFinishing());
    }
}
