/*
 * Checks TipDialog's builder: title, message, and left, right or single buttons. A button given a
 * listener calls it with its index and leaves the dialog open; a button given null closes the
 * dialog. A single button replaces the pair, and an empty title is laid out as GONE.
 */
package com.ralsatec.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class TipDialogTest {

    /**
     * findViewsWithText matches any text containing the string, so "Leave" would also find "Leave
     * the activation?"; only an exact match is returned. Each match is cast to TextView.
     */
    private static View shown(TipDialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    @Test
    public void buttonsCallTheirListenerOrElseCloseTheDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // An array so the lambda can write to it; -1 means the listener was never called.
        int[] which = {-1};
        TipDialog dialog = new TipDialog(activity).setTitleText("Exit").setMessage("Leave the activation?")
                .showLeftButton("Stay", null)
                .showRightButton("Leave", (d, w) -> which[0] = w);
        dialog.show();
        assertTrue(shown(dialog, "Exit") != null && shown(dialog, "Leave the activation?") != null);

        shown(dialog, "Leave").performClick();
        // The right button's listener was called with 0 as its index, and having a listener kept
        // the dialog open.
        assertEquals(0, which[0]);
        assertTrue(dialog.isShowing());
        shown(dialog, "Stay").performClick();
        // The left button had a null listener, so its click closed the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aSingleButtonReplacesThePairAndAnEmptyTitleTakesNoPlace() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TipDialog dialog = new TipDialog(activity).setTitleText("").setMessage("Done")
                .showLeftButton("Stay", null).showSingleButton("OK", null);
        dialog.show();
        assertNull(shown(dialog, "Stay"));
        assertTrue(shown(dialog, "OK") != null);
        // The title is gone, so the message is the first view shown in the dialog's column.
        ViewGroup column = (ViewGroup) shown(dialog, "Done").getParent();
        // The empty title view is GONE, so it takes no space above the message.
        assertEquals(View.GONE, column.getChildAt(0).getVisibility());
    }
}
