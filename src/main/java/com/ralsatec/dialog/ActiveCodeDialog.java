/*
 * Collects an activation code, sends it through HttpApi.activeCode with the UserInfo from the
 * dialog arguments, and passes the outcome to either the shared login listener or the
 * switch-account listener, chosen by the callback type argument. loadArguments must run before the
 * confirm button is tapped, because the request reads userInfo and callbackType. Only a successful
 * activation closes the dialog; failures and cancels leave it open for another try. The back key
 * is ignored, and onCloseRequested asks for confirmation before closing and logging out. Width and
 * height are computed once and kept in static fields shared by every instance.
 */
package com.ralsatec.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;
import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.http.HttpApi;
import com.ralsatec.listener.ILoginListener;
import com.ralsatec.utils.DeviceIdManager;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;

import java.util.Map;

public class ActiveCodeDialog extends ActivityDialog {
    /**
     * Static size caches where zero means not yet computed; once set, every later instance returns
     * the value without reading displayMetrics again.
     */
    private static int cachedWidth = 0;
    private static int cachedHeight = 0;
    private static final float WIDTH_DP_MAX = 400f;

    private static final float HEIGHT_DP_MAX = 650f;
    private static final float REF_HEIGHT_DP = 720.0f;
    private FancyButton confirmButton;
    private UserInfo userInfo = null;
    private EditText activeCodeInput;
    /**
     * 0 routes results to the login listener and 1 to the switch-account listener; any other value
     * notifies neither, though the login-pending flag is still cleared.
     */
    private int callbackType = 0;

    public ActiveCodeDialog(Activity context) {
        this(context,ResourceUtils.getStyleId(context, "HuThemeCustomDialog"));
    }

    public ActiveCodeDialog(Activity context,int theme) {
        super(context,theme);
    }

    @Override
    public void initViews() {
        try {
            setTitle(ResourceUtils.getString(activity,"hu_text_active_code_input"));
            activeCodeInput = (EditText) findViewById(ResourceUtils.getId(activity,"hu_edt_active"));
            confirmButton = (FancyButton) findViewById(ResourceUtils.getId(activity,"hu_btn_confirm"));
            // Clicks go through the static confirmActivate, which only calls activateCode on this
            // instance.
            confirmButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmActivate(ActiveCodeDialog.this);
                }
            });
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    public static void confirmActivate(ActiveCodeDialog dialog) {
        dialog.activateCode();
    }

    private void activateCode() {
        // An empty field only shows a toast and sends no request.
        String code = activeCodeInput.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Toast.makeText(activity,ResultCode.ENTER_ACTIVE.getCodeAndTip(activity),Toast.LENGTH_SHORT).show();
            return;
        }
        HttpApi.getInstance().activeCode(activity, code, new ILoginListener() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // Every outcome clears the login-pending flag before a listener is notified, so
                // the flag is reset even when no listener is registered.
                DeviceIdManager.getInstance().setLoginPending(false);

                if (getCallbackType(ActiveCodeDialog.this) == 0 && RalsaTec.getInstance().getLoginListener() != null) {
                    RalsaTec.getInstance().getLoginListener().onSuccess(userInfo);
                } else if (getCallbackType(ActiveCodeDialog.this) == 1 && RalsaTec.getInstance().getSwitchAccountListener() != null) {
                    RalsaTec.getInstance().getSwitchAccountListener().onSuccess(userInfo);
                }
                // The dialog closes only after the listener has received the user info.
                ActiveCodeDialog.this.closeSelf();
            }

            @Override
            public void onFailed(String msg) {
                // On failure the dialog stays open, so the user can correct the code and confirm
                // again.
                DeviceIdManager.getInstance().setLoginPending(false);

                if (getCallbackType(ActiveCodeDialog.this) == 0 && RalsaTec.getInstance().getLoginListener() != null) {
                    RalsaTec.getInstance().getLoginListener().onFailed(msg);
                } else if (getCallbackType(ActiveCodeDialog.this) == 1 && RalsaTec.getInstance().getSwitchAccountListener() != null) {
                    RalsaTec.getInstance().getSwitchAccountListener().onFailed(msg);
                }
            }

            @Override
            public void onCancel() {
                DeviceIdManager.getInstance().setLoginPending(false);

                if (getCallbackType(ActiveCodeDialog.this) == 0 && RalsaTec.getInstance().getLoginListener() != null) {
                    RalsaTec.getInstance().getLoginListener().onCancel();
                } else if (getCallbackType(ActiveCodeDialog.this) == 1 && RalsaTec.getInstance().getSwitchAccountListener() != null) {
                    RalsaTec.getInstance().getSwitchAccountListener().onCancel();
                }
            }
        },userInfo);
    }

    public static int getCallbackType(ActiveCodeDialog dialog) {
        return dialog.callbackType;
    }

    @Override
    public void onCloseRequested() {
        try {
            // The cancel button only dismisses the tip and leaves the code dialog in place. The
            // confirm button dismisses the tip, closes the topmost stacked dialog, and logs out
            // with the activity held by DeviceIdManager.
            TipDialog builder = new TipDialog(activity);
            builder.setTitleText("").setMessage(ResourceUtils.getString(activity,"hu_text_active_code_exit")).showLeftButton(ResourceUtils.getString(activity,"hu_text_cancel"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).showRightButton(ResourceUtils.getString(activity,"hu_text_sure"), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    DialogStack.closeTopSafely(ActiveCodeDialog.this.activity);
                    RalsaTec.getInstance().logout(DeviceIdManager.getInstance().getActivity());
                }
            }).show();
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
    }

    @Override
    public int getLayoutId() {
        return ResourceUtils.getLayoutId(activity,"hu_dialog_active");
    }

    @Override
    public void loadArguments(Map<String, Object> paramMap) {
        super.loadArguments(paramMap);
        userInfo = (UserInfo) getParamOrDefault("key_content",null);
        // key_callback is expected to hold an Integer. If the lookup yields null, unboxing throws
        // NullPointerException.
        callbackType = (int)(Integer) getParamOrDefault("key_callback",null);
    }

    /**
     * Left empty so the back key does not close the dialog.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public int getLayoutWidth() {
        int width = cachedWidth;
        if (width > 0) {
            return width;
        }

        // 720 divided by the screen density in dpi, capped at 1. At 480 dpi this gives 1.5, which
        // becomes 1; at 960 dpi it gives 0.75. Only very dense screens shrink the dialog below the
        // base fraction.
        float scale = REF_HEIGHT_DP / displayMetrics.densityDpi;
        if (scale > 1) {
            scale = 1;
        }
        // Uses the shorter screen side, so the result does not depend on orientation. With 1080 x
        // 2340 pixels and scale 1 this gives 1080 * 0.9 = 972 before the 400 dp cap.
        int screenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int calculatedWidth = (int) (screenWidth * scale * 0.9);

        cachedWidth = Math.min(calculatedWidth, dp2px(WIDTH_DP_MAX));

        if (cachedWidth > screenWidth) {
            cachedWidth = screenWidth;
        }

        return cachedWidth;
    }

    @Override
    public int getLayoutHeight() {
        int height = cachedHeight;
        if (height > 0) {
            return height;
        }
        float scale = REF_HEIGHT_DP / displayMetrics.densityDpi;
        if (scale > 1) {
            scale = 1;
        }
        int screenHeight = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Also based on the shorter side. For a 1080-pixel side and scale 1, 1080 * 0.65 = 702,
        // which is then capped by 650 dp and by the side itself.
        int calculatedHeight = (int) (screenHeight * scale * 0.65);
        cachedHeight = Math.min(calculatedHeight, dp2px(HEIGHT_DP_MAX));
        if (cachedHeight > screenHeight) {
            cachedHeight = screenHeight;
        }
        return cachedHeight;

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    public static int scaleToPixels(float dp, float dpScale) {
        // Adding 0.5 before truncating rounds non-negative results to the nearest pixel: 3 dp at
        // scale 2.5 gives 7.5 + 0.5 = 8.
        return (int) (dp * dpScale + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        // Reads the density from the given context's resources rather than from the dialog's
        // displayMetrics.
        float dpScale = context.getResources().getDisplayMetrics().density;
        return scaleToPixels(dp, dpScale);
    }
}
