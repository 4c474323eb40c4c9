package com.tencent.tp.dialog.res;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The prompts' backgrounds and title image.
 */
public class DialogResources {

    /** The dimmed screen behind the card. */
    public static Drawable getOuterBackground(Context context) {
        return new ColorDrawable(color(0, 0, 0, 128));
    }

    public static Drawable getCardBackground(Context context) {
        GradientDrawable card = new GradientDrawable();
        card.setColor(Color.WHITE);
        card.setCornerRadius(ScreenUtils.dpToPx(context, 8));
        return card;
    }

    /** drawable/tp_dialog_title of the app that carries the SDK, or null. */
    public static Drawable getTitleImage(Context context) {
        int id = context.getResources().getIdentifier("tp_dialog_title", "drawable", context.getPackageName());
        return id == 0 ? null : context.getDrawable(id);
    }

    public static int color(int red, int green, int blue, int alpha) {
        return Color.argb(alpha, red, green, blue);
    }
}
