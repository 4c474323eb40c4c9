/*
 * Looks up the optional auth plugin's SDK and callback classes by name, so ThirdDouyin can use
 * them without a compile-time dependency. Each getter returns null when its class cannot be
 * loaded.
 */
package com.ralsatec.official.third.douyin;

import com.ralsatec.official.util.Logger;

public class ThirdDouyinUtil {
    // 尝试反射MainLandAuthSDK
    public static Class<?> getMainLandAuthSDK() {
        Class<?> cls = null;
        try {
            Logger.d("getMainLandAuthSDK");
            cls = Class.forName("com.hu.plugin.ad.douyin.auth.MainLandAuthSDK");
        } catch (ClassNotFoundException e) {
            Logger.d("getMainLandAuthSDK...return null");
            return null;
        } catch (Throwable ignored) {
        }
        // Still null if forName threw something other than ClassNotFoundException, such as a
        // linkage error, because that Throwable is swallowed.
        return cls;
    }

    // 尝试反射AuthCallback
    public static Class<?> getAuthCallback() {
        Class<?> cls = null;
        try {
            Logger.d("getAuthCallback");
            cls = Class.forName("com.hu.plugin.ad.douyin.auth.AuthCallback");
        } catch (ClassNotFoundException e) {
            Logger.d("getAuthCallback...return null");
            return null;
        } catch (Throwable ignored) {
        }
        return cls;
    }
}
