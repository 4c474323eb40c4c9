package com.ralsatec.official.compat;

import android.widget.ImageView;

import com.ralsatec.official.R;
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
}
