/*
 * Routes to the right login screen as soon as it is shown, drawing nothing itself. It reads the
 * login-again and do-not-callback flags in setParams and forwards them, along with close and back,
 * to the chosen dialog: phone login first, then account login, then the other-login screen.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.third.ThirdChannel;

import java.util.Map;

public class LoginMiddleInternalDialog extends BaseViewDialog {
    public boolean doNotCallback;
    public boolean loginAgain = false;

    public LoginMiddleInternalDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initViews() {
        setHeaderEnabled(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        openLoginChooser();
    }

    @Override
    public String toString() {
        return "LND";
    }

    @Override
    public void setParams(Map<String, Object> map) {
        super.setParams(map);
        // Both flags default to false; the history dialog always passes login-again as true.
        this.loginAgain = getParam("key_login_again", Boolean.FALSE).booleanValue();
        this.doNotCallback = getParam("key_do_not_callback", Boolean.FALSE).booleanValue();
    }

    public final void openLoginChooser() {
        boolean accountEnabled = ChannelHelper.getInstance().isChannelEnabled(ThirdChannel.ACCOUNT, "0");
        boolean phoneEnabled = ChannelHelper.getInstance().isConfigEnabled("phone", "0");
        DialogManager.createAndShow(activity, phoneEnabled ? LoginNewDialog.class : accountEnabled ? AccountLoginNewDialog.class : LoginOtherDialog.class, DialogManager.newParams().with("key_show_close", Boolean.valueOf(this.showClose)).with("key_show_back", Boolean.valueOf(this.showBack)).with("key_do_not_callback", Boolean.valueOf(this.doNotCallback)).with("key_login_again", Boolean.valueOf(this.loginAgain)), true);
    }
}
