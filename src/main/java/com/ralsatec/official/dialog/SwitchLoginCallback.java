package com.ralsatec.official.dialog;

import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.util.Utils;

/**
 * The answer to the login with a sub-account's saved account (result): SwitchLoginResultTask ends
 * the login on the main thread.
 */
public class SwitchLoginCallback implements IBaseResultListener {
    public final SwitchSubAccountDialog dialog;
    public final LoginHistory result;

    public SwitchLoginCallback(SwitchSubAccountDialog dialog, LoginHistory result) {
        this.dialog = dialog;
        this.result = result;
    }

    @Override
    public void onResult(BaseResult baseResult) {
        Utils.runOnMainThread(new SwitchLoginResultTask(this, baseResult));
    }
}
