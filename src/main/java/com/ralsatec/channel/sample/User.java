package com.ralsatec.channel.sample;

import android.app.Activity;

import com.ralsatec.RalsaTec;

/**
 * The default channel's account side, used when no channel factory is set.
 */
public class User {

    public static void switchAccount(Activity activity) {
        RalsaTec.getInstance().switchAccount(activity);
    }
}
