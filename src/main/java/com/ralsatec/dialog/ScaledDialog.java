/*
 * A ContextDialog that, when it is not full screen, sizes its window from the device's display
 * metrics. Width and height are computed once and cached in static fields, so every instance
 * reuses the first result. Each constructor records the context and metrics and then sets window
 * input-mode and flag values. show applies the cached size, times a factor, after the dialog is
 * shown.
 */
package com.ralsatec.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

public class ScaledDialog extends ContextDialog {
    private static final float DEFAULT_WIDTH = 330.0F;
    private static final float DEFAULT_HEIGHT = 330.0F;
    private static final float DEFAULT_DENSITYDPI = 480.0F;
    /**
     * Zero means not yet computed. The first value is kept for all later instances, even if the
     * display metrics change.
     */
    private static int WIDTH;
    private static int HEIGHT;
    public Context mContext;
    public final DisplayMetrics displayMetrics;

    public ScaledDialog(Context context) {
        super(context);
        this.mContext = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.init();
    }

    public ScaledDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.init();
    }

    public ScaledDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
        this.init();
    }

    private void init() {
        this.getWindow().setSoftInputMode(2);
        this.getWindow().setFlags(1024, 1024);
    }

    /**
     * Truncates toward zero. With density 3.0, 330 dp gives 990 px.
     */
    public int dp2px(float dp) {
        return (int)(dp * this.displayMetrics.density);
    }

    /**
     * Example on a 1080x2400 screen at densityDpi 480 and density 3.0: scale 1.0, then 1080*0.8 =
     * 864, min(864, 990) = 864. That passes the floor of 860 and the screen cap of 1080, so the
     * result is 864. On a 720x1280 screen at density 2.0: 576 is raised to 860, then capped to
     * 720.
     */
    public int getLayoutHeight() {
        if (HEIGHT > 0) {
            return HEIGHT;
        } else {
            // The ratio drops below 1 only when densityDpi is above 480; lower densities are
            // clamped to 1.
            float scale = 480.0F / this.displayMetrics.densityDpi;
            if (scale > 1.0F) {
                scale = 1.0F;
            }

            DisplayMetrics metrics = this.displayMetrics;
            int minSide = Math.min(metrics.widthPixels, metrics.heightPixels);
            HEIGHT = Math.min((int)(minSide * scale * 0.8), this.dp2px(330.0F));
            if (HEIGHT < 860) {
                HEIGHT = 860;
            }

            if (HEIGHT > minSide) {
                HEIGHT = minSide;
            }

            return HEIGHT;
        }
    }

    /**
     * Same steps with a 0.9 factor, and the floor lifts values under 860 to 946. On the 1080x2400
     * example, min(972, 990) = 972. On a 720-pixel short side, 648 becomes 946 and is then capped
     * to 720.
     */
    public int getLayoutWidth() {
        if (WIDTH > 0) {
            return WIDTH;
        } else {
            float scale = 480.0F / this.displayMetrics.densityDpi;
            if (scale > 1.0F) {
                scale = 1.0F;
            }

            DisplayMetrics metrics = this.displayMetrics;
            int minSide = Math.min(metrics.widthPixels, metrics.heightPixels);
            WIDTH = Math.min((int)(minSide * scale * 0.9), this.dp2px(330.0F));
            if (WIDTH < 860) {
                WIDTH = (int)(860 * 1.1F);
            }

            if (WIDTH > minSide) {
                WIDTH = minSide;
            }

            return WIDTH;
        }
    }

    /**
     * Subclasses return true to make show fill the parent instead of using the computed size.
     */
    public boolean isFullScreen() {
        return false;
    }

    public void show() {
        super.show();
        if (!this.isFullScreen()) {
            // The factors are applied after the cap. For example, 972*1.1 gives 1069, and a capped
            // 1080 would give 1188, so the result is held to the screen's shorter side.
            int minSide = Math.min(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            // With the 1080x2400 example, width becomes 1069 and height becomes 864*1.15 = 993.
            this.getWindow().setLayout(Math.min((int)(this.getLayoutWidth() * 1.1), minSide), Math.min((int)(this.getLayoutHeight() * 1.15), minSide));
        } else {
            this.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

    }
}
