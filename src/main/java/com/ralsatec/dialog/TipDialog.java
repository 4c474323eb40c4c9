/*
 * Builds a small confirmation dialog entirely in code, with an optional title, a message, and a
 * button area that shows either a left/right pair or one centered button. The constructor removes
 * the window title, assembles the views, and resets them to a default state: no title, a hidden
 * message and the two-button row showing. Callers configure the dialog with chained setters that
 * each return this, then call show. A button passes its click to the supplied
 * DialogInterface.OnClickListener with which set to 0, or dismisses the dialog when no listener
 * was given. Height wraps the content.
 */
package com.ralsatec.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.ResourceUtils;

public class TipDialog extends ScaledDialog {
    private TextView titleView;
    private TextView messageView;
    private LinearLayout buttonLayout;
    private TextView leftButton;
    private TextView rightButton;
    private TextView singleButton;

    /**
     * Kept so init can pass it to initView once the superclass constructor has run.
     */
    private Context context;

    public TipDialog(Context context) {
        super(context, ResourceUtils.getStyleId(context, "HuThemeCustomDialog"));
        this.context = context;
        init();
    }

    @Override
    public int getLayoutHeight() {
        // The dialog height follows its content.
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    private void init() {
        try {
            // requestFeature must come before setContentView, which initView calls, or Android
            // throws. Any exception here is reported and construction goes on.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            initView(context);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    private void initView(Context context) {
        // 使用线性布局容纳对话框的标题、消息以及操作按钮
        LinearLayout rootLayout = new LinearLayout(context);
        rootLayout.setLayoutParams(new LinearLayout.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        rootLayout.setPadding(dp2px(20), dp2px(14), dp2px(20), dp2px(14));
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // 弹窗标题
        titleView = new TextView(context);
        LinearLayout.LayoutParams titlePar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(titlePar);
        titleView.setTextColor(context.getColor(ResourceUtils.getColorId(context,"hu_auth_tip_title_txt_color")));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setMaxLines(1);
        titleView.setGravity(Gravity.CENTER);

        // 消息文字
        messageView = new TextView(context);
        LinearLayout.LayoutParams msgPar = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 这个元素上下加点间距
        msgPar.setMargins(0, dp2px(26), 0, dp2px(26));
        messageView.setLayoutParams(msgPar);
        messageView.setTextColor(context.getColor(ResourceUtils.getColorId(context,"hu_auth_tip_title_txt_color")));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
        messageView.setMaxLines(6);
        messageView.setGravity(Gravity.CENTER);

        // 按钮栏
        FrameLayout buttonContainer = new FrameLayout(context);
        buttonContainer.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        buttonLayout = new LinearLayout(context);
        FrameLayout.LayoutParams buttonLine = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonLine.gravity = Gravity.CENTER;
        buttonLayout.setLayoutParams(buttonLine);
        buttonLayout.setGravity(Gravity.CENTER_VERTICAL);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setVisibility(View.GONE);

        leftButton = new TextView(context);
        // Width 0 with weight 1 on both buttons splits the row evenly between them. -2 is
        // WRAP_CONTENT for the height, and the 10 dp right margin is the gap between the two
        // buttons.
        LinearLayout.LayoutParams leftPar = new LinearLayout.LayoutParams(0,-2);
        leftPar.rightMargin = dp2px(10);
        leftPar.weight = 1;
        leftButton.setLayoutParams(leftPar);
        leftButton.setGravity(Gravity.CENTER);
        leftButton.setTextColor(context.getColor(ResourceUtils.getColorId(context,"hu_permission_bg_color")));
        leftButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        leftButton.setMaxLines(1);
        leftButton.setPadding(0,dp2px(6),0,dp2px(6));

        rightButton = new TextView(context);
        LinearLayout.LayoutParams rightPar = new LinearLayout.LayoutParams(0,-2);
        rightPar.weight = 1;
        rightButton.setLayoutParams(rightPar);
        rightButton.setGravity(Gravity.CENTER);
        rightButton.setTextColor(context.getColor(ResourceUtils.getColorId(context,"hu_protocol_border_color")));
        rightButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        rightButton.setMaxLines(1);
        rightButton.setPadding(0,dp2px(6),0,dp2px(6));

        singleButton = new TextView(context);
        FrameLayout.LayoutParams singleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        singleParams.gravity = Gravity.CENTER;
        singleButton.setLayoutParams(singleParams);
        singleButton.setGravity(Gravity.CENTER);
        singleButton.setVisibility(View.GONE);
        singleButton.setPadding(dp2px(30), dp2px(6), dp2px(30), dp2px(6));
        singleButton.setTextColor(context.getColor(ResourceUtils.getColorId(context,"hu_protocol_bg_color")));
        singleButton.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
        singleButton.setMaxLines(1);
        singleButton.setPadding(dp2px(30),dp2px(6),dp2px(30),dp2px(6));

        buttonLayout.addView(leftButton);
        buttonLayout.addView(rightButton);
        buttonContainer.addView(buttonLayout);
        buttonContainer.addView(singleButton);

        rootLayout.addView(titleView);
        rootLayout.addView(messageView);
        rootLayout.addView(buttonContainer);
        setContentView(rootLayout);

        GradientDrawable dialogFrame = new GradientDrawable();
        dialogFrame.setColor(context.getColor(ResourceUtils.getColorId(context,"hu_protocol_bg_color")));
        dialogFrame.setCornerRadius(dp2px(7));
        rootLayout.setBackground(dialogFrame);

        // Filled shape in the border color with 4 dp corners, used by the left and single buttons.
        GradientDrawable btn2 = new GradientDrawable();
        btn2.setColor(context.getColor(ResourceUtils.getColorId(context,"hu_protocol_border_color")));
        btn2.setCornerRadius(dp2px(4));

        // Transparent shape with 4 dp corners and a 1 dp outline, used by the right button.
        GradientDrawable btn1 = new GradientDrawable();
        btn1.setCornerRadius(dp2px(4));
        btn1.setStroke(dp2px(1), context.getColor(ResourceUtils.getColorId(context,"hu_protocol_border_color")));
        btn1.setColor(Color.TRANSPARENT);

        leftButton.setBackground(btn2);
        rightButton.setBackground(btn1);
        singleButton.setBackground(btn2);

        // 初始化一下不然默认它内容会展示
        setTitleText(null);
        setMessage(null);
        setCancelable(false);
        showRightButton(null,null);
        showLeftButton(null,null);
    }

    /**
     * Replaces any earlier text and click handler on the button. A given listener receives this
     * dialog and 0 whichever button was tapped, and the dialog stays open unless the listener
     * dismisses it. Without a listener the tap dismisses the dialog.
     */
    private void bindButton(TextView button, CharSequence title, final DialogInterface.OnClickListener listener) {
        button.setText(title);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(TipDialog.this,0);
                } else {
                    // 没有监听时默认关闭弹窗
                    dismiss();
                }
            }
        });
    }

    /**
     * Hides the pair row so the single button appears alone. A later showLeftButton or
     * showRightButton call switches back to the row.
     */
    public TipDialog showSingleButton(CharSequence title, final DialogInterface.OnClickListener listener) {
        singleButton.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.GONE);
        bindButton(singleButton,title,listener);
        return this;
    }

    /**
     * Makes the whole row visible, so the left button appears as well. It keeps whatever label and
     * handler it last received, which by default are empty and dismiss.
     */
    public TipDialog showRightButton(CharSequence title, final DialogInterface.OnClickListener listener) {
        if (singleButton != null) {
            singleButton.setVisibility(View.GONE);
        }
        buttonLayout.setVisibility(View.VISIBLE);
        bindButton(rightButton,title,listener);
        return this;
    }

    /**
     * Mirrors showRightButton for the left slot; configuring only one of the two still shows both.
     */
    public TipDialog showLeftButton(CharSequence title, final DialogInterface.OnClickListener listener) {
        singleButton.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.VISIBLE);
        bindButton(leftButton,title,listener);
        return this;
    }

    public TipDialog setTitleText(CharSequence message) {
        // Null or empty text collapses the title with GONE, so the message moves up. Other text is
        // shown centered on one line.
        if (TextUtils.isEmpty(message)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(message);
        }
        return this;
    }

    public TipDialog setMessage(CharSequence message) {
        // Null or empty text hides the view with INVISIBLE, keeping its space and margins in the
        // layout. Gravity is not reset, so text stays left-aligned if a rich or HTML message set
        // START earlier.
        messageView.setVisibility((message == null || message.length() == 0) ? View.INVISIBLE : View.VISIBLE);
        messageView.setText(message);
        return this;
    }

    /**
     * Shows styled, selectable text with tappable links through LinkMovementMethod, aligned to
     * START. A null argument hides the view and clears its text. The selectable, link and START
     * settings stay on the view for later messages.
     */
    public TipDialog setRichMessage(Spanned message) {
        if (message == null) {
            messageView.setVisibility(View.INVISIBLE);
            messageView.setText(null);
        } else {
            messageView.setTextIsSelectable(true);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
            messageView.setGravity(Gravity.START);
        }
        return this;
    }

    public TipDialog setHtmlMessage(String message) {
        if (message == null || message.length() == 0) {
            messageView.setVisibility(View.INVISIBLE);
            messageView.setText(null);
        } else {
            // API 24 and later pass an explicit legacy mode flag; older versions use the
            // single-argument fromHtml.
            Spanned span = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                    ? Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
                    : Html.fromHtml(message);
            messageView.setTextIsSelectable(true);
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(span);
            messageView.setGravity(Gravity.START);
            messageView.requestFocus();
        }
        return this;
    }
}
