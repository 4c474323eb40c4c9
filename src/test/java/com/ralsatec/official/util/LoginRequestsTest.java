/*
 * Registers an account through AccountRequests against the test server. It then registers the same
 * name again with another password and expects the server's duplicate-name refusal.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.CodeResult;
import com.ralsatec.official.entity.result.ResultAuthRegister;
import com.ralsatec.official.httplibrary.AccountRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering through AccountRequests; logging in with the account, a wrong password first, is
 * StartJobsTest's.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestsTest extends StandIn {

    /**
     * Registration needs a code first: regGetCode's result supplies the code that register sends
     * along with the name and password.
     */
    public BaseResult register(String name, String password) {
        CodeResult code = answer(l -> AccountRequests.getInstance().regGetCode(app, l));
        return answer(l -> AccountRequests.getInstance().register(app, "zz", name, password, code.getCode(), null, l));
    }

    @Test
    public void takenNameComesBackAsTheServersError() {
        assertTrue(register("player2", "secret2").isSuccess());

        // The cast holds only if register's listener hears a ResultAuthRegister; isExistent marks
        // the taken name.
        ResultAuthRegister again = (ResultAuthRegister) register("player2", "other22");
        assertTrue(again.isExistent());
        assertEquals("用户名已经存在", again.getErrDesc());
    }
}
