package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

import android.app.Activity;
import android.view.View;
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

    private static OldViewDialog open(Activity activity, String text, boolean showBack) {
        TextView view = new TextView(activity);
        view.setText(text);
        DialogManager.showDialogWithParams(activity, OldViewDialog.class, DialogManager.newParams()
                .put("key_old_view", view)
                .put("key_show_back", showBack));
        OldViewDialog dialog = (OldViewDialog) DialogManager.peekDialog(activity);
        assertSame(view.getParent(), dialog.contentLayout);
        return dialog;
    }

    @Test
    public void stacksASecondDialogAndTheBackButtonReturnsToTheFirst() {
        HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        OldViewDialog first = open(activity, "first", false);
        OldViewDialog second = open(activity, "second", true);
        assertEquals(2, DialogManager.getStackSize(activity));
        assertTrue(first.isShowing());
        assertTrue(second.isShowing());
        assertSame(second, getLatestDialog());
        assertEquals(View.VISIBLE, second.backButton.getVisibility());

        second.backButton.performClick();

        assertTrue(second.isFinishing());
        assertFalse(second.isShowing());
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
