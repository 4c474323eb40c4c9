package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen of the outer layer, hosted by an activity and kept on its DialogStack. DialogStack
 * builds it through its (Activity) constructor, then calls loadArguments, prepare, show and
 * onOpened. prepare puts a toolbar (title and close button) above the layout of getLayoutId,
 * then runs initViews and setupWebView. The close button calls onCloseRequested; a modal dialog
 * has none.
 */
public abstract class ActivityDialog extends ScaledDialog implements StackableDialog {
    public Activity activity;
    private Map<String, Object> arguments = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View rootView;
    private View contentView;
    private View toolbar;
    private TextView titleView;
    private TextView closeView;
    private boolean closeEnabled = true;
    private boolean dismissed;

    public ActivityDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
        this.activity = activity;
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void setupWebView() {
    }

    public boolean isModal() {
        return false;
    }

    public void onCloseRequested() {
        closeSelf();
    }

    public void onHide() {
    }

    public void loadArguments(Map<String, Object> args) {
        arguments = args != null ? args : new HashMap<>();
    }

    public Object getArgument(String key) {
        return arguments.get(key);
    }

    public Object getParamOrDefault(String key, Object defaultValue) {
        return arguments.containsKey(key) ? arguments.get(key) : defaultValue;
    }

    public void prepare() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout bar = new FrameLayout(activity);
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(17);
        titleView.setPadding(dp2px(40), dp2px(10), dp2px(40), dp2px(10));
        bar.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        closeView = new TextView(activity);
        closeView.setText("×");
        closeView.setTextSize(22);
        closeView.setPadding(dp2px(12), dp2px(4), dp2px(12), dp2px(4));
        closeView.setOnClickListener(v -> onCloseRequested());
        bar.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        toolbar = bar;
        contentView = getLayoutInflater().inflate(getLayoutId(), root, false);
        root.addView(contentView);
        rootView = root;
        setContentView(root);
        setCanceledOnTouchOutside(false);
        initViews();
        setupWebView();
        updateToolbar();
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
            updateToolbar();
        }
    }

    public void setCloseEnabled(boolean enabled) {
        closeEnabled = enabled;
        updateToolbar();
    }

    private void updateToolbar() {
        if (toolbar == null) {
            return;
        }
        boolean closable = closeEnabled && !isModal();
        closeView.setVisibility(closable ? View.VISIBLE : View.GONE);
        toolbar.setVisibility(closable || !TextUtils.isEmpty(titleView.getText()) ? View.VISIBLE : View.GONE);
    }

    public void runDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    /**
     * Closes this dialog and takes it off its activity's stack.
     */
    public void closeSelf() {
        DialogStack.remove(activity, this);
        DialogStack.closeDialog(this);
    }

    /**
     * Closes every dialog on the activity's stack, this one too, and leaves the activity open.
     */
    public void clearStack() {
        DialogStack.closeAllAndFinish(activity, false);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void dismiss() {
        dismissed = true;
        super.dismiss();
    }

    /**
     * Ends this dialog as closeSelf does (its caller, a web page's close, leaves it for good), on
     * the main thread, as the page's call comes on a worker.
     */
    @Override
    public void hide() {
        activity.runOnUiThread(() -> {
            onHide();
            closeSelf();
        });
    }

    @Override
    public boolean isDismissed() {
        return dismissed;
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onOpened() {
    }
}
