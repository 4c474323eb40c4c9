package com.ralsatec.official.third;

import android.app.Activity;
import android.content.Intent;

import com.ralsatec.official.entity.result.ResultRequest;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.interfaces.OnShareListener;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.PrefsUtil;

import java.util.Map;

import org.json.JSONException;

/**
 * One third-party channel in the activity that uses it: ThirdController makes it, hands it the
 * channel's settings through init, and passes on the login, payment and activity events.
 */
public abstract class BaseThird {

    public final Activity mActivity;
    /**
     * The channel's last successful sign-in.
     */
    public LoginResult thirdLoginResult;

    public BaseThird(Activity activity) {
        this.mActivity = activity;
    }

    public abstract ThirdChannel getChannel();

    /**
     * The channel's settings, the manifest meta-data by name.
     */
    public abstract void init(Map<String, Object> params);

    public abstract boolean isSessionValid();

    public abstract void login(OnLoginListener listener);

    public abstract void pay(ResultRequest request, OnPayListener listener);

    public abstract void share(OnShareListener listener);

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroy() {
    }

    /**
     * Keeps the sign-in, saved per channel as "third_login_<tag>".
     */
    public void writeThirdLoginResult(LoginResult result) {
        try {
            PrefsUtil.putString(mActivity, "third_login_" + getChannel().getTag(), result.buildJson().toString());
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }
}
