package com.ralsatec.official.dialog;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Utils;

/**
 * The answer to the account centre's code request for phone: SendCodeRunnable shows it on the
 * main thread.
 */
public class SendCodeResultListener implements IBaseResultListener {
    public final AccountCenterSMSDialog dialog;
    public final String phone;

    public SendCodeResultListener(AccountCenterSMSDialog dialog, String phone) {
        this.dialog = dialog;
        this.phone = phone;
    }

    @Override
    public void onResult(BaseResult result) {
        Utils.runOnMainThread(new SendCodeRunnable(this, result));
    }
}
