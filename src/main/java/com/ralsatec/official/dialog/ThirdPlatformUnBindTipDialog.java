/*
 * Shows a confirmation dialog before a third-party platform is unlinked from the account.
 * setParams reads the callback, platform name, platform id and unbind count from the argument map.
 * initViews wires the two buttons, and initData builds the title and description from those
 * fields, so the text depends on setParams having filled them. Confirming closes the dialog and
 * then passes platformId to UnbindTipCallback, while cancelling only closes it. The back key is
 * consumed and outside touches are turned off, so neither dismisses the dialog.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Locale;
import java.util.Map;

public class ThirdPlatformUnBindTipDialog extends BaseViewDialog {

    /**
     * May be null, in which case confirming only closes the dialog.
     */
    public ThirdPlatformUnBindTipDialog.UnbindTipCallback callback;

    public int platformId;

    public int unbindCount;

    public String platformName;

    public FancyButton cancelButton;

    public FancyButton confirmButton;

    public TextView titleView;

    public TextView descView;

    public interface UnbindTipCallback {
        /**
         * Called after the dialog has already been closed, with the platformId read in setParams.
         */
        void onConfirm(int p);
    }

    public ThirdPlatformUnBindTipDialog(Activity activity) {
        this(activity, ResourceUtils.getResId(activity, R.style.ZZThemeCustomDialog));
    }

    public ThirdPlatformUnBindTipDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void setParams(Map<String, Object> args) {
        super.setParams(args);
        // These two come straight from the map, so a missing key leaves them null rather than
        // throwing; the confirm handler tolerates a null callback.
        callback = (ThirdPlatformUnBindTipDialog.UnbindTipCallback) args.get("call_back");
        platformName = (String) args.get("platform");
        // If getParam yields null for platform_id or unbind_num, the unboxing cast throws, so
        // callers must supply both as ints.
        platformId = (int) getParam("platform_id");
        unbindCount = (int) getParam("unbind_num");
    }

    @Override
    public void initViews() {
        titleView = (TextView) findViewById(ResourceUtils.getId(activity, "uwt_title_txt"));
        descView = (TextView) findViewById(ResourceUtils.getId(activity, "uwt_desc_txt"));
        cancelButton = (FancyButton) findViewById(ResourceUtils.getId(activity, "uwt_cancel"));
        confirmButton = (FancyButton) findViewById(ResourceUtils.getId(activity, "uwt_sure"));

        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                closeDialog();
            }
        });

        confirmButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                closeDialog();
                if (callback != null) {
                    callback.onConfirm(platformId);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        setCanceledOnTouchOutside(false);
        // The title resource is formatted with the platform name as its only argument.
        titleView.setText(String.format(Locale.getDefault(), ResourceUtils.getString(activity, "link_platform_dialog_title_str"), platformName));

        String beforeTip = ResourceUtils.getString(activity, "zzsdk_unbind_platform_desc_txt");
        // The resource marks paragraph breaks with ####, which become a blank line before
        // formatting.
        beforeTip = beforeTip.replace("####", "\n\n");
        // Arguments go in as publish name, platform name, then the integer unbind count, so the
        // resource's placeholders must follow that order and use an integer conversion for the
        // count.
        descView.setText(String.format(Locale.getDefault(), beforeTip, Utils.getResultConf().getPublishName(), platformName, unbindCount));
    }

    @Override
    public int getDialogHeight() {
        // The size is a fixed value in dp, converted to pixels, and is the same in both
        // orientations.
        return dp2px(278);
    }

    @Override
    public int getDialogWidth() {
        return dp2px(400);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true stops the back key from reaching the default handling, which would
            // dismiss the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_unbind_wegame_tip;
    }

    @Override
    public String toString() {
        return  "";
    }
}
