/*
 * Fills the tip from the params and offers two buttons, each of which dismisses every SDK dialog
 * of the activity. The back key is ignored, which leaves closing to the buttons.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.layout.DialogLayout;
import com.ralsatec.official.layout.PayLayoutDismissCallback;
import com.ralsatec.official.util.LoginState;

import java.util.Map;

/**
 * The real name waits for the authority's check (gov_authing_tips says so). The player may switch
 * account; "I know" (hidden when gov_authing_is_show_i_know is false) closes it, and in the pay
 * flow (realnameType 1) closes the cashier too.
 */
public class GovAuthingDialog extends BaseViewDialog {
    public String tips;
    public boolean showIKnow;
    public int realNameType;
    public DialogLayout.PayLayoutCallback payLayout;

    public GovAuthingDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        tips = getParam("gov_authing_tips", "");
        showIKnow = getParam("gov_authing_is_show_i_know", true);
        realNameType = getParam("realnameType", 0);
        payLayout = getParam("payLayout");
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_gov_authing;
    }

    @Override
    public void initViews() {
        setTitle("实名认证中");
        ((TextView) findViewById(R.id.gov_authing_tips)).setText(tips);
        findViewById(R.id.gov_authing_switch_account).setOnClickListener(this);
        View iKnow = findViewById(R.id.gov_authing_i_know);
        iKnow.setOnClickListener(this);
        iKnow.setVisibility(showIKnow ? View.VISIBLE : View.GONE);
    }

    /**
     * Swallows the key outright, even while a loading view shows, so neither BaseViewDialog's
     * cancelable-loading handling nor its closeDialog runs.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.gov_authing_switch_account) {
            // All SDK dialogs are dismissed first, then the login view opens with the mode and
            // params kept in LoginState.
            DialogManager.dismissAll(activity);
            RalsaTecManager.getInstance(activity).showLoginView(LoginState.loginMode, LoginState.loginParams, false, true);
        } else if (id == R.id.gov_authing_i_know) {
            if (realNameType == 1 && payLayout instanceof PayLayoutDismissCallback) {
                ((PayLayoutDismissCallback) payLayout).dismissLayout(true);
            }
            DialogManager.dismissAll(activity);
        }
    }

    @Override
    public String toString() {
        return "GAD";
    }
}
