/*
 * Asks the player to accept the user agreement and privacy policy and reports the choice to a
 * listener passed in the launch parameters. initViews builds a message in which the policy title
 * can be tapped; the tap opens the SDK's protocol dialog by reflection and sets
 * Constants.protocolDialogOpened. Any button press clears that flag, closes this dialog and sends the
 * listener a string made of fromNextButton and the choice. The dialog size is computed once and
 * cached in static fields.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.ReflectUtils;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

/**
 * 确认协议弹窗
 *
 */

public class ProtocolConfirmDialog extends BaseViewDialog {
    public static int cachedWidth, cachedHeight;
    public IResultListener resultListener;
    /**
     * Echoed back as the first part of the result string, as in "true:agree"; it is false when the
     * parameter is absent.
     */
    public boolean fromNextButton;

    public ProtocolConfirmDialog(Activity context) {
        super(context);
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public void setParams(Map<String, Object> parameters) {
        super.setParams(parameters);
        // When no listener is passed, the field stays null and button presses close the dialog
        // without reporting anything.
        resultListener = getParam("protocol_listener", null);
        fromNextButton = getParam("from_next_button", false);
    }

    @Override
    public void initViews() {
        ((FancyButton) findViewById(R.id.btn_protocol_refuse)).setOnClickListener(this);
        ((FancyButton) findViewById(R.id.btn_protocol_agree)).setOnClickListener(this);
        String str = "请您阅读并同意《用户协议和隐私政策》，若输入的手机号未注册，将为您直接创建账号";
        TextView content = (TextView) findViewById(R.id.txt_protocol_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        // Offsets 7 to 18 cover the characters from 《 through 》 in str, so only the bracketed
        // title is tappable and blue. Changing the text means recomputing the offsets of both
        // spans.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                try {
                    // Calls RalsaTec.getInstance() and then openProtocolDialog with the activity
                    // and a null Bundle. If either call throws, the exception is swallowed and
                    // protocolOpened is left unchanged.
                    Object sdk = ReflectUtils.invokeStatic("com.ralsatec.RalsaTec", "getInstance", null);
                    ReflectUtils.invoke(sdk, "openProtocolDialog", new Object[]{activity, null}, new Class[]{Activity.class, Bundle.class});
                    Constants.protocolDialogOpened = true;
                } catch (Exception e) {
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Removes the default link underline; the colour comes from the separate
                // ForegroundColorSpan.
                ds.setUnderlineText(false);
            }
        }, 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(activity.getResources()
                .getColor(ResourceUtils.getResId(activity,R.color.zzsdk_login_no_pwd_protocol_blue))), 7, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        content.setText(builder);
        content.setMovementMethod(LinkMovementMethod.getInstance());//要让点击事件生效必须要设置这句话
        // A transparent highlight hides the default pressed background on the link.
        content.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
    }

    @Override
    public int getDialogWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }
        // Same sizing scheme as the real-name dialog but with a 480 dpi reference. At 320 dpi the
        // scale is clamped to 1, so a 720 px shorter side gives 648 px width and 576 px height
        // before the 300 dp and 200 dp caps. At 960 dpi the scale is 0.5.
        float scale = 480f / displayMetrics.densityDpi;
        if (scale > 1f) {
            scale = 1f;
        }
        int base = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        cachedWidth = (int) (base * scale * 0.9);
        int max = dp2px(300f);
        cachedWidth = cachedWidth > max ? max : cachedWidth;
        cachedWidth = cachedWidth > base ? base : cachedWidth;
        return cachedWidth;
    }

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        float scale = 480f / displayMetrics.densityDpi;
        if (scale > 1f) {
            scale = 1f;
        }
        int base = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        cachedHeight = (int) (base * scale * 0.8);
        int max = dp2px(200f);
        cachedHeight = cachedHeight > max ? max : cachedHeight;
        cachedHeight = cachedHeight > base ? base : cachedHeight;
        return cachedHeight;
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = getViewId(view);
        // The flag is cleared and the dialog is closed for any click, before the listener runs. A
        // click on neither button just closes the dialog.
        Constants.protocolDialogOpened = false;
        closeDialog();
        if (id == R.id.btn_protocol_refuse) {
            if(resultListener == null){
                return;
            }
            // The result is "false:refuse" or "true:refuse", depending on fromNextButton; the
            // agree branch sends the same pattern with "agree".
            resultListener.onRet(fromNextButton + ":refuse");
        } else if (id == R.id.btn_protocol_agree) {
            if(resultListener == null){
                return;
            }
            resultListener.onRet(fromNextButton + ":agree");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_protocol_confirm_dialog;
    }

    @Override
    public String toString() {
        return "PCD";
    }

}
