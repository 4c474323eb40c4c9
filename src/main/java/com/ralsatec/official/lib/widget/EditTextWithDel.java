/*
 * Keeps a grey round mark in the right compound-drawable slot in step with focus, text length and
 * the hide flag. Text changes, focus changes and the flag setter all recompute it through
 * updateDeleteMark, and onTouchEvent clears the text when a release lands over the shown mark.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText that shows a delete mark at its end while it has focus and text; a tap on the mark
 * clears the text.
 */
public class EditTextWithDel extends EditText {
    public final Drawable deleteMark;
    public boolean alwaysHideDelete;

    public EditTextWithDel(Context context) {
        this(context, null);
    }

    public EditTextWithDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The mark is 16 dp square, so density 2.0 gives 32 px. Bounds are set here because
        // setCompoundDrawables draws with the bounds the drawable already has.
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(GradientDrawable.OVAL);
        mark.setColor(Color.parseColor("#BBBBBB"));
        mark.setSize(size, size);
        mark.setBounds(0, 0, size, size);
        deleteMark = mark;
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDeleteMark();
            }
        });
    }

    public void setAlwaysHideDelete(Boolean hide) {
        alwaysHideDelete = hide;
        updateDeleteMark();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateDeleteMark();
    }

    public final void updateDeleteMark() {
        // The mark shows only when it is not forced hidden, has focus and the text is non-empty.
        // The other three slots are passed back unchanged, so drawables set elsewhere survive.
        boolean show = !alwaysHideDelete && hasFocus() && length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteMark : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts as a tap on the mark only on release, only while the mark is displayed,
        // and only when x is within the mark's width of the right padding. For example, width 300,
        // padding 10 and mark 32 need x ≥ 258.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == deleteMark
                && event.getX() >= getWidth() - getPaddingRight() - deleteMark.getBounds().width()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
