/*
 * Calls ThirdController's login and pay entry points for several channels and reads the answers
 * from fields that the two listeners fill in. idle advances the main looper by two seconds so
 * callbacks scheduled within that span run; the pay tests assert without it. A fresh activity is
 * built before each test. onDestroy runs after each test, and also mid-test where a login is
 * retried.
 */
package com.ralsatec.official.third;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.ralsatec.official.entity.result.ResultRequestDouyinPay;
import com.ralsatec.official.entity.result.ResultRequestJDPay;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.domain.PayResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.third.interfaces.OnPayListener;
import com.ralsatec.official.third.shanyan.ThirdShanYan;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThirdControllerTest extends StandIn {
    /**
     * JUnit builds a new instance per test, so these start null and false each time. failure is
     * shared by both listeners.
     */
    public Activity activity;
    public LoginResult loggedIn;
    public String failure;
    public boolean cancelled;

    public final OnLoginListener loginListener = new OnLoginListener() {
        @Override
        public void onLoginSucceed(ThirdChannel channel, LoginResult result) {
            loggedIn = result;
        }

        @Override
        public void onLoginCancel(ThirdChannel channel) {
            cancelled = true;
        }

        @Override
        public void onLoginFailed(ThirdChannel channel, String error) {
            failure = error;
        }
    };

    public final OnPayListener payListener = new OnPayListener() {
        @Override
        public void onPaySucceed(ThirdChannel channel, PayResult result) {
            // Success is stored in failure too, so a null failure rules out both a success and an
            // error.
            failure = "paid";
        }

        @Override
        public void onPayCancel(ThirdChannel channel) {
            cancelled = true;
        }

        @Override
        public void onPayFailed(ThirdChannel channel, String error) {
            failure = error;
        }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ThirdController.onDestroy(activity);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void tapTapSignsInWithTheClientIdAndGivesTheMacToken() {
        ThirdController.loginThird(activity, ThirdChannel.TAPTAP, loginListener);
        idle();

        // failure is passed as the assert message, so a failed login reports its error.
        assertNotNull(failure, loggedIn);
        assertEquals("taptap", loggedIn.getTag());
        // The access token is exactly two parts joined by #.
        assertEquals(2, loggedIn.getAccessToken().split("#").length);
        assertTrue(loggedIn.getUid().length() > 0);
    }

    @Test
    public void hykbResumesTheLoginOnceInitIsDoneAndFailsWithoutAGameId() {
        ThirdController.loginThird(activity, ThirdChannel.HYKB, loginListener);
        idle();

        assertNotNull(failure, loggedIn);
        assertEquals(ThirdChannel.HYKB.getValueInt(), loggedIn.getTypeInt());
        assertTrue(loggedIn.getAccessToken().length() > 0);

        // onDestroy runs first so the retry starts HYKB over. Without HYKB_GAME_ID in the
        // meta-data, its init fails and no result is given.
        ThirdController.onDestroy(activity);
        loggedIn = null;
        Bundle meta = shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).applicationInfo.metaData;
        meta.remove("HYKB_GAME_ID");
        ThirdController.loginThird(activity, ThirdChannel.HYKB, loginListener);
        idle();

        assertNull(loggedIn);
        assertTrue(failure, failure.startsWith("InitError"));
    }

    @Test
    public void shanYanTokenOfAPrefetchedNumberSignsThatPhoneIn() {
        // The server config and its third-party settings are loaded before the ShanYan SDK is set
        // up.
        Utils.resultConf = connection().getConf();
        Utils.initServerThirdConfig(app);
        ThirdShanYan.initShanYanSDK(activity);
        idle();
        ThirdController.loginThird(activity, ThirdChannel.SHANYAN, loginListener);
        idle();

        // With no phone number, the login gives no result and an empty error.
        assertNull(loggedIn);
        assertEquals("", failure);

        // The device now has a line number, and the SDK is set up again so it can prefetch that
        // number.
        shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13812345678");
        ThirdShanYan.initShanYanSDK(activity);
        idle();
        ThirdController.loginThird(activity, ThirdChannel.SHANYAN, loginListener);
        idle();

        assertNotNull(loggedIn);
        // The token signs in through the server, which then has an account for that number.
        assertTrue(connection().doLoginJustToken(loggedIn.getAccessToken(), null).isSuccess());
        assertNotNull(server.find("13812345678"));
    }

    @Test
    public void douyinPayAnswersUnpaid() {
        ResultRequestDouyinPay request = new ResultRequestDouyinPay();
        request.prepayid = "pre-1";
        ThirdController.payThird(activity, ThirdChannel.DOUYIN, request, payListener);

        // The answer arrives during payThird, so no idle precedes the assert.
        assertTrue(failure, failure.contains("pre-1"));
    }

    @Test
    public void jdPayAnswerComesBackThroughTheActivityResult() {
        ResultRequestJDPay request = new ResultRequestJDPay();
        request.orderId = "jd-1";
        ThirdController.payThird(activity, ThirdChannel.JD_PAY, request, payListener);
        // The JD answer is delivered as an activity result, with result code 1024 and the status
        // JSON in the jdpay_Result extra. A cancel status gives onPayCancel and leaves failure
        // null.
        Intent data = new Intent().putExtra("jdpay_Result", "{\"payStatus\":\"JDP_PAY_CANCEL\"}");
        ThirdController.onActivityResult(activity, 0, 1024, data);

        assertTrue(cancelled);
        assertNull(failure);
    }
}
