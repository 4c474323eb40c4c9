package com.ralsatec.official.compat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.util.AccountManager;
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

    /**
     * The business edition (contacts as a list with links); this build is the standard edition.
     */
    public static boolean is_business = false;

    /**
     * The customer-service page shows the standard edition's layout or the business edition's.
     */
    public static void peoplePageDifferent(LinearLayout originLayout, LinearLayout businessLayout) {
        originLayout.setVisibility(is_business ? View.GONE : View.VISIBLE);
        businessLayout.setVisibility(is_business ? View.VISIBLE : View.GONE);
    }

    /**
     * The problem menu's account entry: the standard edition keeps what the server's switches set.
     */
    public static void accountPageDifferent(View view) {
    }

    /**
     * The problem menu's payment entry: the standard edition keeps what the server's switches set.
     */
    public static void problemPageDifferent(View view) {
    }

    /**
     * The problem menu's customer-service entry: the standard edition opens the contacts.
     */
    public static void accountPageDifferent(Activity activity, BaseViewDialog from) {
        DialogManager.showDialogWithParams(activity, PeopleAppealDialog.class, DialogManager.newParams());
    }

    /**
     * The problem menu's account deletion entry: the deletion page, as the account centre opens
     * it.
     */
    public static void logoutDifferent(Activity activity) {
        Intent intent = new Intent(activity, CustomWebAct.class);
        intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
        activity.startActivityForResult(intent, 1001);
    }
}
