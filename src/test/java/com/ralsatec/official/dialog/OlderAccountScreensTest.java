/*
 * Runs account screens of an older flow inside a bare ZZActivity, opening each with
 * DialogManager.showDialogWithParams and following the chain of dialogs by peeking the top of the
 * stack after every click. Steps that reach the server are awaited with waitFor, and verification
 * codes are read back through server.lastCode, so no test sleeps for a fixed time. Several tests
 * write static state in LoginStateManager, Constants, MixModeManager or RequestThrottle, and they
 * either reset it first or restore it in a finally block, because those values outlive a single
 * test.
 */
package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsatec.RalsaTec;
import com.ralsatec.official.R;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.lib.widget.SecurityCodeViewNew;
import com.ralsatec.official.mixmode.MixChannelModeLoginSelectDialog;
import com.ralsatec.official.mixmode.MixModeManager;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens of older SDK versions that no present line opens, driven as their own callers drive them.
 */
@RunWith(RobolectricTestRunner.class)
public class OlderAccountScreensTest extends StandIn {
    /**
     * One phone number shared by the phone-code tests; server.lastCode looks up the last code sent
     * to it.
     */
    static final String PHONE = "13800002222";

    @Test
    public void accountCentreTipAuthorisesByPhoneCodeThenOpensTheDeletionPage() throws Exception {
        ZZActivity activity = SupportScreensTest.sdkActivity();
        DialogManager.showDialogWithParams(activity, AccountCenterTipsDialog.class, DialogManager.newParams());
        TextView tips = DialogManager.peekDialog(activity).getView().findViewById(R.id.tips);
        Spanned text = (Spanned) tips.getText();
        // The link in the tips text is a ClickableSpan rather than a view, so it is clicked by
        // calling the first span's onClick with the TextView; the test expects this to push
        // UnrealLoginDialog.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(tips);

        UnrealLoginDialog login = (UnrealLoginDialog) DialogManager.peekDialog(activity);
        ((EditText) login.findViewById(R.id.editTextPhone)).setText(PHONE);
        login.findViewById(R.id.btnNext).performClick();
        // Sending the code is asynchronous, so waitFor polls until the code-input dialog is on top
        // of the stack.
        waitFor(() -> DialogManager.peekDialog(activity) instanceof UnrealInputCodeDialog);

        UnrealInputCodeDialog input = (UnrealInputCodeDialog) DialogManager.peekDialog(activity);
        // The server records the last code it sent for each phone; null here would mean no code
        // request reached it.
        String code = server.lastCode(PHONE);
        assertNotNull(code);
        ((SecurityCodeViewNew) input.findViewById(R.id.code_view)).getEditText().append(code);
        // No submit button is clicked: entering the full code is enough, and the test waits until
        // an activity has been started for a result.
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);

        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomWebAct.class.getName(), web.getComponent().getClassName());
        String token = AccountManager.getInstance(app).getAccessToken();
        assertNotNull(token);
        // The deletion page receives the access token as the "access_token" extra, and it must
        // equal what AccountManager holds after the code login.
        assertEquals(token, web.getStringExtra("access_token"));
        // The code dialog is expected to remain showing underneath the started page.
        assertTrue(input.isShowing());
    }

    @Test
    public void oldLoginScreenAsksForTheAgreementThenLogsInWithThePhoneCode() throws Exception {
        // Resetting first keeps a callback left by an earlier test from satisfying the waitFor
        // below.
        LoginStateManager.getInstance().reset();
        ZZActivity activity = SupportScreensTest.sdkActivity();
        DialogManager.showDialogWithParams(activity, LoginDialog.class, DialogManager.newParams());
        LoginDialog login = (LoginDialog) DialogManager.peekDialog(activity);
        assertFalse(login.isLoading());
        ((EditText) login.findViewById(R.id.editTextPhone)).setText(PHONE);
        login.findViewById(R.id.btnNext).performClick();

        // Next with the agreement not yet accepted pushes ProtocolConfirmDialog instead of moving
        // straight to the code step; agreeing continues to InputCodeDialog.
        ProtocolConfirmDialog confirm = (ProtocolConfirmDialog) DialogManager.peekDialog(activity);
        confirm.findViewById(R.id.btn_protocol_agree).performClick();
        waitFor(() -> DialogManager.peekDialog(activity) instanceof InputCodeDialog);

        InputCodeDialog input = (InputCodeDialog) DialogManager.peekDialog(activity);
        ((SecurityCodeViewNew) input.findViewById(R.id.code_view)).getEditText().append(server.lastCode(PHONE));
        // Completion is detected through LoginStateManager's callback info, which carries the
        // login name and the token compared below.
        waitFor(() -> LoginStateManager.getInstance().getCallbackInfo() != null);

        assertEquals(PHONE, LoginStateManager.getInstance().getCallbackInfo().loginName);
        assertEquals(AccountManager.getInstance(app).getAccessToken(), LoginStateManager.getInstance().getCallbackInfo().accessToken);
    }

    @Test
    public void oldScreensOpenTheAgreementThroughTheFacade() throws Exception {
        ZZActivity activity = SupportScreensTest.sdkActivity();
        // Clearing the URL makes the waitFor show that init fetched it from the server rather than
        // keeping a value from an earlier test.
        Constants.userAgreementUrl = null;
        RalsaTec.getInstance().init(activity);
        waitFor(() -> Constants.userAgreementUrl != null);
        DialogManager.showDialogWithParams(activity, LoginDialog.class, DialogManager.newParams());
        LoginDialog login = (LoginDialog) DialogManager.peekDialog(activity);
        tapFirstLink(login.findViewById(R.id.zzsdk_tv_lg_protocol));
        // The protocol link on the login screen opens ProtocolWebDialog at the agreement URL that
        // init delivered.
        assertEquals(server.baseUrl() + "agreement", ((ProtocolWebDialog) DialogManager.peekDialog(activity)).protocolUrl);

        // Resetting the flag and the request throttle lets the second path be observed: the flag
        // would otherwise already be true, and a request made moments earlier could be held back.
        Constants.protocolDialogOpened = false;
        RequestThrottle.lastCallTimes.clear();
        ((EditText) login.findViewById(R.id.editTextPhone)).setText(PHONE);
        login.findViewById(R.id.btnNext).performClick();
        // The second link is in the agreement dialog that Next pushes, reached through that
        // dialog's view.
        tapFirstLink(DialogManager.peekDialog(activity).getView().findViewById(R.id.txt_protocol_content));

        assertTrue(Constants.protocolDialogOpened);
        assertEquals(server.baseUrl() + "agreement", ((ProtocolWebDialog) DialogManager.peekDialog(activity)).protocolUrl);
    }

    /**
     * Calls the first ClickableSpan in the text; a text that is not Spanned fails the cast, and
     * one with no span throws ArrayIndexOutOfBoundsException.
     */
    static void tapFirstLink(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    @Test
    public void guestBindScreenBindsAnEmailWithItsCode() throws Exception {
        // The bind screens need a logged-in guest whose token the server can resolve to an
        // account.
        loginAsTourist();
        ZZActivity activity = SupportScreensTest.sdkActivity();
        DialogManager.showDialogWithParams(activity, NewPhoneBindDialog.class, DialogManager.newParams());
        NewPhoneBindDialog bind = (NewPhoneBindDialog) DialogManager.peekDialog(activity);
        // txtAlias opens EmailBindDialog while no e-mail is bound, and the same click opens
        // EmailResetDialog once one is, as the end of the test checks.
        bind.findViewById(R.id.txtAlias).performClick();

        EmailBindDialog email = (EmailBindDialog) DialogManager.peekDialog(activity);
        email.emailInput.setText("guest@example.com");
        email.findViewById(R.id.btn_email_get_code).performClick();
        // The code request is asynchronous, so the test polls the server until it has recorded a
        // code for this address.
        waitFor(() -> server.lastCode("guest@example.com") != null);
        email.codeInput.setText(server.lastCode("guest@example.com"));
        email.findViewById(R.id.btn_email_bind).performClick();
        // A successful bind finishes the e-mail dialog, leaving NewPhoneBindDialog beneath it.
        waitFor(email::isFinishing);

        // The server account, found by the current access token, must now carry the bound e-mail.
        assertEquals("guest@example.com", server.account(AccountManager.getInstance(app).getAccessToken()).email);
        bind.findViewById(R.id.txtAlias).performClick();
        EmailResetDialog reset = (EmailResetDialog) DialogManager.peekDialog(activity);
        assertTrue(reset.bound);
        assertEquals("guest@example.com", reset.email);
    }

    @Test
    public void guestBindScreenSendsThePhoneCodeToTheSmsScreen() throws Exception {
        loginAsTourist();
        ZZActivity activity = SupportScreensTest.sdkActivity();
        DialogManager.showDialogWithParams(activity, NewPhoneBindDialog.class, DialogManager.newParams());
        NewPhoneBindDialog bind = (NewPhoneBindDialog) DialogManager.peekDialog(activity);
        // A phone number typed here is not bound in place: Next sends a code and pushes
        // AccountCenterSMSDialog with the action "bindPhone".
        bind.phoneInput.setText("13800003333");
        bind.nextButton.performClick();
        waitFor(() -> DialogManager.peekDialog(activity) instanceof AccountCenterSMSDialog);

        assertNotNull(server.lastCode("13800003333"));
        assertEquals("bindPhone", ((AccountCenterSMSDialog) DialogManager.peekDialog(activity)).action);
    }

    @Test
    public void mixedModeLoginSignsInWithTheChannelsOwnSdk() throws Exception {
        // With a channel set, MixChannelModeLoginSelectDialog is expected to log in through that
        // channel without any click.
        MixModeManager.getInstance().currentChannel = ThirdChannel.TAPTAP;
        LoginStateManager.getInstance().reset();
        ZZActivity activity = SupportScreensTest.sdkActivity();
        try {
            DialogManager.showDialogWithParams(activity, MixChannelModeLoginSelectDialog.class, DialogManager.newParams());
            waitFor(() -> LoginStateManager.getInstance().getCallbackInfo() != null);

            assertEquals(AccountManager.getInstance(app).getAccessToken(), LoginStateManager.getInstance().getCallbackInfo().accessToken);
            // The login history stores the channel's integer value as its login type.
            assertEquals(ThirdChannel.TAPTAP.getValueInt(), AccountManager.getInstance(app).loginHistory.loginType);
        } finally {
            // The static channel and the third-party controller are cleared even if an assertion
            // fails, so later tests start without a mixed-mode channel.
            MixModeManager.getInstance().currentChannel = null;
            ThirdController.onDestroy(activity);
        }
    }

    @Test
    public void oldAccountCentreShowsTheRealNameStateAndOpensTheDeletionPage() throws Exception {
        loginAsTourist();
        ZZActivity activity = SupportScreensTest.sdkActivity();
        DialogManager.showDialogWithParams(activity, AccountCenterDialog.class, DialogManager.newParams());
        AccountCenterDialog centre = (AccountCenterDialog) DialogManager.peekDialog(activity);
        // The state is set after the dialog opens, so it is read when the row is clicked; the
        // finally block puts 0 back for other tests.
        Constants.realNameAuthState = 100;
        try {
            centre.modifyRealNameLayout.performClick();
            // With the state at 100, the real-name row is expected to open RealNameInfoDialog with
            // status 3.
            assertEquals(3, ((RealNameInfoDialog) DialogManager.peekDialog(activity)).status);
        } finally {
            Constants.realNameAuthState = 0;
        }

        // The logout row opens the same deletion web page as the tip flow, carrying the account's
        // token.
        centre.logoutLayout.performClick();
        Intent web = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(CustomWebAct.class.getName(), web.getComponent().getClassName());
        assertEquals(AccountManager.getInstance(app).getAccessToken(), web.getStringExtra("access_token"));
    }
}
