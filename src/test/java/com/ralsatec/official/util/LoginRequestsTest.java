package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.CodeResult;
import com.ralsatec.official.entity.result.ResultAuthRegister;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginRequestsTest extends StandIn {

    public BaseResult register(String name, String password) {
        CodeResult code = connection().regGetCode();
        return AccountManager.getInstance(app).register("zz", name, password, code.getCode(), null);
    }

    @Test
    public void registeredAccountLogsInWithItsPasswordAndAgainFromTheHistory() {
        assertTrue(register("player1", "secret1").isSuccess());
        AccountManager.instance = null;

        BaseResult login = AccountManager.getInstance(app).loginAccount("zzplayer1", "secret1");

        assertTrue(login.getErrDesc(), login.isSuccess());
        AccountManager manager = AccountManager.getInstance(app);
        assertNotNull(manager.getAccessToken());
        assertEquals("zzplayer1", manager.getLoginName());
        LoginHistory saved = AccountStore.getInstance(app).getAccounts()[0];
        assertEquals("zzplayer1", saved.account);

        freshSession();
        BaseResult again = AccountManager.getInstance(app).loginWithUserInfo(AccountStore.getInstance(app).getAccounts()[0]);
        assertTrue(again.getErrDesc(), again.isSuccess());
        assertEquals("zzplayer1", AccountManager.getInstance(app).getLoginName());
        assertNotNull(AccountManager.getInstance(app).getAccessToken());
    }

    @Test
    public void wrongPasswordAndTakenNameComeBackAsTheServersErrors() {
        assertTrue(register("player2", "secret2").isSuccess());

        BaseResult wrong = AccountManager.getInstance(app).loginAccount("zzplayer2", "nope!!");
        assertFalse(wrong.isSuccess());
        assertEquals(2, wrong.getCodeNumber());
        assertEquals("密码错误", wrong.getErrDesc());

        ResultAuthRegister again = (ResultAuthRegister) register("player2", "other22");
        assertTrue(again.isExistent());
        assertEquals("用户名已经存在", again.getErrDesc());
    }
}
