package com.ralsatec.official.util;

import android.os.Bundle;

/**
 * The current login's settings: whether the user is an adult, whether the tourist time tip offers
 * a switch of account, and how the login view was last opened (its mode and its options).
 */
public class LoginState {
    public static boolean adult;
    public static boolean alertTipEnabled;
    public static int loginMode;
    public static Bundle loginParams;
}
