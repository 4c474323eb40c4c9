/*
 * Checks SMS code verification against the in-process test server. A code is requested for one
 * phone, and a different code is refused with the server's message. The code the server recorded
 * as sent then still passes, so a failed attempt does not spend it.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SMS code's check through AccountRequests; logging in with a texted code is StartJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeRequestsTest extends StandIn {
    static final String PHONE = "13800001111";

    @Test
    public void wrongCodeComesBackAsTheServersErrorAndTheSentCodeStillChecks() {
        BaseResult sent = answer(l -> AccountRequests.getInstance().getCode(app, PHONE, "86", l));
        assertTrue(sent.isSuccess());
        String code = server.lastCode(PHONE);
        // Picks whichever of the two codes differs from the sent one, so the wrong code can never
        // match by chance.
        String wrong = code.equals("000000") ? "111111" : "000000";

        BaseResult refused = answer(l -> AccountRequests.getInstance().verifyPhoneCode(app, PHONE, "86", wrong, 1, l));
        assertFalse(refused.isSuccess());
        assertEquals("验证码错误或已过期", refused.getErrDesc());

        BaseResult checked = answer(l -> AccountRequests.getInstance().verifyPhoneCode(app, PHONE, "86", code, 1, l));
        assertTrue(checked.isSuccess());
    }
}
