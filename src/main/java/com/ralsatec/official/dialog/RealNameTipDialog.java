/*
 * Fills two text views from the realNameTips and surplus_time parameters and wires the single
 * button. A listener passed as fancy_button_listener takes over the click; without one the tip
 * closes itself.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.listener.SingleClickListener;

import java.util.Map;

/**
 * A minor's pay limit: the server's tip (realNameTips) and what is left of the month's limit
 * (surplus_time). The button calls fancy_button_listener, or closes the tip without one.
 */
public class RealNameTipDialog extends BaseViewDialog {
    public String tips;
    public String surplus;
    public IFancyButtonClickListener listener;

    public RealNameTipDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // Both texts are shown as given, with no formatting added here.
        tips = getParam("realNameTips");
        surplus = getParam("surplus_time");
        // The cast throws in setParams if the parameter holds some other type.
        listener = (IFancyButtonClickListener) getParam("fancy_button_listener");
    }

    @Override
    public void initViews() {
        ((TextView) findViewById(R.id.zzsdk_real_name_tip_text)).setText(tips);
        ((TextView) findViewById(R.id.zzsdk_real_name_tip_surplus)).setText(surplus);
        findViewById(R.id.zzsdk_real_name_tip_btn).setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                // With a listener the dialog is not closed here; closing it is up to the listener.
                if (listener != null) {
                    listener.onClick();
                } else {
                    closeDialog();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_real_name_tip;
    }
}
