/*
 * Exercises the payment requests for a fresh tourist session. order builds the payment parameters
 * from the login, and the payment list is checked for its channels and benefits. An order created
 * by charge is then polled by order number and by role, before and after the test server marks it
 * paid.
 */
package com.ralsatec.official.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ralsatec.official.entity.PaymentParams;
import com.ralsatec.official.entity.result.ResultOrder;
import com.ralsatec.official.entity.result.ResultPayListNew;
import com.ralsatec.official.entity.result.ResultRequestAlipayTenpay;
import com.ralsatec.official.httplibrary.AccountRequests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayRequestsTest extends StandIn {

    /**
     * Called as order(loginAsTourist()), so the login has finished and AccountManager holds the
     * login name before it is read here.
     */
    public PaymentParams order(String token) {
        PaymentParams params = new PaymentParams();
        params.accessToken = token;
        params.loginName = AccountManager.getInstance(app).getLoginName();
        params.gameRole = "role-1";
        params.gameServerId = "s1";
        params.propId = "gem60";
        params.propName = "60钻石";
        // nanoTime gives each built order its own game-side order id within a run.
        params.cpOrder = "cp-" + System.nanoTime();
        params.amount = "6.00";
        return params;
    }

    @Test
    public void paymentListNamesTheChannelsAndTheBenefits() {
        PaymentParams params = order(loginAsTourist());

        ResultPayListNew list = answer(l -> AccountRequests.getInstance().getPaymentListNew(app, params, l));

        assertTrue(list.isSuccess());
        assertEquals("支付宝", list.getPayChannels().get(0).name);
        assertEquals(1, list.getPayChannels().get(0).payType);
        assertEquals("满10减1", list.getBenefits().get(0).name);
        assertTrue(list.isLeaveConfirm());
    }

    @Test
    public void createdOrderStaysUnpaidUntilItIsPaid() {
        PaymentParams params = order(loginAsTourist());

        ResultRequestAlipayTenpay order = answer(l -> AccountRequests.getInstance().charge(app, 1, params, l));
        assertTrue(order.getErrDesc(), order.isSuccess());
        assertTrue(order.isDataEnable());
        // The order number the server assigned is what the state queries and markPaid use.
        String orderNum = order.mGameOrderNum;
        assertNotNull(orderNum);

        ResultOrder state = answer(l -> AccountRequests.getInstance().queryOrderStateAsync(app, orderNum, params.loginName, l));
        assertEquals(Constants.OrderStatus.NOT_PAID, state.getStatus());
        ResultOrder role = answer(l -> AccountRequests.getInstance().queryOrder(app, params.gameRole, params.loginName, l));
        // Before payment the role query must not yet report code 2, the value it gives once the
        // order is paid.
        assertFalse(role.getCodeNumber() == 2);

        // Flips the order on the server side only; no client call takes part, so the next queries
        // show what the client reads back.
        server.markPaid(orderNum);
        ResultOrder paid = answer(l -> AccountRequests.getInstance().queryOrderStateAsync(app, orderNum, params.loginName, l));
        assertEquals(Constants.OrderStatus.PAY_SUCCESS, paid.getStatus());
        ResultOrder rolePaid = answer(l -> AccountRequests.getInstance().queryOrder(app, params.gameRole, params.loginName, l));
        assertEquals(2, rolePaid.getCodeNumber());
    }
}
