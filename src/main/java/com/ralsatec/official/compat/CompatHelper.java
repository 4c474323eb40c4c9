package com.ralsatec.official.compat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.dialog.BaseViewDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.PeopleAppealDialog;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.ResourceUtils;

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
     * The business edition: support screens list the server's contacts in place of the public
     * WeChat account and leave out the problem pages of the platform. This build is not it.
     */
    public static boolean is_business = false;

    /** The customer-service page: the WeChat account (origin) or, in the business edition, the contact list. */
    public static void peoplePageDifferent(LinearLayout originLayout, LinearLayout businessLayout) {
        originLayout.setVisibility(is_business ? View.GONE : View.VISIBLE);
        businessLayout.setVisibility(is_business ? View.VISIBLE : View.GONE);
    }

    /** The account-problem entry: the business edition has no such page. */
    public static void accountPageDifferent(LinearLayout layout) {
        if (is_business) {
            layout.setVisibility(View.GONE);
        }
    }

    /** The recharge-problem entry: the business edition has no such page. */
    public static void problemPageDifferent(LinearLayout layout) {
        if (is_business) {
            layout.setVisibility(View.GONE);
        }
    }

    /** The "contact customer service" entry opens the customer-service page. */
    public static void accountPageDifferent(Activity activity, BaseViewDialog from) {
        DialogManager.showDialogWithParams(activity, PeopleAppealDialog.class, DialogManager.newParams());
    }

    /** The account-deletion entry opens the deletion page as the account centre does. */
    public static void logoutDifferent(Activity activity) {
        Intent intent = new Intent(activity, CustomWebAct.class);
        intent.putExtra("access_token", AccountManager.getInstance(activity).getAccessToken());
        activity.startActivityForResult(intent, 1001);
    }

    /** The code screen's "no code?" line leads to customer service; the business edition has none. */
    public static void inputCodeDifferent(TextView questionView) {
        if (is_business) {
            questionView.setVisibility(View.GONE);
        }
    }

    /** The platform account's logo on the older login screens. */
    public static void set_zzsdk_logo_platform(ImageView imageView) {
        imageView.setImageResource(ResourceUtils.getResId(imageView.getContext(), R.drawable.zzsdk_logo_platform));
    }

    /** The account-login tile's icon on the older login screens. */
    public static int get_zzsdk_ic_account_without_phone() {
        return R.drawable.zzsdk_ic_account_without_phone;
    }
}
