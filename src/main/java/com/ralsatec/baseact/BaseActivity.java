/*
 * An Activity base class that keeps its window immersive. It calls ScreenUtils when the Activity
 * is created, each time it resumes and each time its window regains focus.
 */
package com.ralsatec.baseact;

import android.app.Activity;
import android.os.Bundle;

import com.ralsatec.official.util.ScreenUtils;

public class BaseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 在Activity创建前设置沉浸式
        ScreenUtils.setupWindow(getWindow());
        super.onCreate(savedInstanceState);
        // 在Activity创建完成后再次应用沉浸式
        ScreenUtils.hideSystemBars(getWindow());
    }

    @Override
    public void onResume() {
        super.onResume();
        // 每次Activity恢复时重新应用沉浸式
        ScreenUtils.hideSystemBars(getWindow());
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Losing focus does nothing. The bars are hidden again only when focus returns.
        if (hasFocus) {
            // 窗口获取焦点时重新应用沉浸式
            ScreenUtils.hideSystemBars(getWindow());
        }
    }
}
