/*
 * Asks whether to leave an unfinished payment. The "继续支付" button (btnSure) only dismisses the
 * dialog. The "确认离开" button (btnCancle) dismisses it and, when the "payLayout" param is a
 * PayLayoutDismissCallback, calls exitPay(true). Each button records a c_p_back_window event with
 * result 0 or 1, while back press dismisses with no event and no exitPay. Width and height are
 * fixed dp sizes cached in statics.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.layout.DialogLayout;
import com.ralsatec.official.layout.PayLayoutDismissCallback;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.ResourceUtils;

import java.util.Map;

public class PayTipDialog extends BaseViewDialog {

    public FancyButton confirmButton;
    public FancyButton cancelButton;
    public View dividerView;
    public TextView titleText;
    public TextView contentText;
    public LinearLayout buttonLayout;
    public Context context;
    /**
     * Static, so the first computed size is reused by every later PayTipDialog instance.
     */
    public static int defaultWidth;
    public static int defaultHeight;
    public DialogLayout.PayLayoutCallback payLayout;
    
    public PayTipDialog(Activity context) {
        super(context, ResourceUtils.getResId(context, R.style.ZZThemeCustomDialog));
        this.context = context;
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // A missing param leaves payLayout null, so leaving only dismisses the dialog; a value of
        // another type makes this cast throw.
        payLayout = (DialogLayout.PayLayoutCallback) (params.get("payLayout"));
    }

    @Override
    public void initViews() {
        contentText = (TextView) findViewById(R.id.protocol_tip_content);
        titleText = (TextView) findViewById(R.id.protocol_tip_title);
        confirmButton = (FancyButton) findViewById(R.id.btnSure);
        cancelButton = (FancyButton) findViewById(R.id.btnCancle);
        dividerView = findViewById(R.id.empty_divider);
        buttonLayout = (LinearLayout) findViewById(R.id.bottom_btn_layout);

        titleText.setText("提示");
        contentText.setText("支付尚未完成，您真的确定离开吗？");
        // The labels are swapped relative to the ids: btnSure means keep paying and btnCancle
        // means leave, and onClick relies on this.
        confirmButton.setText("继续支付");
        cancelButton.setText("确认离开");

        contentText.setGravity(Gravity.CENTER);

        dividerView.setVisibility(View.VISIBLE);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        adjustLayoutMargins();
    }

    @Override
    public boolean isOverlay() {
        return true;
    }

    @Override
    public int getDialogWidth() {
        if (defaultWidth > 0)
            return defaultWidth;

        defaultWidth = dp2px(221f);
        return defaultWidth;
    }

    @Override
    public int getDialogHeight() {
        if (defaultHeight > 0)
            return defaultHeight;

        defaultHeight = dp2px(437f);
        return defaultHeight;
    }

	@Override
	public void onBackPressed() {
		// Back press dismisses directly, with no tracking and no exitPay, so it acts like keep
		// paying.
		DialogManager.destroyDialog(context, this);
	}
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.btnSure) {
            TrackEvent.track("c_p_back_window","result","0");
            DialogManager.destroyDialog(context, this);
        } else if (id == R.id.btnCancle) {
            TrackEvent.track("c_p_back_window","result","1");
            // The dialog is destroyed before exitPay(true) is called on the payment layout.
            DialogManager.destroyDialog(context, this);
            if (payLayout != null && payLayout instanceof PayLayoutDismissCallback)
                ((PayLayoutDismissCallback) payLayout).exitPay(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_custom_tip;
    }

    @Override
    public String toString() {
        return "PTD";
    }

    /**
     * setMargins replaces all four margins, so left, right and the opposite vertical margin become
     * 0. The casts require both views to sit in a LinearLayout.
     */
    public void adjustLayoutMargins() {
        // 设置底部按钮的 margin
        if (buttonLayout != null) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) buttonLayout.getLayoutParams();
            params.setMargins(0, 0, 0, dp2px(30f)); // 底部 margin 为 30
            buttonLayout.setLayoutParams(params);
        }

        // 设置标题的顶部 margin
        if (titleText != null) {
            LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            titleParams.setMargins(0, dp2px(28f), 0, 0); // 顶部 margin 为 28
            titleText.setLayoutParams(titleParams);
        }
    }

}
