/*
 * Builds a fixed-size tip dialog on BaseDialog with a title, content text, an optional divider and
 * up to two buttons, configured through chainable setters that each return the same instance. The
 * constructor caches display metrics and then inflates the layout through setupLayout, whose
 * initViews call binds the views and resets them to a hidden title, hidden buttons and a
 * non-cancelable dialog. On each show the window is sized from the static width and height shared
 * by all instances, and the content margins are set for the current orientation.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

/**
 * 该弹窗支持横竖屏
 * * */
public class AlertBuilder extends BaseDialog {

    public Context context;

    public TextView contentView;//内容文本
    /**
     * Holds the last non-empty text given to setTipText; text placed in the content view another
     * way, such as through linkProtocol, is not reflected here.
     */
    public String tipText;//内容文本
    public TextView titleView;//标题文本
    public View dividerView;//按钮水平分割线
    public LinearLayout bottomLayout;
    public FancyButton sureButton;//确认按钮
    public FancyButton cancelButton;//取消按钮
    /**
     * Shared by every AlertBuilder; once above zero, getDialogWidth returns it without
     * recomputing while the orientation stays the one it was computed for.
     */
    public static int dialogWidth = 0;//对话框宽度
    /**
     * Orientation the cached dialogWidth was computed for; getDialogWidth clears the cache when
     * the current orientation differs, so a rotation forces a new width.
     */
    private static boolean dialogWidthLandscape;//宽度计算时的方向
    /**
     * Filled once by getDialogHeight with 221 dp and not reset anywhere in this class, so unlike
     * the width it stays the same after a rotation.
     */
    public static int dialogHeight = 0;//对话框高度

    /**
     * Captured at construction, so dp2px and the width calculation use the metrics of that moment
     * rather than any later configuration.
     */
    public final DisplayMetrics displayMetrics;//屏幕方案信息

    public AlertBuilder(Context context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
        // Views are inflated and reset before the constructor returns, so the chainable setters
        // can be called on a new instance right away.
        setupLayout();
    }

    /**
     * The product is truncated, not rounded: at density 2.75, 221 dp gives 607.75 and returns 607.
     */
    public int dp2px(float dpValue) {
        //dp转px
        return (int) (dpValue * this.displayMetrics.density);
    }

    public int getDialogHeight() {
        //获取高度
        return dialogHeight > 0 ? dialogHeight : (dialogHeight = dp2px(221));
    }

    @Override
    public View findViewById(int id) {
        // Each id is passed through ResourceUtils.getResId before lookup, and the found view is
        // tagged under the resolved id with the id given; the view is used before returning, so
        // every id passed here must exist in the current content layout.
        int resId = ResourceUtils.getResId(this.context, id);
        View view = super.findViewById(resId);
        view.setTag(resId, Integer.valueOf(id));
        return view;
    }

    /**
     * Landscape gives a fixed 437 dp. Portrait scales the shorter screen side by 0.9 and by
     * 480/densityDpi capped at 1, takes the smaller of that and 330 dp, lifts anything under 860
     * px to 946 px, then caps at the shorter side. At 480 dpi, density 3, 1080x2400: min(972, 990)
     * = 972, kept. At 320 dpi, density 2, 720x1280: min(648, 660) = 648, raised to 946, capped to
     * 720.
     */
    public int getDialogWidth() {
        //获取宽度
        boolean landscape = Utils.isLandscapeOrientation(context);
        // A width cached for the other orientation is discarded here; the current orientation is
        // recorded next so the following call can compare against it.
        if (dialogWidth > 0 && dialogWidthLandscape != landscape) {
            dialogWidth = 0;
        }
        dialogWidthLandscape = landscape;
        if (landscape) {
            //横屏
            return dialogWidth > 0 ? dialogWidth : (dialogWidth = dp2px(437));
        } else {
            //竖屏
            if (dialogWidth > 0) {
                return dialogWidth;
            }
            float densityScale = 480.0F / this.displayMetrics.densityDpi;
            float dialogScale = densityScale > 1.0F ? 1.0F : densityScale;
            int screenMin = Math.min(this.displayMetrics.widthPixels, this.displayMetrics.heightPixels);
            dialogWidth = Math.min((int) (screenMin * dialogScale * 0.9), dp2px(330.0F));
            // 860 * 1.1F truncates to 946, so any narrower result becomes 946 px before the cap
            // below.
            if (dialogWidth < 860) {
                dialogWidth = (int) (860 * 1.1F);
            }
            // The cap runs last, so on screens whose shorter side is under 946 px the dialog takes
            // that whole side.
            if (dialogWidth > screenMin) {
                dialogWidth = screenMin;
            }
            return dialogWidth;
        }
    }


    /**
     * Inflates the tip layout by name before binding views; initViews depends on the layout
     * already being set, because every lookup goes through findViewById on it.
     */
    public final void setupLayout() {
        setContentView(ResourceUtils.getLayoutId(this.context, "zzsdk_dialog_login_custom_tip"));
        initViews();
    }

    /**
     * Passing null to the setters hides the title and both buttons; setTipText ignores null, so
     * the content keeps the layout's text. setCancelable(false) stops the back key from
     * dismissing, so a button or code must call dismiss.
     */
    public void initViews() {
        contentView = (TextView) findViewById(R.id.protocol_tip_content);
        titleView = (TextView) findViewById(R.id.protocol_tip_title);
        sureButton = (FancyButton) findViewById(R.id.btnSure);
        cancelButton = (FancyButton) findViewById(R.id.btnCancle);
        dividerView = findViewById(R.id.empty_divider);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_btn_layout);
        setTitleText(null);
        setTipText(null);
        setSureButton(null, null);
        setCancelButton(null, null);
        setCancelable(false);
    }


    /**
     * Replaces all four margins: the button row keeps only 30 dp at the bottom and the title only
     * 28 dp at the top, zeroing their other sides. Both casts need the views' parents to be
     * LinearLayouts.
     */
    public AlertBuilder adjustMargins() {
        if (this.bottomLayout != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.bottomLayout.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, dp2px(30.0F));
            this.bottomLayout.setLayoutParams(layoutParams);
        }

        if (this.titleView != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) this.titleView.getLayoutParams();
            layoutParams.setMargins(0, dp2px(28.0F), 0, 0);
            this.titleView.setLayoutParams(layoutParams);
        }
        return this;
    }

    /**
     * Null or empty text hides the button and ignores the listener. Otherwise a click passes this
     * dialog and 0 to the listener for either button, so the which argument cannot tell them
     * apart; with a listener the dialog is not dismissed automatically, and with none the click
     * only dismisses.
     */
    public final void bindButton(FancyButton button, CharSequence text, DialogInterface.OnClickListener listener) {
        //按钮回调
        if (text == null || text.length() == 0) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View view) {
                    if (listener != null) {
                        listener.onClick(AlertBuilder.this, 0);
                    } else {
                        AlertBuilder.this.dismiss();
                    }
                }
            });
        }
    }

    public AlertBuilder setTitleText(CharSequence text) {
        if (text == null || text.length() == 0) {
            this.titleView.setVisibility(View.GONE);
        } else {
            this.titleView.setVisibility(View.VISIBLE);
            this.titleView.setText(text);
            // Titles longer than 134 characters drop to 12 dp (unit 1 is dip); nothing restores
            // the size if a shorter title is set later.
            if (text.length() > 134) {
                this.titleView.setTextSize(1, 12.0F);
            }
        }

        return this;
    }

    public AlertBuilder centerContent() {
        if (this.contentView != null) {
            this.contentView.setGravity(Gravity.CENTER);
        }

        return this;
    }

    /**
     * Only ever makes the divider visible; no method here hides it again.
     */
    public AlertBuilder showDivider() {
        if (this.dividerView != null) {
            this.dividerView.setVisibility(View.VISIBLE);
        }

        return this;
    }

    public AlertBuilder linkProtocol(Activity activity, boolean isRegisterStyle, String type, String agreementUrl) {
        // The content view goes to CommonUtils.setProtocolText directly, bypassing setTipText, so
        // tipText is not updated; the trailing flag is always true.
        CommonUtils.setProtocolText(activity, this.contentView, type, agreementUrl, isRegisterStyle, true);
        return this;
    }

    public AlertBuilder setTipText(String text) {
        // Null or empty text is ignored, so the previous text and tipText stay as they were.
        if (!TextUtils.isEmpty(text)) {
            this.tipText = text;
            this.contentView.setText(text);
        }

        return this;
    }

    public AlertBuilder setCancelButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.bindButton(this.cancelButton, text, listener);
        return this;
    }

    public AlertBuilder setSureButton(CharSequence text, DialogInterface.OnClickListener listener) {
        this.bindButton(this.sureButton, text, listener);
        return this;
    }

    @Override
    public void show() {
        super.show();
        // Size comes from the cached static width and height, so every dialog in the same
        // orientation shares the computed size.
        this.getWindow().setLayout(this.getDialogWidth(), this.getDialogHeight());
        //改变边距
        LinearLayout contentLayout = (LinearLayout) findViewById(ResourceUtils.getId(this.context, "protocol_layout_content"));
        LinearLayout.LayoutParams layoutParams;
        // Margins follow the orientation at show time: 10 dp each side in portrait, 55 dp in
        // landscape, with top and bottom set to 0. The content layout is found through the
        // overriding findViewById, and its parent must be a LinearLayout for the cast.
        if (!com.ralsatec.official.util.Utils.isLandscapeOrientation(this.context)) {
            layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(this.dp2px(10), 0, this.dp2px(10), 0);
            contentLayout.setLayoutParams(layoutParams);
        } else {
            layoutParams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            layoutParams.setMargins(this.dp2px(55), 0, this.dp2px(55), 0);
            contentLayout.setLayoutParams(layoutParams);
        }
    }
}
