/*
 * Shows one line of real-name state chosen from the KEY_REAL_NAME_STATUS parameter, which defaults
 * to 0.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.widget.TextView;

import com.ralsatec.official.R;

import java.util.Map;

/**
 * The account's real-name state after a change (KEY_REAL_NAME_STATUS: 1 minor, 2 adult, 3 waiting
 * for the authority's check).
 */
public class RealNameInfoDialog extends BaseViewDialog {
    public int status;

    public RealNameInfoDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        status = getParam("KEY_REAL_NAME_STATUS", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_real_name_info;
    }

    @Override
    public void initViews() {
        setTitle("认证信息");
        // Checked from 3 down. Any value other than 1, 2 or 3, including the default 0 when the
        // key is missing, shows the not-verified text.
        String text = status == 3 ? "实名信息审核中" : status == 2 ? "已实名认证（成年）" : status == 1 ? "已实名认证（未成年）" : "未实名认证";
        ((TextView) findViewById(R.id.real_name_status)).setText(text);
    }

    @Override
    public String toString() {
        return "RNID";
    }
}
