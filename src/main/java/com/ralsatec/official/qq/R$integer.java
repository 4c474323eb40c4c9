/*
 * Holds one Android integer resource ID as a compile-time constant.
 */
package com.ralsatec.official.qq;

public final class R$integer {
    public static final int status_bar_notification_info_maxnum = 0x7f090005;

    private R$integer() {
    }
}
