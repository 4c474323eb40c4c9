package com.ralsatec.official.compat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

/**
 * What differs between the SDK's editions.
 */
public class CompatHelper {

    /**
     * The icon of an account that logs in with account and password.
     */
    public static void set_zzsdk_logo_platform_account(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getResId(imageView.getContext(), R.drawable.zzsdk_logo_platform));
    }

    /**
     * The float ball's logo: a plain round shape.
     */
    public static Drawable get_fubiao_logo(Context context) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(0xFFFF7A00);
        return drawable;
    }

    /**
     * The float ball's logo with a red dot at its top right.
     */
    public static Drawable get_fubiao_logo_red_doto(Context context) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(0xFFE53935);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{get_fubiao_logo(context), dot});
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        layers.setLayerInset(1, size * 2 / 3, 0, 0, size * 2 / 3);
        return layers;
    }

    /**
     * The "problem" entry shows when the server's config turns the problem pages on.
     */
    public static void problemPageItemVisible(View view) {
        ResultConf conf = Utils.getResultConf();
        boolean on = conf != null && conf.getAnnouncementSwitchConf() != null && conf.getAnnouncementSwitchConf().problemSwitch == 1;
        view.setVisibility(on ? View.VISIBLE : View.GONE);
    }
}
