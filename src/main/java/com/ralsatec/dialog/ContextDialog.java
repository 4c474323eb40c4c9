package com.ralsatec.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The plain window of the SDK's outer dialogs; ScaledDialog sizes it.
 */
public class ContextDialog extends Dialog {

    public ContextDialog(Context context) {
        super(context);
    }

    public ContextDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public ContextDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }
}
