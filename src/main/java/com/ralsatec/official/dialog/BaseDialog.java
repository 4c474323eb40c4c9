package com.ralsatec.official.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

/**
 * Base of the small alert dialogs that are shown on their own, outside DialogManager's stack.
 * Each show sizes the window to getDialogWidth by getDialogHeight.
 */
public class BaseDialog extends Dialog {
    public Context context;

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    public int dp2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public int getDialogWidth() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.min(dp2px(330), Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public void show() {
        super.show();
        getWindow().setLayout(getDialogWidth(), getDialogHeight());
    }
}
