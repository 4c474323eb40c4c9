package com.ralsatec.official.layout;

/**
 * A pay layout that the dialogs opened over it can close: PreRealNameDialog when the player puts
 * off the real-name check, PayTipDialog when the player leaves an unfinished payment.
 */
public interface PayLayoutDismissCallback extends DialogLayout.PayLayoutCallback {

    void dismissLayout(boolean exit);

    void exitPay(boolean exit);
}
