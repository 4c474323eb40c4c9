package com.tencent.tp.dialog.util;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.tencent.tp.dialog.res.ScreenUtils;

/**
 * Colours of the prompts, which are drawn on a white card.
 */
public class Theme {

    public static int getTextColor() {
        return 0xFF333333;
    }

    /** The primary button. */
    public static int getPrimaryColor() {
        return 0xFF1E88E5;
    }

    /** Titles, the secondary button and the progress total. */
    public static int getSecondaryColor() {
        return 0xFF757575;
    }

    /** The progress bar and the downloaded amount. */
    public static int getAccentColor() {
        return 0xFFF57C00;
    }

    public static int getLinkColor() {
        return 0xFF0D47A1;
    }

    public static void styleLink(TextView view) {
        view.setPaintFlags(view.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public static Drawable getProgressForeground(Context context) {
        return bar(context, getAccentColor());
    }

    public static Drawable getProgressBackground(Context context) {
        return bar(context, 0xFFE0E0E0);
    }

    private static Drawable bar(Context context, int color) {
        GradientDrawable bar = new GradientDrawable();
        bar.setColor(color);
        bar.setCornerRadius(ScreenUtils.dpToPx(context, 3));
        return bar;
    }
}
