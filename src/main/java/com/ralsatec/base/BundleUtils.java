/*
 * Builds the Bundles that describe a login, a pay success and a pay failure, as String values
 * under fixed keys. Each call makes a new Bundle, and a null argument is stored as a null value
 * under its key.
 */
package com.ralsatec.base;

import android.os.Bundle;

/**
 * Packs result values into Bundles for the channel listeners.
 */
public class BundleUtils {

    public static Bundle createUserInfo(String uid, String username, String token) {
        Bundle b = new Bundle();
        b.putString("uid", uid);
        b.putString("username", username);
        b.putString("token", token);
        return b;
    }

    public static Bundle createPaySuccess(String productId, String cpOrderId, String orderId) {
        Bundle b = new Bundle();
        b.putString("productId", productId);
        b.putString("cpOrderId", cpOrderId);
        b.putString("orderId", orderId);
        return b;
    }

    public static Bundle createPayFailed(String orderId, String msg) {
        Bundle b = new Bundle();
        b.putString("orderId", orderId);
        b.putString("msg", msg);
        return b;
    }
}
