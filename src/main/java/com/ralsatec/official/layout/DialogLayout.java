package com.ralsatec.official.layout;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A screen of the older, layout-based pay flow: a view laid over the activity's content in place
 * of a dialog, which takes itself away again with dismiss().
 */
public class DialogLayout extends FrameLayout {

    /**
     * A pay layout as the dialogs opened over it hold it (under the parameter "payLayout").
     */
    public interface PayLayoutCallback {
    }

    public Context context;

    public DialogLayout(Context context) {
        super(context);
        this.context = context;
    }

    public Activity getActivity() {
        return (Activity) context;
    }

    public void dismiss() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
    }
}
