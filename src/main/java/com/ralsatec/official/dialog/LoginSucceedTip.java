package com.ralsatec.official.dialog;

/**
 * Whether clearing all dialogs of the host activity also leaves it (DialogManager.backAfterDelay).
 */
public class LoginSucceedTip {
    public static boolean needBack = true;
}
