/*
 * Drives the official SDK's account centre end to end on Robolectric against SdkServer. Each test
 * creates a fresh server account, lets GameActivity log in with it, opens the centre through
 * showAccountCenter and works through its dialogs, asserting on the screens, on toasts and on the
 * server's Account fields. The helpers at the end find the top dialog of the centre activity
 * through DialogManager, click views and then idle the main looper, and build each activity that
 * the game or centre started from its recorded Intent. Replies arrive asynchronously, so most
 * steps waitFor a condition instead of asserting at once. Several screens accept one click a
 * second, hence the one-second sleeps and the cleared RequestThrottle history.
 */
package com.ralsatec.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.epicgames.unreal.GameActivity;
import com.ralsatec.RalsaTec;
import com.ralsatec.data.InvokeProxyAsync;
import com.ralsatec.official.activity.CustomWebAct;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.AccountCenterBindPhoneDialog;
import com.ralsatec.official.dialog.AccountCenterDeviceManagerDialog;
import com.ralsatec.official.dialog.AccountCenterLinkDialog;
import com.ralsatec.official.dialog.AccountCenterNewDialog;
import com.ralsatec.official.dialog.AccountCenterSMSDialog;
import com.ralsatec.official.dialog.AccountLoginNewDialog;
import com.ralsatec.official.dialog.AccountSetPwdDialog;
import com.ralsatec.official.dialog.AlertBuilder;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LoginNewDialog;
import com.ralsatec.official.dialog.ProtocolWebDialog;
import com.ralsatec.official.dialog.SwitchSubAccountDialog;
import com.ralsatec.official.dialog.ThirdPlatformBindTipDialog;
import com.ralsatec.official.dialog.ThirdPlatformUnBindTipDialog;
import com.ralsatec.official.dialog.UnLogoutNoticeDialog;
import com.ralsatec.official.interfaces.LayoutHost;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.SdkServer;

/**
 * The account centre as the game reaches it: the game starts and logs in with its saved account
 * against the stand-in server, then opens the account centre through the official facade; each
 * job is done on the screens and shows its result there and in the stand-in's state.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountCentreTest extends StandIn {
    /**
     * Prefix of each test's login name; the server's nextId is appended so each test gets its own
     * account.
     */
    static final String NAME = "player01";
    static final String PASSWORD = "secret01";

    /**
     * The game activity the tests log in from; its received list records the SDK callbacks it
     * hears.
     */
    GameActivity game;
    /**
     * The server's record of the test account; tests change it before login and read it after each
     * step.
     */
    SdkServer.Account account;
    /**
     * The ZZActivity whose dialog stack top() reads; tests reassign it when a new ZZActivity is
     * started.
     */
    ZZActivity centre;
    ActivityController<ZZActivity> centreScreen;

    @Before
    public void newAccount() {
        // Static state, so it is cleared to keep an earlier test's value from carrying over.
        Utils.resultConf = null;
        // A fresh app: no click of an earlier test holds the screens' click guards.
        RequestThrottle.lastCallTimes.clear();
        // nextId and newAccount are used under the server's lock, so the name and the account it
        // creates belong together.
        synchronized (server) {
            account = server.newAccount(NAME + server.nextId, PASSWORD);
        }
    }

    /** The game starts and logs in with its saved account, then opens the account centre on RalsaTec. */
    void loginAndOpenTheCentre() throws Exception {
        // Runs the full sequence with nothing changed on the server between login and centre.
        loginAndOpenTheCentre(() -> { });
    }

    /** As above; meanwhile changes the account on the stand-in between the login and the centre. */
    void loginAndOpenTheCentre(Runnable meanwhile) throws Exception {
        // The game's saved account: an earlier login on this device.
        assertTrue(AccountManager.getInstance(app).loginAccount(account.loginName, PASSWORD).isSuccess());
        // Building the game starts the SDK's login, which launches a ZZActivity.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        waitFor(() -> shadowOf(game).peekNextStartedActivity() != null);
        // Builds and resumes the login screen that the game started.
        ActivityController<ZZActivity> login = start(game);
        // With a saved account the login screen finishes on its own once the login succeeds.
        waitFor(() -> login.get().isFinishing());
        // Destroyed so the game receives the login callback it waits for next.
        login.destroy();
        waitFor(() -> game.received.stream().anyMatch(line -> line.startsWith("login onSuccess")));
        // Runs after the login and before the centre opens, so the centre reads data that the
        // session didn't see at login.
        meanwhile.run();

        RalsaTec.getInstance().showAccountCenter(game);
        centreScreen = start(game);
        centre = centreScreen.get();
        // The centre opens with its main dialog on top.
        assertTrue(top() instanceof AccountCenterNewDialog);
    }

    @Test
    public void bindsAPhoneWithItsSmsCodeAfterAWrongOne() throws Exception {
        loginAndOpenTheCentre();
        click(R.id.zzsdk_tv_bind_phone);
        AccountCenterBindPhoneDialog bind = top();
        bind.phoneInput.setText("13800000001");
        click(R.id.btnNext);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        AccountCenterSMSDialog sms = top();
        // The hint names the masked number the code was sent to.
        assertEquals("发送至" + Utils.replacePhone("13800000001"), sms.hintView.getText().toString());

        String code = server.lastCode("13800000001");
        // Picks a wrong code that differs from the real one: "0000", or "1111" when the real code
        // happens to be "0000".
        enterCode(sms, code.equals("0000") ? "1111" : "0000");
        // The server's wrong-code message appears as a toast, and the phone stays unbound.
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", account.phone);

        // Cleared first because enterCode appends, and the wrong code is still in the field.
        sms.codeView.getEditText().setText("");
        enterCode(sms, code);
        waitFor(() -> top() instanceof AccountCenterNewDialog);
        assertEquals("13800000001", account.phone);
        // The centre shows the new number masked by Utils.replacePhone.
        waitFor(() -> text(R.id.zzsdk_tv_phone_num).equals(Utils.replacePhone("13800000001")));
        // With a phone bound, the centre offers to change it.
        assertEquals(View.VISIBLE, view(R.id.zzsdk_tv_switch_bind_phone).getVisibility());
    }

    @Test
    public void changesTheBoundPhoneAfterCheckingTheOldOne() throws Exception {
        // Set before login, so the centre opens with a bound phone.
        account.phone = "13800000002";
        loginAndOpenTheCentre();
        waitFor(() -> text(R.id.zzsdk_tv_phone_num).equals(Utils.replacePhone("13800000002")));
        click(R.id.zzsdk_tv_switch_bind_phone);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        // The first code proves the old phone; only then does the dialog for the new number open.
        enterCode(top(), server.lastCode("13800000002"));

        waitFor(() -> top() instanceof AccountCenterBindPhoneDialog);
        AccountCenterBindPhoneDialog bind = top();
        // The bind dialog opens with its change-phone title.
        assertEquals("更换绑定手机", bind.titleText.getText().toString());
        bind.phoneInput.setText("13800000012");
        click(R.id.btnNext);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        // The second code proves the new phone and completes the change.
        enterCode(top(), server.lastCode("13800000012"));

        waitFor(() -> top() instanceof AccountCenterNewDialog);
        assertEquals("13800000012", account.phone);
        waitFor(() -> text(R.id.zzsdk_tv_phone_num).equals(Utils.replacePhone("13800000012")));
    }

    @Test
    public void unbindsThePhoneOfAPhoneAccount() throws Exception {
        // A phone account (login type 1) with a phone; in this case the centre shows the
        // unbind-phone row.
        account.loginType = 1;
        account.phone = "13800000005";
        loginAndOpenTheCentre();
        waitFor(() -> view(R.id.zzsdk_tv_un_bind_phone).getVisibility() == View.VISIBLE);
        click(R.id.zzsdk_tv_un_bind_phone);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        enterCode(top(), server.lastCode("13800000005"));

        waitFor(() -> top() instanceof AccountCenterNewDialog);
        // Unbinding empties the phone on the server and brings back the bind row in place of the
        // switch row.
        assertEquals("", account.phone);
        waitFor(() -> view(R.id.zzsdk_tv_bind_phone).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(R.id.zzsdk_ll_switch_bind_phone).getVisibility());
    }

    @Test
    public void listsTheLoginDevicesAndDeletesOne() throws Exception {
        loginAndOpenTheCentre();
        // The server gives each new account two login devices.
        assertEquals(2, account.devices.size());
        // The centre fetched the devices when it opened.
        waitFor(() -> field(top(), "loginDevices") != null);
        click(R.id.zzsdk_rl_dm);
        AccountCenterDeviceManagerDialog devices = top();
        // The device dialog lists both devices.
        assertEquals(2, devices.deviceListView.getAdapter().getCount());

        // The first click enters manage mode; marking item 0 and clicking again asks for
        // confirmation.
        devices.manageButton.performClick();
        devices.adapter.getItem(0).checked = true;
        // The button takes one click a second.
        sleep(1000);
        devices.manageButton.performClick();
        // The confirmation is a platform dialog, found through ShadowDialog.
        AlertBuilder confirm = (AlertBuilder) ShadowDialog.getLatestDialog();
        confirm.sureButton.performClick();

        waitFor(() -> devices.deviceListView.getAdapter().getCount() == 1);
        assertEquals(1, account.devices.size());
        // Only device-2 is left, so the checked first row was the one deleted.
        assertEquals("device-2", account.devices.get(0).get("deviceNum"));
        // After the deletion the button leaves manage mode and reads 管理 again.
        assertEquals("管理", devices.manageButton.getText().toString());
    }

    @Test
    public void unbindsALinkedAccountWithTheBoundPhonesCode() throws Exception {
        account.phone = "13800000003";
        // Linked before login, so the centre shows the link row for it.
        account.thirds.put("wechat", "wx-10001");
        loginAndOpenTheCentre();
        waitFor(() -> view(R.id.zzsdk_rl_link).getVisibility() == View.VISIBLE);
        click(R.id.zzsdk_rl_link);
        AccountCenterLinkDialog link = top();
        // Row 1 is WeChat here; a linked platform's row offers 解绑 (unbind).
        TextView wechat = (TextView) row(link, 1).findViewById(R.id.zzsdk_txt_link_type);
        assertEquals("解绑", wechat.getText().toString());

        wechat.performClick();
        ThirdPlatformUnBindTipDialog tip = top();
        tip.confirmButton.performClick();
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        // The unbind is confirmed with a code sent to the bound phone.
        enterCode(top(), server.lastCode("13800000003"));

        waitFor(() -> top() instanceof AccountCenterNewDialog);
        // The link is removed on the server.
        assertTrue(account.thirds.isEmpty());
        // The centre takes one click a second.
        sleep(1000);
        click(R.id.zzsdk_rl_link);
        link = top();
        // Once unlinked, the WeChat row offers 去绑定 (bind).
        assertEquals("去绑定", ((TextView) row(link, 1).findViewById(R.id.zzsdk_txt_link_type)).getText().toString());
    }

    @Test
    public void bindsAPhoneFirstToUnbindALinkedAccountOfAnAccountWithoutOne() throws Exception {
        // Linked on another device: without a phone, the saved account's next login must bind one.
        loginAndOpenTheCentre(() -> account.thirds.put("qq", "qq-10001"));
        // Row 0 is QQ; the account has no phone, so one is bound first.
        bindAPhoneToUnbind(0, "13800000006");

        // The phone bound on the way is kept on the server.
        assertEquals("13800000006", account.phone);
        ((ThirdPlatformUnBindTipDialog) top()).confirmButton.performClick();
        waitFor(() -> account.thirds.isEmpty());
        // The unbind succeeds and the success text is shown as a toast.
        waitFor(() -> app.getString(R.string.zzsdk_account_unbind_phone_success).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unbindingTheTapTapThatTheLoginWasMadeWithEndsTheSession() throws Exception {
        // Reuses ThirdLoginJobsTest's setup to log the game in through TapTap; its channel
        // switches are restored in the finally block, so other tests keep theirs.
        ThirdLoginJobsTest tapTap = new ThirdLoginJobsTest();
        tapTap.keepSwitches();
        tapTap.enable("taptap");
        try {
            // The other test's run logs in through the TapTap channel and provides the game it
            // used.
            tapTap.run.closed(tapTap.pick(ThirdChannel.TAPTAP));
            game = tapTap.run.game;
            RalsaTec.getInstance().showAccountCenter(game);
            centre = start(game).get();
            // TapTap's row.
            bindAPhoneToUnbind(2, "13800000007");
            // Callbacks heard from here on are the unbind's alone.
            int heard = game.received.size();
            ((ThirdPlatformUnBindTipDialog) top()).confirmButton.performClick();

            // Unbinding the channel the session was made with closes the centre.
            waitFor(() -> centre.isFinishing());
            idle();
            // The game hears exactly one logout and nothing else.
            assertEquals(List.of("logout onSuccess"), game.received.subList(heard, game.received.size()));
            assertNull(AccountManager.getInstance(app).getAccessToken());
            RalsaTec.getInstance().login(game);
            centre = start(game).get();
            // With the session gone, a new login shows the login screen instead of logging in by
            // itself.
            waitFor(() -> top() instanceof LoginNewDialog);
        } finally {
            tapTap.restore();
        }
    }

    @Test
    public void resetsThePasswordByTheBoundPhoneThenLogsInWithTheNewOne() throws Exception {
        account.phone = "13800000004";
        loginAndOpenTheCentre();
        // Switching account leads to the login screen, whose password login offers the reset.
        click(R.id.zzsdk_tv_switch_account);
        waitFor(() -> top() instanceof LoginNewDialog);
        ((LoginNewDialog) top()).openAccountLogin();
        click(R.id.btnFindPwd);
        AccountCenterBindPhoneDialog bind = top();
        // The reset works through the number bound to the account.
        bind.phoneInput.setText("13800000004");
        click(R.id.btnNext);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        enterCode(top(), server.lastCode("13800000004"));

        waitFor(() -> top() instanceof AccountSetPwdDialog);
        AccountSetPwdDialog reset = top();
        reset.passwordInput.setText("newpass02");
        reset.confirmInput.setText("newpass02");
        // Both fields match, so the new password is submitted.
        reset.completeButton.performClick();
        waitFor(() -> top() instanceof AccountLoginNewDialog);
        // The reset succeeds with the 修改成功 toast and lands on the password login.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass02", account.password);

        AccountLoginNewDialog login = top();
        login.accountEdit.setText(account.loginName);
        login.passwordEdit.setText("newpass02");
        login.protocolCheckBox.setChecked(true);
        // The login button accepts one click a second.
        sleep(1000);
        click(R.id.btnLogin);
        // The login succeeds, the centre closes, and the SDK holds the logged-in account.
        waitFor(() -> centre.isFinishing());
        assertEquals(account.loginName, AccountManager.getInstance(app).getLoginName());
        assertEquals(account.sdkUserId, AccountManager.getInstance(app).getSdkUserId());
    }

    @Test
    public void switchesToASubAccount() throws Exception {
        // The server gives the account two sub-accounts.
        account.subAccounts = 2;
        loginAndOpenTheCentre();
        click(R.id.zzsdk_tv_switch_account);
        // The picker is a platform dialog, found through ShadowDialog instead of DialogManager.
        SwitchSubAccountDialog pick = (SwitchSubAccountDialog) ShadowDialog.getLatestDialog();
        // Two rows, each with its divider.
        waitFor(() -> pick.subAccountContainer.getChildCount() == 4);
        // Child 2 is the second row; its child 1 is the label, 小号2.
        assertEquals("小号2", ((TextView) ((ViewGroup) pick.subAccountContainer.getChildAt(2)).getChildAt(1)).getText().toString());

        // The picker took the centre's place.
        assertTrue(pick.isShowing());
        // The picker took the centre dialog's place, leaving one dialog on the stack.
        assertEquals(1, DialogManager.getStackSize(centre));
        assertTrue(!centre.isFinishing());

        // Picks the second sub-account and confirms it.
        pick.subAccountContainer.getChildAt(2).performClick();
        pick.findViewById(R.id.confirm_btn).performClick();
        // The account logs in again, as the sub-account.
        waitFor(() -> SdkServer.subUid(account, 2).equals(AccountManager.getInstance(app).getSdkUserId()));
        assertEquals(2, account.currentSub);
        waitFor(() -> centre.isFinishing());
        assertTrue(!pick.isShowing());
        // The game hears the switch when the centre closes.
        centreScreen.destroy();
        waitFor(() -> game.received.get(game.received.size() - 1).startsWith("switchAccount onSuccess"));
        // The game's user is the sub-account.
        assertEquals(SdkServer.subUid(account, 2), game.user.getUid());
    }

    @Test
    public void appliesForDeletionOnItsPageThenWithdrawsItAtTheNextLogin() throws Exception {
        loginAndOpenTheCentre();
        // The token of the current session, which the deletion page is opened with.
        String token = AccountManager.getInstance(app).getAccessToken();
        click(R.id.zzsdk_rl_logout);
        // The logout row starts CustomWebAct for a result; the test builds it from that Intent.
        Intent open = shadowOf(centre).getNextStartedActivityForResult().intent;
        ActivityController<CustomWebAct> controller = Robolectric.buildActivity(CustomWebAct.class, open).setup();
        CustomWebAct page = controller.get();
        // The page is loaded with the session's token in its URL.
        assertTrue(shadowOf(page.webView).getLastLoadedUrl().startsWith(server.baseUrl() + "logout?accessToken=" + token));

        // The page shows its text and a form with the token it was given; its button posts the form,
        // which applies on the server, and the answer asks the SDK to log out through the bridge.
        String form = page(shadowOf(page.webView).getLastLoadedUrl(), null);
        // Checks the page's notice, the form that posts to logout, and the token in its hidden
        // field.
        assertTrue(form, form.contains("申请后15天内再次登录可撤回") && form.contains("<form method=\"post\" action=\"logout\">")
                && form.contains("name=\"accessToken\" value=\"" + token + "\""));
        // Posts the form as the page's button would.
        String applied = page(server.baseUrl() + "logout", "accessToken=" + token);
        // The reply calls the SDK's logout through the page bridge.
        assertTrue(applied, applied.contains("heroJsBridge.invokeSdkMethod('sdk_logout', {})"));
        assertTrue(account.logoutCreateTime > 0);
        // The page's call, as the registered function (method_name, params) hands it on.
        InvokeProxyAsync bridge = (InvokeProxyAsync) shadowOf(page.webView).getJavascriptInterface("__j000_invoke_func_invokeSdkMethod");
        // The interface builds the page-side entry that hands (method_name, params) on.
        assertTrue(bridge.buildAsyncScript("").startsWith("invokeSdkMethod: (method_name,params) =>"));
        // A call to open the browser, which only the cashier's page can make, is answered without a crash.
        bridge.task("$0", "{\"method_name\":\"open_browser\",\"params\":{\"url\":\"" + server.baseUrl() + "\"}}");
        // Even the unsupported call is answered in the page.
        waitFor(() -> shadowOf(page.webView).getLastEvaluatedJavascript() != null);
        // Callbacks heard from here on are the logout's alone.
        int heard = game.received.size();
        // The page's sdk_logout call finishes the page.
        bridge.task("$1", "{\"method_name\":\"sdk_logout\",\"params\":{}}");
        waitFor(page::isFinishing);
        // Hands the page's result back to the centre, which then closes.
        shadowOf(centre).receiveResult(open, Activity.RESULT_OK, shadowOf(page).getResultIntent());
        waitFor(() -> centre.isFinishing());
        // Logging out doesn't withdraw the request.
        assertTrue(account.logoutCreateTime > 0);
        // The session ends: the float ball goes, the SDK keeps no token, the game hears it once.
        idle();
        assertEquals(List.of("logout onSuccess"), game.received.subList(heard, game.received.size()));
        assertTrue(FloatController.instance.isHidden());
        assertNull(AccountManager.getInstance(app).getAccessToken());

        // The next login meets the pending deletion and withdraws it.
        RalsaTec.getInstance().login(game);
        ActivityController<ZZActivity> login = start(game);
        centre = login.get();
        waitFor(() -> top() instanceof LoginNewDialog);
        ((LoginNewDialog) top()).openAccountLogin();
        AccountLoginNewDialog screen = top();
        screen.accountEdit.setText(account.loginName);
        screen.passwordEdit.setText(PASSWORD);
        screen.protocolCheckBox.setChecked(true);
        click(R.id.btnLogin);
        // The login shows the notice of the pending deletion instead of finishing.
        waitFor(() -> top() instanceof UnLogoutNoticeDialog);
        // The notice names the account.
        assertTrue(text(R.id.apply_time_txt).contains(account.loginName));
        ((CheckBox) view(R.id.protocol_check_box)).setChecked(true);
        click(R.id.next_btn);
        waitFor(() -> centre.isFinishing());
        login.destroy();
        waitFor(() -> game.received.get(game.received.size() - 1).startsWith("login onSuccess"));
        // Going on withdraws the request; the server marks that with -1.
        assertEquals(-1, account.logoutCreateTime);
    }

    @Test
    public void thePrivacyRowOpensThePrivacyPolicy() throws Exception {
        loginAndOpenTheCentre();
        // The centre shows the privacy row.
        assertEquals(View.VISIBLE, view(R.id.zzsdk_rl_privacy).getVisibility());
        click(R.id.zzsdk_rl_privacy);

        // The row opens the policy page at the server's privacy address.
        assertEquals(server.baseUrl() + "privacy", ((ProtocolWebDialog) top()).protocolUrl);
    }

    // ---- the screens ----

    static Object field(Object owner, String name) {
        // getDeclaredField finds only fields declared on the object's own class, not on its
        // superclasses; any failure becomes an AssertionError.
        try {
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static View row(AccountCenterLinkDialog link, int position) {
        // Builds a fresh row from the adapter, with null as the view to reuse, instead of finding
        // the one on screen.
        return link.platformAdapter.getView(position, null, link.platformList);
    }

    /**
     * The centre's linked accounts, for an account without a phone: unbinding the position'th
     * asks for a phone first, which is bound with its code; then the unbind's own tip shows.
     */
    void bindAPhoneToUnbind(int position, String phone) throws InterruptedException {
        // Waits until the link row shows before clicking it.
        waitFor(() -> view(R.id.zzsdk_rl_link).getVisibility() == View.VISIBLE);
        click(R.id.zzsdk_rl_link);
        // A row's button asks for a phone first, through the bind tip, when the account has none.
        row(top(), position).findViewById(R.id.zzsdk_txt_link_type).performClick();
        ((ThirdPlatformBindTipDialog) top()).sureButton.performClick();
        AccountCenterBindPhoneDialog bind = top();
        bind.phoneInput.setText(phone);
        click(R.id.btnNext);
        waitFor(() -> top() instanceof AccountCenterSMSDialog);
        enterCode(top(), server.lastCode(phone));
        // Ends with the unbind's own tip on top, ready for the caller to confirm.
        waitFor(() -> top() instanceof ThirdPlatformUnBindTipDialog);
    }

    void enterCode(AccountCenterSMSDialog sms, String code) {
        // Appends, so the field must be empty for the code to be read as entered.
        sms.codeView.getEditText().append(code);
    }

    /** The screen that the activity started last, built and resumed. */
    static ActivityController<ZZActivity> start(Activity from) {
        // The shadow hands out each started Intent once, so a second call gets the next one.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Builds, creates, starts and resumes the screen from that Intent.
        return Robolectric.buildActivity(ZZActivity.class, next).setup();
    }

    @SuppressWarnings("unchecked")
    <T extends LayoutHost> T top() {
        // Idles first, so dialogs opened or closed by posted work are on the stack.
        idle();
        // An unchecked cast: a wrong expected type fails only where the result is assigned.
        return (T) DialogManager.peekDialog(centre);
    }

    View view(int id) {
        // The root view of the top dialog's view, so ids anywhere in its window are found.
        return top().getView().getRootView().findViewById(id);
    }

    String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    void click(int id) {
        View v = view(id);
        // performClick returns true only when a click listener ran, so a view without one fails
        // here.
        assertTrue(v.performClick());
        // Idled so work posted by the click has run before the next step.
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Turns an interrupted sleep into a test failure.
            throw new AssertionError(e);
        }
    }
}
