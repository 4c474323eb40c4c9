package com.ralsatec.official.floatdlg.tabview;

import android.content.Context;

/**
 * Converts dp to pixels for the float's pages.
 */
public class DensityUtil {
    public static int toPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
