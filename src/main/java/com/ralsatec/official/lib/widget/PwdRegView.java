/*
 * Shows one password rule as text with a leading dot, and setState keeps the dot colour, text
 * colour and ok flag together. The three named setters pick grey, green or red, and callers read
 * isOk to see whether the rule passed.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A password rule line with a dot before it: grey while unchecked, green when the rule is met, red
 * when it is broken.
 */
public class PwdRegView extends TextView {
    public final GradientDrawable dot = new GradientDrawable();
    public boolean ok;

    public PwdRegView(Context context) {
        this(context, null);
    }

    public PwdRegView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        dot.setShape(GradientDrawable.OVAL);
        dot.setSize(size, size);
        dot.setBounds(0, 0, size, size);
        // The dot is 8 dp square and the gap to the text is the same 8 dp. Bounds are set
        // explicitly because setCompoundDrawables uses the drawable's existing bounds.
        setCompoundDrawablePadding(size);
        setCompoundDrawables(dot, null, null, null);
        setStatNormal(context);
    }

    public void setStatNormal(Context context) {
        setState(false, Color.parseColor("#999999"));
    }

    public void setStatOK(Context context) {
        setState(true, Color.parseColor("#2DB55D"));
    }

    /**
     * Error and normal both leave ok false, so isOk cannot tell a broken rule from an unchecked
     * one.
     */
    public void setStateError(Context context) {
        setState(false, Color.parseColor("#E64340"));
    }

    public final void setState(boolean ok, int color) {
        this.ok = ok;
        dot.setColor(color);
        setTextColor(color);
    }

    public boolean isOk() {
        return ok;
    }
}
