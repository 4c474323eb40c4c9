/*
 * Acts as an invisible first page: it hides its title bar, has no content, and decides where to go
 * once DialogManager reports it shown, which is when the saved accounts are read. Auto login shows
 * a loading view while the request runs. The callback is moved to the main thread; a success is
 * handed to AccountManager together with this dialog, and a failure falls back to the saved
 * accounts screen.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.view.View;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Utils;

import java.util.Map;

/**
 * The login entry (ZZActivity type 0). Has no content of its own: with key_auto_login it logs in
 * again with the last saved account; otherwise, or when that fails, it opens the saved accounts
 * when there are some, else the login router.
 */
public class IndexDialog extends BaseViewDialog {
    public boolean autoLogin;

    public IndexDialog(Activity activity) {
        super(activity);
    }

    @Override
    public View createContentView() {
        // Returning null, together with the default layout id 0, leaves contentLayout empty.
        return null;
    }

    @Override
    public void setParams(Map<String, Object> map) {
        super.setParams(map);
        autoLogin = getParam("key_auto_login", Boolean.FALSE);
    }

    @Override
    public void initViews() {
        // Turning the header off hides the title bar even if the back or close params ask for
        // buttons.
        setHeaderEnabled(false);
    }

    @Override
    public void onShown() {
        super.onShown();
        LoginHistory[] saved = AccountStore.getInstance(activity).getAccounts();
        // Auto login uses the first entry of the saved array. With an empty array it falls through
        // to openLogin(false), even when key_auto_login is set.
        if (autoLogin && saved.length > 0) {
            autoLogin(saved[0]);
        } else {
            openLogin(saved.length > 0);
        }
    }

    public final void autoLogin(LoginHistory history) {
        showLoading(R.string.zzsdk_login_loading);
        AccountRequests.getInstance().doLogin(activity, history, new IBaseResultListener() {
            @Override
            public void onResult(final BaseResult result) {
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        if (result != null && result.isSuccess()) {
                            AccountManager.handleLoginResult(activity, result, IndexDialog.this, null, false, false, true, false);
                        } else {
                            // A null result counts as a failure. openLogin(true) fits here because
                            // a saved account existed for the attempt.
                            openLogin(true);
                        }
                    }
                });
            }
        });
    }

    public final void openLogin(boolean hasSaved) {
        if (hasSaved) {
            DialogManager.createAndShow(activity, LoginHistoryNewDialog.class, DialogManager.newParams()
                    .put("key_show_close", Boolean.TRUE)
                    .put("key_show_back", Boolean.FALSE), true);
        } else {
            DialogManager.createAndShow(activity, LoginMiddleDialog.class, DialogManager.newParams()
                    .put("key_show_back", Boolean.FALSE)
                    .put("key_show_close", Boolean.TRUE), true);
        }
    }

    @Override
    public String toString() {
        return "ID";
    }
}
