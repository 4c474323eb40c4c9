/*
 * Builds a confirm-style message dialog with an optional title, a message body and up to two
 * buttons, configured by chained setters that each return the dialog. The constructor sets the
 * layout and then looks up every view, hiding the title, the body and both buttons, so a section
 * appears once a setter gets non-empty text. View, color and theme ids pass through ResourceUtils
 * before use. Showing the dialog raises Constants.customDialogShowing, and any accepted button
 * click lowers it before the listener or the default dismiss runs.
 */
package com.ralsatec.official.lib.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.BaseDialog;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.lib.widget.roundview.RoundLinearLayout;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;

public class CustomMessageDialog extends BaseDialog {
    /**
     * Kept for the color lookups in the styling setters; the view fields below are filled once by
     * initViews during construction.
     */
    public Context context;
    public RoundLinearLayout rootLayout;
    public TextView titleView;
    public TextView contentView;
    public FrameLayout contentContainer;
    public FancyButton leftButton;
    public FancyButton rightButton;
    public View dividerView;

    /**
     * The theme and layout ids go through ResourceUtils before use. Views are looked up right after
     * the content view is set.
     */
    public CustomMessageDialog(Context context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
        this.context = context;
        this.init();
    }

    private void init() {
        // The layout must be set before initViews, because every lookup there searches this
        // content view.
        this.setContentView(ResourceUtils.getResId(context, R.layout.zzsdk_dialog_custom));
        this.initViews();

    }

    /**
     * Tells the base dialog to use a wrap-content height rather than a fixed one.
     */
    @Override
    public int getDialogHeight() {
        return LinearLayout.LayoutParams.WRAP_CONTENT;
    }


    @Override
    public View findViewById(int id) {
        // Every id is mapped through ResourceUtils first. The view must exist in the layout, since it
        // is used without a null check. It is tagged with the requested id under the resolved id
        // as key, which is a real resource id as setTag requires.
        int finalId = ResourceUtils.getResId(context, id);
        View view = super.findViewById(finalId);
        view.setTag(finalId, id);
        return view;
    }

    public final void initViews() {
        titleView = (TextView) findViewById(R.id.txtTitle);
        contentView = (TextView) findViewById(R.id.txtContent);
        contentContainer = (FrameLayout) findViewById(R.id.layoutContent);
        leftButton = (FancyButton) findViewById(R.id.btnLeft);
        rightButton = (FancyButton) findViewById(R.id.btnRight);
        rootLayout = (RoundLinearLayout) findViewById(R.id.layoutRoot);
        dividerView = findViewById(R.id.empty_divider);
        // Passing null to each setter hides the title, the body container and both buttons, giving
        // a blank starting state.
        this.setTitleText((CharSequence) null);
        this.setContent((CharSequence) null);
        this.setRightButton((CharSequence) null, null);
        this.setLeftButton((CharSequence) null, null);
        // Not cancelable, so back presses and outside touches do not dismiss it; it closes through
        // a button or from code.
        this.setCancelable(false);

    }

    /**
     * Restyles the left button as a secondary action with a transparent fill, main visual color
     * text and a pressed focus color, each id resolved through ResourceUtils first.
     */
    public CustomMessageDialog styleLeftButton() {
        if (leftButton != null) {
            leftButton.setBackgroundColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_transparent)));
            leftButton.setTextColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_main_visual_color)));
            leftButton.setFocusBackgroundColor(context.getResources().getColor(ResourceUtils.getResId(context, R.color.zzsdk_default_pressed)));
        }
        return this;
    }


    /**
     * A null or empty title hides the button and leaves any earlier click handler attached. With a
     * listener, the listener receives this dialog and which = 0 and must dismiss it itself;
     * without one, the click just dismisses. SingleClickListener drops repeat taps within one
     * second.
     */
    public final void setupButton(FancyButton button, CharSequence title, final DialogInterface.OnClickListener listener) {
        if (title != null && title.length() != 0) {
            button.setText(title);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new SingleClickListener() {
                @Override
                public void onViewClick(View v) {
                    Constants.customDialogShowing = false;
                    if (listener != null) {
                        listener.onClick(CustomMessageDialog.this, 0);
                    } else {
                        dismiss();
                    }

                }
            });
        } else {
            button.setVisibility(View.GONE);
        }

    }

    /**
     * The radius is applied in dip units to both buttons.
     */
    public CustomMessageDialog setButtonRadius(int radius) {
        if (leftButton != null) {
            leftButton.setRadius(TypedValue.COMPLEX_UNIT_DIP, radius);
        }
        if (rightButton != null)
            rightButton.setRadius(TypedValue.COMPLEX_UNIT_DIP, radius);
        return this;
    }

    public CustomMessageDialog setTitleText(CharSequence title) {
        if (title != null && title.length() != 0) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * The size is set in dip, not sp, so it does not follow the user's font scale.
     */
    public CustomMessageDialog setTitleSize(float size) {
        if (titleView != null)
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    public CustomMessageDialog setTitleBold() {
        if (titleView != null)
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        return this;
    }

    public CustomMessageDialog showDivider() {
        if (dividerView != null)
            dividerView.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Visibility is toggled on the whole container, not on the text view, so an empty body hides
     * everything inside the container.
     */
    public CustomMessageDialog setContent(CharSequence content) {
        if (content != null && content.length() != 0) {
            contentContainer.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentContainer.setVisibility(View.GONE);
        }

        return this;
    }

    /**
     * Expects a color resource id, not an ARGB value, because the id goes through ResourceUtils
     * and then Resources.getColor.
     */
    public CustomMessageDialog setContentColor(int color) {
        if (contentView != null)
            contentView.setTextColor(context.getResources().getColor(ResourceUtils.getResId(context, color)));
        return this;
    }

    public CustomMessageDialog setContentSize(float size) {
        if (contentView != null)
            contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
        return this;
    }

    /**
     * Both buttons go through setupButton, so they follow the same empty-title and click rules.
     */
    public CustomMessageDialog setLeftButton(CharSequence title, DialogInterface.OnClickListener listener) {
        setupButton(leftButton, title, listener);
        return this;
    }


    public CustomMessageDialog setRightButton(CharSequence title, DialogInterface.OnClickListener listener) {
        setupButton(rightButton, title, listener);
        return this;
    }

    /**
     * The flag is raised after super.show() returns; button clicks handled in setupButton clear it
     * again.
     */
    @Override
    public void show() {
        super.show();
        Constants.customDialogShowing = true;
    }

}
