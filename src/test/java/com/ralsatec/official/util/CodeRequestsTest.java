package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.result.BaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodeRequestsTest extends StandIn {
    static final String PHONE = "13800001111";

    @Test
    public void smsCodeSentToAPhoneLogsItIn() {
        BaseResult sent = connection().getCode(PHONE, "86");
        assertTrue(sent.isSuccess());
        String code = server.lastCode(PHONE);
        assertNotNull(code);

        BaseResult login = AccountManager.getInstance(app).loginPhone(PHONE, code);

        assertTrue(login.getErrDesc(), login.isSuccess());
        assertNotNull(AccountManager.getInstance(app).getAccessToken());
        assertEquals(PHONE, AccountManager.getInstance(app).getLoginName());
    }

    @Test
    public void wrongCodeComesBackAsTheServersErrorAndTheSentCodeStillChecks() {
        connection().getCode(PHONE, "86");
        String code = server.lastCode(PHONE);
        String wrong = code.equals("000000") ? "111111" : "000000";

        BaseResult refused = connection().verifyPhoneCode(PHONE, "86", wrong, 1);
        assertFalse(refused.isSuccess());
        assertEquals("验证码错误或已过期", refused.getErrDesc());

        BaseResult checked = connection().verifyPhoneCode(PHONE, "86", code, 1);
        assertTrue(checked.isSuccess());
    }
}
