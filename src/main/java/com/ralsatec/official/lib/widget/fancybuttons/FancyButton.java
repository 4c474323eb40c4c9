package com.ralsatec.official.lib.widget.fancybuttons;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.ralsatec.official.util.ResourceUtils;

/**
 * A text button drawn in code: a rounded rectangle with a border, one colour when idle, one while
 * pressed and one while disabled.
 */
public class FancyButton extends TextView {
    public int backgroundColor = Color.parseColor("#FF8A2B");
    public int focusBackgroundColor = Color.parseColor("#E0701A");
    public int disableBackgroundColor = Color.parseColor("#B7B7B7");
    public int borderColor = Color.TRANSPARENT;
    public int borderWidth;
    public float radius;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
        // White text on the coloured shape, unless the layout names a text colour.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "textColor") == null) {
            setTextColor(Color.WHITE);
        }
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        if (getBackground() == null) {
            updateBackground();
        }
    }

    /**
     * Applies the SDK's main colours: the main visual colour idle and as border, its deep shade
     * while pressed. Colours the package lacks are left as they are.
     */
    public void applyMainStyle() {
        int main = ResourceUtils.getColorId(getContext(), "zzsdk_main_visual_color");
        int deep = ResourceUtils.getColorId(getContext(), "zzsdk_main_button_deep_bg_color_v2");
        if (main != 0) {
            backgroundColor = getContext().getColor(main);
            borderColor = backgroundColor;
        }
        if (deep != 0) {
            focusBackgroundColor = getContext().getColor(deep);
        }
        updateBackground();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        updateBackground();
    }

    public void setFocusBackgroundColor(int color) {
        focusBackgroundColor = color;
        updateBackground();
    }

    public void setDisableBackgroundColor(int color) {
        disableBackgroundColor = color;
        updateBackground();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        updateBackground();
    }

    /**
     * In pixels.
     */
    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    /**
     * In pixels.
     */
    public void setRadius(int radius) {
        setRadius(TypedValue.COMPLEX_UNIT_PX, radius);
    }

    /**
     * unit is one of TypedValue's COMPLEX_UNIT_* values.
     */
    public void setRadius(int unit, float radius) {
        this.radius = TypedValue.applyDimension(unit, radius, getResources().getDisplayMetrics());
        updateBackground();
    }

    public final void updateBackground() {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{-android.R.attr.state_enabled}, shape(disableBackgroundColor));
        states.addState(new int[]{android.R.attr.state_pressed}, shape(focusBackgroundColor));
        states.addState(new int[]{}, shape(backgroundColor));
        setBackground(states);
    }

    public final GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        return drawable;
    }
}
