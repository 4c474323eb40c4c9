/*
 * Logs in as a tourist and checks the calls a session makes afterwards. User details come back by
 * access token, and fail with the TOKEN_EXPIRED code and message once the test server expires that
 * token. The help and announcement values come from the server's content data.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.common.ResultCode;
import com.ralsatec.official.entity.result.ResultAnnouncement;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.entity.result.ResultHelpInfo;
import com.ralsatec.official.httplibrary.AccountRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What a logged-in session asks with its access token: the user's info and the content pages.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionRequestsTest extends StandIn {

    @Test
    public void accessTokenGivesTheUserInfoUntilItExpires() {
        String token = loginAsTourist();

        ResultAuthUser user = answer(l -> AccountRequests.getInstance().getUserDetail(app, token, l));
        assertTrue(user.isSuccess());
        assertEquals(AccountManager.getInstance(app).getLoginName(), user.mUserName);
        // A quick-login account comes back with tryPlay set to 1.
        assertEquals(1, user.tryPlay);

        // The same token string is reused, so the refusal can only come from the server's expiry.
        server.expireToken(token);
        ResultAuthUser expired = answer(l -> AccountRequests.getInstance().getUserDetail(app, token, l));
        assertFalse(expired.isSuccess());
        assertEquals(ResultCode.TOKEN_EXPIRED.getCode(), expired.getCodeNumber());
        assertEquals(ResultCode.TOKEN_EXPIRED.getMessage(), expired.getErrDesc());
    }

    @Test
    public void contentComesFromTheServersData() {
        // The returned token is unused here; the test needs only the session the login sets up.
        loginAsTourist();

        ResultHelpInfo help = answer(l -> AccountRequests.getInstance().getHelpInfo(app, l));
        assertTrue(help.isSuccess());
        assertEquals("安全游戏服务", help.getPweChat());
        assertEquals("400-000-0000", help.getAppealInfos().get(0).phone);

        ResultAnnouncement notices = answer(l -> AccountRequests.getInstance().getAnnouncementData(app, l));
        assertEquals("开服公告", notices.announcementsMap.get(ResultAnnouncement.PRE_NOTICE).get(0).title);
        // The raw response is kept alongside the parsed announcement map.
        assertNotNull(notices.getOriginalResponseData());
    }
}
