/*
 * Named layouts; key() prefixes the name, e.g. global.layout_name.LoginMain.
 */
package com.ralsatec.official.activity;

public enum LayoutName {
    LoginMain,
    PaymentList,
    ExitGame,
    AccountCenter;

    public String key() {
        return "global.layout_name." + name();
    }
}
