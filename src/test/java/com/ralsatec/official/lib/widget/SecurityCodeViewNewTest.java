/*
 * Types into the four-box code view and records every listener call in order. It checks that
 * changed true and a single complete come only when the fourth digit lands, and that a fifth digit
 * is dropped.
 */
package com.ralsatec.official.lib.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SecurityCodeViewNewTest {

    @Test
    public void reportsTheCodeCompleteOnceAtItsLastDigitOnly() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final SecurityCodeViewNew view = new SecurityCodeViewNew(activity);
        final List<String> heard = new ArrayList<>();
        view.setInputCompleteListener(new SecurityCodeViewNew.InputCompleteListener() {
            @Override
            public void onInputComplete() {
                heard.add("complete " + view.getCode());
            }

            @Override
            public void onInputChanged(boolean complete) {
                heard.add("changed " + complete);
            }
        });

        // "123" is appended in one edit, so only one change call is recorded, with complete false.
        view.getEditText().append("123");
        assertEquals("[changed false]", heard.toString());
        // The fifth digit does not fit.
        view.getEditText().append("45");

        assertEquals("1234", view.getCode());
        // boxes is zero-based, so index 3 is the last box; the 5 went into none of them.
        assertEquals("4", view.boxes[3].getText().toString());
        // The single append of "45" gives two calls: changed true first, then complete with the
        // full code.
        assertEquals("[changed false, changed true, complete 1234]", heard.toString());
    }
}
