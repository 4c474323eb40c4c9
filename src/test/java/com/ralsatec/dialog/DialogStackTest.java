/*
 * Exercises DialogStack, the per-activity stack of ActivityDialog screens, through a small
 * NoticeDialog that shows its title argument and reads a modal flag from its params. The first
 * test opens two dialogs and checks that the lower one is paused but still showing. It then closes
 * them from the top, the last one by its own close button. The second test checks that replacing
 * the top leaves both showing until the main looper runs a delayed close, and that clearing the
 * stack dismisses everything without finishing the activity.
 */
package com.ralsatec.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DialogStackTest {

    /** A screen of the outer layer as DialogStack opens it: by its (Activity) constructor. */
    public static class NoticeDialog extends ActivityDialog {
        /**
         * Counts onPause calls so the test can see that opening a dialog on top pauses the one
         * below exactly once.
         */
        int pauses;

        public NoticeDialog(Activity activity) {
            super(activity, 0);
        }

        @Override
        public int getLayoutId() {
            // A platform layout, so the dialog needs no resources of the test's own.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void initViews() {
            setTitle((String) getArgument("title"));
        }

        @Override
        public boolean isModal() {
            // Without a "modal" param the dialog is not modal and so gets the close button; the
            // value is cast from the params' stored Object.
            return (Boolean) getParamOrDefault("modal", false);
        }

        @Override
        public void onPause() {
            pauses++;
        }
    }

    /**
     * findViewsWithText matches text containing the string, ignoring case; only the first match is
     * examined, and null is returned when there is none or it isn't VISIBLE.
     */
    private static View shown(ActivityDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getRootView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || found.get(0).getVisibility() != View.VISIBLE ? null : found.get(0);
    }

    @Test
    public void openedDialogsStackAndCloseFromTheTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // putChained returns the params themselves, so values can be added in one expression.
        DialogStack.open(activity, NoticeDialog.class, DialogStack.newParams().putChained("title", "Notice"));
        NoticeDialog first = (NoticeDialog) DialogStack.peekTop(activity);
        assertTrue(first.isShowing());
        assertNotNull(shown(first, "Notice"));

        DialogStack.open(activity, NoticeDialog.class, DialogStack.newParams().putChained("modal", true));
        NoticeDialog second = (NoticeDialog) DialogStack.peekTop(activity);
        assertEquals(2, DialogStack.getStackSize(activity));
        // Opening the modal dialog paused the first exactly once, and the first stays showing
        // underneath.
        assertEquals(1, first.pauses);
        assertTrue(first.isShowing() && second.isShowing());
        // A modal dialog has no close button; the other one closes itself through it.
        assertNull(shown(second, "×"));

        // Only the top is dismissed; the one below becomes the top again.
        DialogStack.closeTopSafely(activity);
        assertTrue(second.isDismissed());
        assertSame(first, DialogStack.peekTop(activity));

        // The close button of a non-modal dialog takes it off the stack too, leaving the stack
        // empty.
        shown(first, "×").performClick();
        assertTrue(first.isDismissed());
        assertEquals(0, DialogStack.getStackSize(activity));
        // Emptying the stack leaves the activity running.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aReplacedTopClosesAfterTheNewDialogShowsAndClearingKeepsTheActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DialogStack.open(activity, NoticeDialog.class, null);
        ActivityDialog first = (ActivityDialog) DialogStack.peekTop(activity);
        // The last argument true replaces the current top instead of stacking on it.
        DialogStack.openDialog(activity, NoticeDialog.class, null, true);
        ActivityDialog second = (ActivityDialog) DialogStack.peekTop(activity);
        assertTrue(first.isShowing() && second.isShowing());
        // Runs the main looper through 500 ms of shadow time; the old top's dismissal is posted to
        // run within that time, after the new dialog is showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(first.isDismissed());
        assertTrue(second.isShowing());

        // Called on one dialog, clearStack empties the whole stack of its activity.
        second.clearStack();
        assertTrue(second.isDismissed());
        assertEquals(0, DialogStack.getStackSize(activity));
        assertFalse(activity.isFinishing());
    }
}
