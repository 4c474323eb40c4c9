package com.ralsatec.official.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.lib.widget.roundview.RoundLinearLayout;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.ScreenUtils;

import java.util.Map;

/**
 * Base of every SDK screen. DialogManager creates a dialog with its (Activity) constructor, hands
 * it the params, creates, shows and stacks it, and forwards the activity's callbacks to it.
 * <p>
 * The window holds a dim mask (shown for overlay dialogs), the content card (contentView: a title
 * bar with back and close, then contentLayout with the dialog's own layout) and a loading view
 * over both. Subclasses give the layout (getLayoutId, or createContentView), read their params in
 * setParams, find their views in initViews and fill them in initData.
 */
public class BaseViewDialog extends Dialog implements View.OnClickListener, LayoutHost {
    public final Activity activity;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final DisplayMetrics displayMetrics;
    public Map<String, Object> params;
    public boolean showBack;
    public boolean showClose;
    /**
     * Set when the dialog is destroyed; DialogManager then drops it from its stack.
     */
    public boolean finishing;

    public FrameLayout rootView;
    public View maskView;
    public RoundLinearLayout contentView;
    public LinearLayout titleBar;
    public TextView backButton;
    public TextView titleView;
    public TextView closeButton;
    public FrameLayout contentLayout;
    public LinearLayout loadingView;
    public TextView loadingText;
    public boolean loadingCancelable;
    public CharSequence titleText;
    public boolean headerEnabled = true;

    public BaseViewDialog(Activity activity) {
        this(activity, ResourceUtils.getStyleId(activity, "ZZThemeCustomDialog"));
    }

    public BaseViewDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
        this.displayMetrics = activity.getResources().getDisplayMetrics();
    }

    // ---- params ----

    /**
     * Called once before create. Overrides call super first, then read their own keys.
     */
    public void setParams(Map<String, Object> params) {
        this.params = params;
        showBack = getParam("key_show_back", Boolean.FALSE);
        showClose = getParam("key_show_close", Boolean.FALSE);
    }

    @SuppressWarnings("unchecked")
    public <T> T getParam(String key) {
        return params == null ? null : (T) params.get(key);
    }

    /**
     * Returns def when the key is absent or holds null.
     */
    public <T> T getParam(String key, T def) {
        T value = getParam(key);
        return value != null ? value : def;
    }

    // ---- content ----

    /**
     * 0 means the dialog has no layout of its own.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * A view to show instead of the layout; null uses getLayoutId.
     */
    public View createContentView() {
        return null;
    }

    /**
     * Finds the dialog's views, right after the content is in place.
     */
    public void initViews() {
    }

    /**
     * Fills the views, after initViews.
     */
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (isTransparent()) {
                window.setDimAmount(0f);
            }
            if (isFullscreen()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                ScreenUtils.hideSystemBars(window);
            }
        }
        setContentView(buildRootView());
        initViews();
        initData();
        applyLayoutParams();
        setCanceledOnTouchOutside(isCancelableOnTouchOutside());
    }

    public final View buildRootView() {
        rootView = new FrameLayout(activity);
        maskView = new View(activity);
        maskView.setBackgroundColor(0x66000000);
        maskView.setVisibility(isOverlay() ? View.VISIBLE : View.GONE);
        rootView.addView(maskView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        contentView = new RoundLinearLayout(activity);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.getDelegate().setBackgroundColor(Color.WHITE);
        contentView.getDelegate().setCornerRadius(isFullscreen() ? 0 : dp2px(8));
        rootView.addView(contentView);

        titleBar = new LinearLayout(activity);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        backButton = titleButton("返回");
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
        closeButton = titleButton("关闭");
        titleBar.addView(backButton, new LinearLayout.LayoutParams(dp2px(56), -1));
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, -1, 1f));
        titleBar.addView(closeButton, new LinearLayout.LayoutParams(dp2px(56), -1));
        contentView.addView(titleBar, new LinearLayout.LayoutParams(-1, dp2px(44)));

        contentLayout = new FrameLayout(activity);
        boolean wrap = getDialogHeight() == ViewGroup.LayoutParams.WRAP_CONTENT;
        contentView.addView(contentLayout, new LinearLayout.LayoutParams(-1, wrap ? -2 : 0, 1f));
        View content = createContentView();
        if (content == null && getLayoutId() != 0) {
            content = LayoutInflater.from(activity)
                    .inflate(ResourceUtils.getResId(activity, getLayoutId()), contentLayout, false);
        }
        if (content != null) {
            if (content.getParent() instanceof ViewGroup) {
                ((ViewGroup) content.getParent()).removeView(content);
            }
            contentLayout.addView(content);
        }

        loadingView = new LinearLayout(activity);
        loadingView.setOrientation(LinearLayout.VERTICAL);
        loadingView.setGravity(Gravity.CENTER);
        loadingView.setClickable(true);
        loadingView.addView(new ProgressBar(activity));
        loadingText = new TextView(activity);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setBackgroundColor(0x99000000);
        loadingText.setPadding(dp2px(12), dp2px(6), dp2px(12), dp2px(6));
        loadingView.addView(loadingText);
        loadingView.setVisibility(View.GONE);
        rootView.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        updateTitleBar();
        return rootView;
    }

    public final TextView titleButton(String text) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(Color.parseColor("#666666"));
        button.setOnClickListener(this);
        return button;
    }

    public final void updateTitleBar() {
        if (titleBar == null) {
            return;
        }
        backButton.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        closeButton.setVisibility(showClose ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(titleText);
        boolean visible = headerEnabled && (!TextUtils.isEmpty(titleText) || showBack || showClose);
        titleBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Looks the id up after mapping it to the running package, and tags the view with the id the
     * caller asked for, which getViewId gives back.
     */
    @Override
    public <T extends View> T findViewById(int id) {
        int resId = ResourceUtils.getResId(activity, id);
        T view = super.findViewById(resId);
        if (view != null && resId != id) {
            view.setTag(resId, id);
        }
        return view;
    }

    /**
     * The R id of a clicked view that findViewById returned.
     */
    public int getViewId(View view) {
        Object tag = view.getTag(view.getId());
        return tag instanceof Integer ? (Integer) tag : view.getId();
    }

    // ---- size and window ----

    public int getDialogWidth() {
        if (isFullscreen()) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        }
        return Math.min(dp2px(360), Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels));
    }

    public int getDialogHeight() {
        return isFullscreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * The window's width; overlay dialogs fill the screen so their mask covers it.
     */
    public int getWidthMode() {
        return isOverlay() ? ViewGroup.LayoutParams.MATCH_PARENT : getDialogWidth();
    }

    public int getHeightMode() {
        return isOverlay() ? ViewGroup.LayoutParams.MATCH_PARENT : getDialogHeight();
    }

    /**
     * Sizes the window and centres the content card in it.
     */
    public void applyLayoutParams() {
        if (getWindow() != null) {
            getWindow().setLayout(getWidthMode(), getHeightMode());
        }
        contentView.setLayoutParams(new FrameLayout.LayoutParams(getDialogWidth(), getDialogHeight(), Gravity.CENTER));
    }

    public int dp2px(float dp) {
        return (int) (dp * displayMetrics.density + 0.5f);
    }

    public boolean isStatusBarVisible() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }

    public void setFitsSystemWindows(boolean fits) {
        rootView.setFitsSystemWindows(fits);
    }

    // ---- flags ----

    public boolean isFullscreen() {
        return false;
    }

    /**
     * Overlay dialogs dim the screen around their card; "key_overlay" sets it.
     */
    public boolean isOverlay() {
        return getParam("key_overlay", Boolean.FALSE);
    }

    /**
     * Transparent dialogs do not dim what lies below their window.
     */
    public boolean isTransparent() {
        return false;
    }

    /**
     * Whether the back key closes the dialog even without a back button.
     */
    public boolean isCancelable() {
        return false;
    }

    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    public boolean canGoBack() {
        return showBack;
    }

    // ---- title bar and colours ----

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        titleText = title;
        updateTitleBar();
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    public void setTitleTextSize(int size) {
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    public void setBackVisible(boolean visible) {
        showBack = visible;
        updateTitleBar();
    }

    public void setCloseVisible(boolean visible) {
        showClose = visible;
        updateTitleBar();
    }

    public void setHeaderEnabled(boolean enabled) {
        headerEnabled = enabled;
        updateTitleBar();
    }

    public void setTitleBackgroundColor(int colorRes) {
        titleBar.setBackgroundColor(getColor(colorRes));
    }

    /**
     * Colours the whole window around the card.
     */
    public void setWindowBackground(int colorRes) {
        rootView.setBackgroundColor(getColor(colorRes));
    }

    public void setContentBackground(int colorRes) {
        contentView.getDelegate().setBackgroundColor(getColor(colorRes));
    }

    public int getColor(int colorRes) {
        return activity.getColor(ResourceUtils.getResId(activity, colorRes));
    }

    public String getString(int resId) {
        return activity.getString(ResourceUtils.getResId(activity, resId));
    }

    // ---- loading and toasts ----

    public void showLoading() {
        showLoading(null, false);
    }

    public void showLoading(int messageId) {
        showLoading(getString(messageId), false);
    }

    public void showLoading(CharSequence message) {
        showLoading(message, false);
    }

    /**
     * A cancelable loading view is hidden by the back key.
     */
    public void showLoading(CharSequence message, boolean cancelable) {
        if (loadingView == null) {
            return;
        }
        loadingCancelable = cancelable;
        loadingText.setText(message);
        loadingText.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    public boolean isLoading() {
        return loadingView != null && loadingView.getVisibility() == View.VISIBLE;
    }

    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int messageId) {
        showToast(getString(messageId));
    }

    // ---- closing ----

    /**
     * Closes this dialog, the top of the stack, and shows the one below it again.
     */
    public void closeDialog() {
        DialogManager.closeTop(activity);
    }

    /**
     * The close button: closes every SDK dialog of the activity.
     */
    public void onCloseClick() {
        DialogManager.clearAll(activity, activity instanceof com.ralsatec.official.activity.ActivityMarker);
    }

    @Override
    public void onClick(View v) {
        if (v == backButton) {
            closeDialog();
        } else if (v == closeButton) {
            onCloseClick();
        }
    }

    @Override
    public void onBackPressed() {
        if (isLoading()) {
            if (loadingCancelable) {
                hideLoading();
            }
            return;
        }
        if (canGoBack() || isCancelable()) {
            closeDialog();
        }
    }

    /**
     * A touch outside the card closes the dialog through the stack.
     */
    @Override
    public void cancel() {
        closeDialog();
    }

    // ---- lifecycle, called by DialogManager ----

    /**
     * Runs after the dialog is shown and stacked.
     */
    public void onShown() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    /**
     * Marks the dialog finished; onPageEnd follows.
     */
    @Override
    public void onDestroy() {
        finishing = true;
        onPageEnd();
    }

    /**
     * The page's last hook, after it is destroyed.
     */
    public void onPageEnd() {
    }

    @Override
    public boolean isFinishing() {
        return finishing;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public View getView() {
        return rootView;
    }
}
