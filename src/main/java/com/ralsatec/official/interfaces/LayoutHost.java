/*
 * Contract for an embeddable view host: show, hide and dismiss controls, forwarded Activity
 * lifecycle, intent, result and configuration callbacks, a finishing check and access to its View.
 */
package com.ralsatec.official.interfaces;

import android.content.Intent;
import android.content.res.Configuration;
import android.view.View;

public interface LayoutHost {
    void show();
    void hide();
    void dismiss();
    void onResume();
    void onPause();
    void onDestroy();
    void onNewIntent(Intent intent);
    void onActivityResult(int requestCode, int resultCode, Intent data);
    void onConfigurationChanged(Configuration newConfig);
    boolean isFinishing();
    View getView();
}
