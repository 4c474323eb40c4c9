package com.ralsatec.official.lib.widget.roundview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Draws its view's background as one rounded rectangle of a solid colour, at first the colour
 * that the view's layout gave it.
 */
public class RoundViewDelegate {
    public final View view;
    public final GradientDrawable background = new GradientDrawable();

    public RoundViewDelegate(View view) {
        this.view = view;
        if (view.getBackground() instanceof ColorDrawable) {
            background.setColor(((ColorDrawable) view.getBackground()).getColor());
        }
        view.setBackground(background);
    }

    /**
     * 0 draws no background.
     */
    public void setBackgroundColor(int color) {
        background.setColor(color);
        view.invalidate();
    }

    public void setCornerRadius(int radius) {
        background.setCornerRadius(radius);
        view.invalidate();
    }
}
