/*
 * Builds a tip dialog from one fixed layout with a title, body text, sure and cancel buttons, a
 * close button, a divider and a checkbox, configured through chained setters that return this. The
 * constructor sets the layout and calls bindViews, which hides the title and both buttons and
 * makes the dialog non-cancelable, so a caller turns on only the parts it sets. show() fixes the
 * window size from getDialogWidth and getDialogHeight, whose pixel values are cached in static
 * fields shared by all instances. The body can be plain text, or the login-screen consent line set
 * through linkProtocol, which usually goes with adjustMargins.
 */
package com.ralsatec.official.dialog.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.BaseDialog;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.ResourceUtils;

public class ProtocolTipDialog extends BaseDialog {
    public String tipText;
    public TextView tipContentView, tipTitleView;
    public FancyButton sureButton, cancelButton;
    public ViewGroup backButton, closeButton;
    public View dividerView;
    public LinearLayout bottomLayout;
    public CheckBox checkBox;

    public ProtocolTipDialog(Context context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
        setupLayout();
    }

    private void setupLayout() {
        setContentView(ResourceUtils.getResId(context, R.layout.zzsdk_dialog_pay_custom_tip));
        bindViews();
    }

    /**
     * Zero means not yet computed. Once set, the value is reused by every later dialog of this
     * class.
     */
    public static int cachedHeight;
    public static int cachedWidth;

    @Override
    public int getDialogHeight() {
        return cachedHeight > 0 ? cachedHeight : (cachedHeight = dp2px(184.0F));
    }

    @Override
    public View findViewById(int id) {
        // Every id passes through ResourceUtils before the lookup. The view is tagged with the
        // caller's id under the resolved id as key, and all bindings in bindViews go through this
        // method.
        int resId = ResourceUtils.getResId(context, id);
        View v = super.findViewById(resId);
        // The tag is set only when a view is found. A missing view comes back as null, which is
        // why setCheckBox and other setters check for null.
        if (v != null)
            v.setTag(resId, id);
        return v;
    }

    @Override
    public int getDialogWidth() {
        return cachedWidth > 0 ? cachedWidth : (cachedWidth = dp2px(364.0F));
    }


    @Override
    public void show() {
        super.show();
        // The size is applied after super.show(), so the window already exists and this call
        // replaces the size it was shown with.
        getWindow().setLayout(getDialogWidth(), getDialogHeight());
    }


    /**
     * If the layout has no checkbox this does nothing, but still returns this so a chain can go
     * on.
     */
    public ProtocolTipDialog setCheckBox(String checkBoxText, boolean isVisible, CompoundButton.OnCheckedChangeListener onCheckChangedListener) {
        if (checkBox != null) {
            checkBox.setText(checkBoxText);
            checkBox.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            checkBox.setOnCheckedChangeListener(onCheckChangedListener);
        }
        return this;
    }

    public ProtocolTipDialog setTipTitle(CharSequence title) {
        // A null or empty title hides the title view completely.
        if (title == null || title.length() == 0) {
            tipTitleView.setVisibility(View.GONE);
        } else {
            tipTitleView.setVisibility(View.VISIBLE);
            tipTitleView.setText(title);
            // For example, a 135-character title is drawn at 12dip, while a 134-character one
            // keeps its current size.
            if (title.length() > 134)//超过134个字，缩小TextSize
                tipTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        }
        return this;
    }

    public void bindViews() {
        tipContentView = (TextView) findViewById(R.id.protocol_tip_content);
        tipTitleView = (TextView) findViewById(R.id.protocol_tip_title);
        sureButton = (FancyButton) findViewById(R.id.btnSure);
        cancelButton = (FancyButton) findViewById(R.id.btnCancle);
        backButton = (ViewGroup) findViewById(R.id.imgTBack);
        closeButton = (ViewGroup) findViewById(R.id.imgTClose);
        dividerView = findViewById(R.id.empty_divider);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_btn_layout);
        checkBox = (CheckBox) findViewById(R.id.zzsdk_cb_tips);

        // Passing null hides the title and both buttons. setTipText(null) changes nothing, because
        // empty text is ignored.
        this.setTipTitle(null);
        this.setTipText(null);
        this.setSureButton(null, null, true);
        this.setCancelButton(null, null, true);
        // Non-cancelable means the back key and outside touches do not close the dialog. Only the
        // buttons and the close button do.
        this.setCancelable(false);

    }

    public final void configureButton(FancyButton g, CharSequence text, final DialogInterface.OnClickListener l,
                                 final boolean dismiss) {
        // Empty text hides the button and returns before any listener is attached.
        if (text == null || text.length() == 0) {
            g.setVisibility(View.GONE);
            return;
        }
        g.setText(text);
        g.setVisibility(View.VISIBLE);
        g.setOnClickListener(new SingleClickListener() {
            public void onViewClick(View v) {
                try {

                    // The dialog is dismissed before the listener runs, and the listener gets this
                    // dialog with which set to 0. Anything the listener throws goes to
                    // ErrorReporter.report instead of to the click dispatch.
                    if (dismiss){
                        ProtocolTipDialog.this.dismiss();
                    }
                    if (l != null)
                        l.onClick(ProtocolTipDialog.this, 0);

                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
            }
        });
    }

    /**
     * With a null listener the close button just dismisses the dialog. With a listener, closing is
     * left to that listener.
     */
    public ProtocolTipDialog setCloseListener(final DialogInterface.OnClickListener l) {
        if (closeButton != null) {
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View v) {
                    if (l != null)
                        l.onClick(ProtocolTipDialog.this, 0);
                    else
                        ProtocolTipDialog.this.dismiss();
                }
            });
        }

        return this;
    }

    /**
     * 将提示框的提示信息文字居中显示
     */
    public ProtocolTipDialog centerTipText() {
        if (tipContentView != null)
            tipContentView.setGravity(Gravity.CENTER);
        return this;
    }

    public ProtocolTipDialog showDivider() {
        if (dividerView != null) {
            dividerView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public ProtocolTipDialog setTipText(String tipText) {
        // Null or empty text is ignored, so the body keeps its previous text.
        if (!TextUtils.isEmpty(tipText)) {
            this.tipText = tipText;
            this.tipContentView.setText(tipText);
        }
        return this;
    }

    public ProtocolTipDialog setCancelButton(CharSequence text, final DialogInterface.OnClickListener listener, final boolean dismiss) {
        configureButton(cancelButton, text, listener, dismiss);
        return this;
    }

    public ProtocolTipDialog setSureButton(CharSequence text, final DialogInterface.OnClickListener listener, final boolean dismiss) {
        configureButton(sureButton, text, listener, dismiss);
        return this;
    }

    /**
     * These two-argument forms use dismiss set to false, so a click leaves the dialog open unless
     * the listener closes it.
     */
    public ProtocolTipDialog setCancelButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        return setCancelButton(text, listener, false);
    }

    public ProtocolTipDialog setSureButton(CharSequence text, final DialogInterface.OnClickListener listener) {
        return setSureButton(text, listener, false);
    }

    /**
     * The body is the consent line of the login screens (CommonUtils.setProtocolText).
     */
    public ProtocolTipDialog linkProtocol(Activity activity, boolean isRegisterStyle, String type, String url) {
        // Replaces the body with the consent text built by CommonUtils.setProtocolText, with the
        // type, url and style flag passed through unchanged.
        CommonUtils.setProtocolText(activity, tipContentView, type, url, isRegisterStyle, true);
        return this;
    }

    /**
     * Side margins for a body of more than one line (the consent line): 16dp.
     */
    public ProtocolTipDialog adjustMargins() {
        // Only changed when the current params support margins. The 16 dp are scaled by display
        // density, so a density of 3.0 gives 48 px on each side.
        if (tipContentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            int margin = (int) (16 * context.getResources().getDisplayMetrics().density);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tipContentView.getLayoutParams();
            params.leftMargin = margin;
            params.rightMargin = margin;
            tipContentView.setLayoutParams(params);
        }
        return this;
    }
}
