/*
 * Shows a fixed-size tip dialog with cancel and confirm buttons. Both buttons close the dialog,
 * and confirm then calls the Callback read from the "call_back" parameter. After it is shown, the
 * back key and taps outside do not close it, so the user must pick a button.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

/**
 * 第三方账号绑定手机提示对话框
 */
public class ThirdPlatformBindTipDialog extends BaseViewDialog {
    public FancyButton cancelButton;
    public FancyButton sureButton;
    public Callback callback;

    public ThirdPlatformBindTipDialog(Activity context) {
        this(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
    }

    public ThirdPlatformBindTipDialog(Activity activity, int style) {
        super(activity, style);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_third_bind_tip;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * 读取用户传递的数据
     *
     * @param arguments arguments
     */
    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        // The value is cast with no check; if the key is missing the callback is null and confirm
        // only closes the dialog.
        callback = (Callback) arguments.get("call_back");
    }

    @Override
    public void initViews() {
        cancelButton = findViewById(ResourceUtils.getId(activity, "uwt_cancel"));
        sureButton = findViewById(ResourceUtils.getId(activity, "uwt_sure"));
        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                closeDialog();
            }
        });
        sureButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                // Closes before notifying, so the callback runs after the dismissal has been
                // requested.
                closeDialog();
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

    }

    @Override
    public void onShown() {
        super.onShown();
        // Set after the base onShown so that taps outside do not dismiss the shown dialog.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public int getDialogWidth() {
        return dp2px(220.0F);
    }

    @Override
    public int getDialogHeight() {
        return dp2px(400.0F);
    }

    /**
     * 拦截返回键
     *
     * @param keyCode keyCode
     * @param event   event
     * @return 是否拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key; every other key goes to the base handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键不关闭对话框
        } else {
            return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    /**
     * Implemented by the caller to react when the user confirms.
     */
    public interface Callback {
        void onConfirm();
    }
}
