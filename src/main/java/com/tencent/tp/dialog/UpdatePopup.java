/*
 * Base builder for full-screen overlay popups added through the WindowManager. The constructor
 * fetches the window manager and precomputes the layout params. buildView assembles a centered
 * card from a title image row and a body. The body's content, buttons and footer come from
 * overridable hooks that return null here. One static showing flag is shared by all instances; the
 * constructor and dismiss only ever clear it. The size helpers pick dp values from the screen
 * width in dp.
 */
package com.tencent.tp.dialog;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.tp.dialog.res.DialogResources;
import com.tencent.tp.dialog.res.ScreenUtils;

/**
 * UI阶段
 */
@SuppressWarnings({"all"})
public class UpdatePopup {

    protected View rootView;
    protected Context context;

    protected WindowManager windowManager;
    protected WindowManager.LayoutParams windowParams;
    protected boolean cancelable;
    protected boolean dismissOnTouch;
    protected TextView titleView;

    private boolean dismissed;

    // One flag for every instance, so isVisible on any popup reports the same value.
    protected static boolean showing;

    public UpdatePopup(Context context) {
        this.context = context;
        // Constructing a new popup clears the shared flag for every popup.
        showing = false;
        dismissed = false;
        // The argument reaches buildWindowParams as its cancelable flag, so the default params get
        // the focusable, touchable flags.
        initWindow(true);
    }

    private boolean isLandscape() {
        return ScreenUtils.getScreenWidth(context) > ScreenUtils.getScreenHeight(context);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setDismissOnTouch(boolean dismiss) {
        dismissOnTouch = dismiss;
    }

    /**
     * 浮窗布局
     */
    private WindowManager.LayoutParams buildWindowParams(boolean cancelable) {
        int screenWidht = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.getScreenHeight(context);
        WindowManager.LayoutParams params =
                new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        WindowManager.LayoutParams.WRAP_CONTENT,
                        9999,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                        PixelFormat.TRANSPARENT);
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.width = screenWidht;
        params.height = screenHeight;
        params.x = 0;
        params.y = 0;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;

        // A cancelable window takes focus and touches. Otherwise it is neither focusable nor
        // touchable, so touches pass through to the windows beneath it.
        if (cancelable) {
            params.flags = 0;
        } else {
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
        // Added in both cases so that the window can span the whole screen, including the status
        // bar area, and hide the status bar.
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                | WindowManager.LayoutParams.FLAG_FULLSCREEN;
        return params;
    }

    /**
     * 浮窗内容
     */
    public LinearLayout buildView(String bodyStr, boolean landscapeMode, boolean transparentBg) {
        // 外层布局
        LinearLayout layoutOut = buildOuterLayout(transparentBg);
        // 卡片容器
        LinearLayout layoutContainer = buildCardLayout(landscapeMode);
        layoutOut.addView(layoutContainer);
        // 标题+图标
        View layoutTitle = createTitleRow();
        layoutContainer.addView(layoutTitle);
        // 说明+按钮
        LinearLayout layoutBody = createBodyContainer();
        layoutContainer.addView(layoutBody);

        // rootView is the view that dismiss removes, and a second call replaces it.
        rootView = layoutOut;
        return layoutOut;
    }

    public LinearLayout createContentView(String bodyStr) {
        // Passing true for landscapeMode makes the card wrap its content width instead of filling
        // the parent.
        return buildView(bodyStr, true, false);
    }

    /**
     * 外层布局
     */
    private LinearLayout buildOuterLayout(boolean transparentBg) {
        LinearLayout.LayoutParams paramsOut = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout layoutOut = new LinearLayout(context);
        layoutOut.setLayoutParams(paramsOut);
        layoutOut.setOrientation(LinearLayout.VERTICAL);
        layoutOut.setGravity(Gravity.CENTER);
        layoutOut.setBackgroundDrawable(DialogResources.getOuterBackground(context));
        if (transparentBg) {
            // setBackgroundColor replaces the drawable set just above, so the two backgrounds are
            // never combined.
            layoutOut.setBackgroundColor(DialogResources.color(0, 0, 0, 10));
        }
        return layoutOut;
    }

    /**
     * 卡片容器
     */
    private LinearLayout buildCardLayout(boolean landscapeMode) {
        int marginTmp = 40;

        ViewGroup.MarginLayoutParams params;
        // The margin is 40 dp on every side, and tripled horizontally in landscape, e.g. at
        // density 2 that is 80 px vertically and 240 px left and right.
        int margin = ScreenUtils.dpToPx(context, marginTmp);
        int horizontalMargin = margin;
        if (isLandscape()) {
            // Both branches use the same width rule; orientation only changes the horizontal
            // margin.
            params = new LinearLayout.LayoutParams(landscapeMode ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.
                    LayoutParams
                    .MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            horizontalMargin = margin * 3;
        } else {
            params = new LinearLayout.LayoutParams(landscapeMode ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout
                    .LayoutParams
                    .MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        params.setMargins(horizontalMargin, margin, horizontalMargin, margin);
        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(params);
        layout.setGravity(Gravity.CENTER);
        Drawable bgDrawable = DialogResources.getCardBackground(context);
        if (bgDrawable != null) {
            layout.setBackgroundDrawable(bgDrawable);
        }
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }

    /**
     * 图标
     */
    private ImageView createIcon() {
        LinearLayout.LayoutParams paramsIcon = new
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // The size is given in raw pixels, not dp, so the title image does not scale with screen
        // density.
        paramsIcon.width = 639;
        paramsIcon.height = 81;
        ImageView imageIcon = new ImageView(context);
        imageIcon.setImageDrawable(DialogResources.getTitleImage(context));
        imageIcon.setLayoutParams(paramsIcon);
        return imageIcon;
    }

    /**
     * 标题行
     */
    private LinearLayout createTitleRow() {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = ScreenUtils.dpToPx(context, 15);
        int h = ScreenUtils.dpToPx(context, 20);
        // 20 dp left and right, 15 dp above and below.
        params.setMargins(h, margin, h, margin);
        LinearLayout layoutTitle = new LinearLayout(context);
        layoutTitle.setLayoutParams(params);
        layoutTitle.setOrientation(LinearLayout.HORIZONTAL);
        layoutTitle.setGravity(Gravity.LEFT);
        ImageView iconView = createIcon();
        layoutTitle.addView(iconView);
        return layoutTitle;
    }

    /**
     * 内容+按钮容器
     */
    private LinearLayout createBodyContainer() {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = ScreenUtils.dpToPx(context, 10);
        // 20 dp left and right, 10 dp above and below.
        params.setMargins(margin * 2, margin, margin * 2, margin);
        LinearLayout layoutBody = new LinearLayout(context);
        layoutBody.setLayoutParams(params);
        layoutBody.setOrientation(LinearLayout.VERTICAL);
        layoutBody.setGravity(Gravity.CENTER);

        // The hooks return null in this class, so the body stays empty unless a subclass overrides
        // them.
        View contentView = createBodyView();
        if (contentView != null) {
            layoutBody.addView(contentView);
        }
        View btnRow = createButtonRow();
        if (btnRow != null) {
            layoutBody.addView(btnRow);
        }
        View footerView = createFooterView();
        if (footerView != null) {
            layoutBody.addView(footerView);
        }
        return layoutBody;
    }

    /**
     * 按钮行
     */
    private View createButtonRow() {
        LinearLayout layoutBtn = new LinearLayout(context);
        ViewGroup.MarginLayoutParams paramsBtn = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        int k = ScreenUtils.dpToPx(context, 20);
        int d = k / 2;
        // 20 dp on the left, half that above and below, and nothing on the right, so that
        // right-aligned buttons reach the card's edge.
        paramsBtn.setMargins(k, d, 0, d);
        layoutBtn.setLayoutParams(paramsBtn);
        layoutBtn.setGravity(Gravity.RIGHT);

        View posView = createPositiveButton();
        if (posView != null) {
            layoutBtn.addView(posView);
        }
        View negaView = createNegativeButton();
        if (negaView != null) {
            layoutBtn.addView(negaView);
        }
        // Returns null when both hooks return null, so no empty row is added to the body.
        if (posView != null || negaView != null) {
            return layoutBtn;
        }
        return null;
    }

    public int getTitleSize() {
        return 18;
    }

    public int getBodySize() {
        return 16;
    }

    // Works from the screen width in dp: above 400 gives 5, 301 to 400 gives 7, and 300 or less
    // keeps the ternary's 6, e.g. 360 dp gives 7.
    public int getSpacingDp() {
        int screenWidht = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.pxToDp(context, screenWidht);
        int spacing = screenHeight > 400 ? 5 : 6;
        if (screenHeight > 400) {
            spacing = 5;
        } else if (screenHeight > 300) {
            spacing = 7;
        }
        return spacing;
    }

    // Steps by the screen width in dp: above 400 gives 147, 351 to 400 gives 130, 301 to 350 gives
    // 110, and otherwise 100.
    public int getHeightDp() {
        int screenWidht = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.pxToDp(context, screenWidht);
        int h = 100;
        if (screenHeight > 400) {
            h = 147;
        } else if (screenHeight > 350) {
            h = 130;
        } else if (screenHeight > 300) {
            h = 110;
        }
        return h;
    }

    public int getButtonHeightDp() {
        return 45;
    }

    // 20 dp when the screen width exceeds 400 dp, otherwise 15 dp.
    public int getMarginDp() {
        int h = 15;
        int margin = h;

        int screenWidht = ScreenUtils.getScreenWidth(context);
        int screenHeight = ScreenUtils.pxToDp(context, screenWidht);
        if (screenHeight > 400) {
            margin = 20;
        }
        return margin;
    }

    public WindowManager.LayoutParams createWindowParams() {
        // Builds new params that fill the width and wrap the height. They are independent of
        // windowParams.
        return new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public View createPositiveButton() {
        return null;
    }

    public View createNegativeButton() {
        return null;
    }

    /**
     * 标题下方内容
     */
    public View createBodyView() {
        return null;
    }

    /**
     * 更多内容
     */
    public View createFooterView() {
        return null;
    }

    public boolean isVisible() {
        // Reads the shared static flag, not this instance's state.
        return isShowing();
    }

    public static boolean isShowing() {
        return showing;
    }

    public void markDismissed() {
        this.dismissed = true;
    }

    /**
     * Removes this popup's own window while it is attached, even after a newer popup's
     * constructor has cleared the shared flag.
     */
    public void dismiss() {
        // A null parent means the view is not attached. Skipping it avoids removeView failing on a
        // view that the WindowManager does not hold.
        if (rootView != null && rootView.getParent() != null) {
            windowManager.removeView(rootView);
            showing = false;
        }
    }

    public void initWindow(boolean transparentBg) {
        // Only the first call creates the manager and params; later calls keep the first params
        // whatever argument they pass.
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            windowParams = buildWindowParams(transparentBg);
        }
    }

}
