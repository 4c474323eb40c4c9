/*
 * Shows a deprecated account-center tip in which characters 22 to 30 are underlined, tinted and
 * tappable. Tapping that range opens UnrealLoginDialog with empty params.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.util.ResourceUtils;

@Deprecated
public class AccountCenterTipsDialog extends BaseViewDialog {

    public AccountCenterTipsDialog(Activity activity) {
        // The default constructor resolves the custom dialog style through ResourceUtils.
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public AccountCenterTipsDialog(Activity activity, int resStyle) {
        super(activity, resStyle);
    }


    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_tips;
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_account_center);
        // The span range 22 to 30 is fixed, so this string must be at least 30 characters long or
        // setSpan throws.
        String content = getString(R.string.zzsdk_account_center_tips0_normal);
        TextView tips = (TextView) findViewById(R.id.tips);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(content);

        //设置下划线文字
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                DialogManager.showDialogWithParams(activity, UnrealLoginDialog.class, DialogManager.newParams());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true); //设置下划线
            }
        }, 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tips.setText(ssb);

        //设置文字颜色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                activity.getResources().getColor(
                        ResourceUtils.getResId(activity, R.color.zzsdk_protocol_text_color)
                )
        );
        ssb.setSpan(colorSpan, 22, 30, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The builder is set again after the colour span is added so the view shows both spans;
        // the LinkMovementMethod that follows is what lets the ClickableSpan receive taps.
        tips.setText(ssb);

        //必须设置
        tips.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    public String toString() {
        // Returns a fixed short tag instead of the default object description.
        return "ACTD";
    }
}
