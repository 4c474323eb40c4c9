package com.ralsatec.base;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

/**
 * The channel factory: the channel that does the SDK's work. Its results come back to the handler
 * given to init as messages: what = one of the MSG_ codes, arg2 = state (0 success, 1 failure,
 * 2 cancel, 3 nothing more to report), obj = the result (a message text on failure).
 */
public interface IFactoryBase {
    int MSG_INIT = 1;
    int MSG_LOGIN = 2;
    int MSG_SWITCH_ACCOUNT = 3;
    int MSG_LOGOUT = 4;
    int MSG_PAY = 5;
    int MSG_EXIT = 6;

    void init(Activity activity, Handler handler);

    User getUser();

    void pay(Activity activity, Bundle order);

    void exit(Activity activity);

    /** Opens the user agreement's page over activity. */
    void openProtocolDialog(Activity activity, Bundle params);

    /** The channel's account side. */
    interface User {
        void login(Activity activity, boolean autoLogin);

        void switchAccount(Activity activity);

        void logout(Activity activity);

        /** Opens the account centre of the logged-in account. */
        void showAccountCenter(Activity activity);

        /** Opens the authorise screen: the account signed in there is handed to functionUrl. */
        void showAuthLogin(Activity activity, String functionUrl);
    }
}
