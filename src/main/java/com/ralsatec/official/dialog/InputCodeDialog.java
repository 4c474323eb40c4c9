package com.ralsatec.official.dialog;

import android.app.Activity;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.util.AccountManager;

/**
 * The SMS code screen of the phone login ("phone", action "phoneLogin"): the code screen of
 * UnrealInputCodeDialog, whose checked code here logs the phone in as the other login screens do.
 */
public class InputCodeDialog extends UnrealInputCodeDialog {

    public InputCodeDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void handleVerifyResult(BaseResult result) {
        // The phone's session becomes the logged-in account (saved with the others) first.
        AccountManager.handleLoginResult(activity, AccountManager.getInstance(activity).remember(result), this, null,
                true, false, true, false);
    }

    @Override
    public String toString() {
        return "ICD";
    }
}
