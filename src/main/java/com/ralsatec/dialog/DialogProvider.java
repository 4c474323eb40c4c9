/*
 * Declares the operations a dialog host offers: looking up strings and text by resource id,
 * building dialogs by integer id or from a message, showing and dismissing a loading indicator,
 * and showing tips, timed notices and toasts.
 */
package com.ralsatec.dialog;

import android.app.Dialog;

public interface DialogProvider {
    String getString(int resId);

    CharSequence getText(int resId);

    Dialog createDialog(int id, boolean cancelable);

    Dialog createDialogById(int id);

    Dialog createEmptyDialog();

    void dismissLoading();

    Dialog buildMessageDialog(CharSequence message);

    Dialog createConfirmDialog(CharSequence message, boolean cancelable);

    void setWindowFlags(int flags);

    void showLoading(CharSequence message, boolean cancelable);

    void showDialogById(int id, boolean cancelable);

    void showTip(CharSequence message);

    void showNotice(CharSequence message, int duration);

    void showToast(CharSequence message, int duration, boolean flag);
}
