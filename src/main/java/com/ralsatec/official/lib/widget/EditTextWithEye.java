/*
 * Toggles between masked and plain password display through showText, which records the state,
 * swaps the transformation method, restores the cursor and recolours the mark. The constructor
 * starts masked, and each release over the mark flips the state.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * A password EditText with an eye mark at its end: a tap on the mark shows or hides the text. The
 * mark is grey while the text is hidden and dark while it shows.
 */
public class EditTextWithEye extends EditText {
    public final GradientDrawable eyeMark = new GradientDrawable();
    public boolean textShown;

    public EditTextWithEye(Context context) {
        this(context, null);
    }

    public EditTextWithEye(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        eyeMark.setShape(GradientDrawable.OVAL);
        eyeMark.setSize(size, size);
        eyeMark.setBounds(0, 0, size, size);
        showText(false);
    }

    public final void showText(boolean shown) {
        textShown = shown;
        int selection = getSelectionEnd();
        setTransformationMethod(shown ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // The cursor end read before the swap is put back, clamped to 0..length. A selection end
        // of -1, meaning no selection, becomes 0.
        setSelection(Math.max(0, Math.min(selection, length())));
        eyeMark.setColor(Color.parseColor(shown ? "#555555" : "#BBBBBB"));
        // This replaces all four compound drawables, so any start, top or bottom drawable is
        // cleared on every toggle.
        setCompoundDrawables(null, null, eyeMark, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Unlike the delete mark, the eye area responds to any release in the rightmost mark-width
        // strip inside the padding.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - eyeMark.getBounds().width()) {
            showText(!textShown);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
