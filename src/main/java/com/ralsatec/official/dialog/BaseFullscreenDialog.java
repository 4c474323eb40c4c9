/*
 * Base for dialogs shown full screen. It uses the full-screen theme unless another theme is given
 * and reports isFullscreen as true. Its close action clears every SDK dialog for the activity. Its
 * window animation is chosen once at creation.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.util.ResourceUtils;

public abstract class BaseFullscreenDialog extends BaseViewDialog {

    public BaseFullscreenDialog(Activity activity) {
        this(activity, R.style.ZZThemeFullScreenDialog);
    }

    public BaseFullscreenDialog(Activity activity, int themeId) {
        super(activity, themeId);
    }

    @Override
    public void onCloseClick() {
        // Dismissing any fullscreen dialog clears all SDK dialogs. It passes whether the activity
        // is an ActivityMarker.
        DialogManager.clearAll(activity, activity instanceof ActivityMarker);
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window == null) {
            return;
        }

        // Uses the slide animation when canGoBack returns true and the fade otherwise. A null
        // window skips the choice entirely.
        if (canGoBack()) {
            getWindow().setWindowAnimations(ResourceUtils.getResId(activity, R.style.ZZSlideDialogAnimation));
        } else {
            getWindow().setWindowAnimations(ResourceUtils.getResId(activity, R.style.ZZFadeDialogAnimation));
        }

    }
}
