/*
 * Runs third-party, one-click and authorise logins through the login screens, reusing
 * StartJobsTest's game and helpers through run. Each result is checked at the game's listener, its
 * user and the server's records. Each test edits the thirdLoginConf map in the server's content to
 * switch login methods on or off. keepSwitches copies that map before each test, and restore puts
 * it back afterwards along with static one-click state. pick and pickOn start the game and tap a
 * channel, which find locates by its ChannelItem tag; signedIn finishes the flow and answers for
 * WeChat where that channel needs it.
 */
package com.ralsatec.official;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralsatec.RalsaTec;
import com.ralsatec.official.activity.ZZActivity;
import com.ralsatec.official.dialog.AuthLoginDialog;
import com.ralsatec.official.dialog.BaseOtherLoginDialog;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.LoginHistoryNewDialog;
import com.ralsatec.official.dialog.LoginNewDialog;
import com.ralsatec.official.dialog.LoginOneClickDialog;
import com.ralsatec.official.dialog.LoginOtherDialog;
import com.ralsatec.official.dialog.ProtocolWebDialog;
import com.ralsatec.official.dialog.ThirdLoginBindDialog;
import com.ralsatec.official.dialog.WechatQrLoginDialog;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.ChannelItem;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.zenlemex.jxqy.wxapi.WXEntryActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Third-party and one-click login as the game reaches them: from the login screen through the
 * channel's stand-in SDK to the stand-in server, and back to the game's login listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdLoginJobsTest extends StandIn {
    /** The game and its helpers. */
    public final StartJobsTest run = new StartJobsTest();

    /**
     * A shallow copy is enough, because turn replaces a whole entry with a new map and never
     * changes the maps that were copied.
     */
    public Map<String, Object> switches;

    @SuppressWarnings("unchecked")
    public Map<String, Object> thirdLoginConf() {
        // Returns the live map inside the server's content, so writes through it change the config
        // the server holds.
        return (Map<String, Object>) ((Map<String, Object>) server.content.get("conf")).get("thirdLoginConf");
    }

    @Before
    public void keepSwitches() {
        // Taken before every test, so each test starts from the same switches whatever an earlier
        // one turned.
        switches = new HashMap<>(thirdLoginConf());
    }

    @After
    public void restore() {
        // Clearing before refilling removes entries a test added, not only the ones it changed.
        thirdLoginConf().clear();
        thirdLoginConf().putAll(switches);
        // These static one-click fields outlive the test, so they are reset here.
        Constants.isAdvanceGetPhoneSuccess = false;
        Constants.advanceGetPhoneResultDesc = "";
    }

    /** Turns a login switch of the server's config on ("1") or off. */
    public void turn(String tag, String enabled) {
        // Each call replaces the tag's whole entry with a new immutable map that holds only
        // enabled.
        thirdLoginConf().put(tag, Map.of("enabled", enabled));
    }

    public void enable(String tag) {
        turn(tag, "1");
    }

    /**
     * The game starts; on its login screen (the phone login's icon row, or the list of other
     * methods when phone and account login are off) the player agrees and picks the channel.
     */
    public ActivityController<ZZActivity> pick(ThirdChannel channel) throws Exception {
        // Login screens appear after the start, so the dialog is polled for. Any
        // BaseOtherLoginDialog is accepted, since which one shows depends on the switches.
        ActivityController<ZZActivity> zz = run.startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof BaseOtherLoginDialog);
        BaseOtherLoginDialog dialog = (BaseOtherLoginDialog) DialogManager.peekDialog(zz.get());
        dialog.protocolCheckBox.setChecked(true);
        // LoginOtherDialog keeps its channels in login_options_container, and any other login
        // screen keeps them in ll_login_method; the search covers that container's whole subtree.
        View option = find(dialog.findViewById(dialog instanceof LoginOtherDialog ? R.id.login_options_container : R.id.ll_login_method), channel);
        // A channel the screen does not offer fails the test here rather than as a null click
        // later.
        if (option == null) {
            throw new AssertionError(channel + " not offered");
        }
        option.performClick();
        return zz;
    }

    public View find(View view, ThirdChannel channel) {
        // Searches depth-first with children in order: the first view tagged with a ChannelItem of
        // this channel wins, and null comes back when nothing in the tree matches.
        if (view.getTag() instanceof ChannelItem && ((ChannelItem) view.getTag()).getChannel() == channel) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), channel);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tapTapLoginReachesTheGame() throws Exception {
        enable("taptap");
        // TAPTAP finishes without further input, so the screen can simply be waited on and closed.
        run.closed(pick(ThirdChannel.TAPTAP));

        assertTrue(run.last(), run.last().startsWith("login onSuccess"));
        assertTrue(run.game.user.getUsername(), run.game.user.getUsername().startsWith("taptap_"));
        // The stored user info records loginType 10 for this channel's login.
        assertEquals(10, AccountManager.getInstance(app).service().getUserInfo().loginType);
    }

    @Test
    public void hykbLoginFromTheOtherMethodsReachesTheGame() throws Exception {
        // With phone and account login off, pick finds the channel in the other-methods list.
        turn("phone", "0");
        turn("account", "0");
        run.closed(pick(ThirdChannel.HYKB));

        assertTrue(run.last(), run.last().startsWith("login onSuccess"));
        assertTrue(run.game.user.getUsername(), run.game.user.getUsername().startsWith("hykb_"));
    }

    /** A fresh install of the game on the device with this Android id: no account saved yet. */
    public ActivityController<ZZActivity> pickOn(String device, ThirdChannel channel) throws Exception {
        // The new Android id takes effect at once. Clearing AccountStore's prefs drops saved
        // accounts, so the start shows the login screen instead of logging one in.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, device);
        AccountStore.getInstance(app).prefs.edit().clear().commit();
        return pick(channel);
    }

    /** The channel's login ends in the game's login listener with the channel's account: its id. */
    public String signedIn(ActivityController<ZZActivity> zz, ThirdChannel channel) throws Exception {
        // Only WE_CHAT waits for an answer from another app; the other channels reach the end of
        // the screen without further input.
        if (channel == ThirdChannel.WE_CHAT) {
            answerAsWeChat(zz, BaseResp.ErrCode.ERR_OK);
        }
        run.closed(zz);
        assertTrue(run.last(), run.last().startsWith("login onSuccess"));
        // Usernames begin with the channel's tag and an underscore, for example taptap_ for the
        // TAPTAP channel.
        assertTrue(run.game.user.getUsername(), run.game.user.getUsername().startsWith(channel.getTag() + "_"));
        // The uid is returned so tests can compare accounts across devices.
        return run.game.user.getUid();
    }

    public void installWeChat() {
        // Registering a package with this name on the shadow package manager lets code that looks
        // for WeChat find it installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
    }

    /**
     * WeChat, asked to sign in, answers in the game's WXEntryActivity: the code of the device's
     * WeChat user, or another errCode.
     */
    public void answerAsWeChat(ActivityController<ZZActivity> zz, int errCode) {
        // The login must have started an activity in WeChat's package; that intent is consumed
        // here.
        assertEquals("com.tencent.mm", shadowOf(zz.get()).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        // The code is built from the device's Android id; device-a, for example, gives
        // wx.device-a. Two answers on one device therefore send the same code, and answers on
        // different devices send different codes.
        resp.code = "wx." + Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID);
        // The entry activity is built directly and handed the response, as WeChat's callback would
        // be. It must finish itself once it has passed the answer on.
        WXEntryActivity back = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        back.onResp(resp);
        assertTrue(back.isFinishing());
    }

    @Test
    public void douyinSignsEachDeviceInToItsAccount() throws Exception {
        // pickOn empties the saved accounts each time, so returning to device-a must reach its
        // first account through the channel alone, while device-b gets a different account.
        String first = signedIn(pickOn("device-a", ThirdChannel.DOUYIN), ThirdChannel.DOUYIN);

        assertNotEquals(first, signedIn(pickOn("device-b", ThirdChannel.DOUYIN), ThirdChannel.DOUYIN));
        assertEquals(first, signedIn(pickOn("device-a", ThirdChannel.DOUYIN), ThirdChannel.DOUYIN));
    }

    /** OpenSDK's classes carry no stack map frames; Robolectric's instrumenting writes them. */
    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void weChatSignsEachDeviceInAfterACancel() throws Exception {
        installWeChat();
        ActivityController<ZZActivity> zz = pickOn("device-a", ThirdChannel.WE_CHAT);
        // A cancelled answer must leave the phone login screen up with loading ended. The looper
        // is idled first so the screen's update has run.
        answerAsWeChat(zz, BaseResp.ErrCode.ERR_USER_CANCEL);
        shadowOf(Looper.getMainLooper()).idle();
        LoginNewDialog screen = (LoginNewDialog) DialogManager.peekDialog(zz.get());
        assertFalse(screen.isLoading());
        // The first WeChat request is still on the throttle's record, so it is emptied before the
        // second tap on the same screen.
        RequestThrottle.lastCallTimes.clear();
        find(screen.findViewById(R.id.ll_login_method), ThirdChannel.WE_CHAT).performClick();
        // The retry on the same screen must then sign in normally.
        String first = signedIn(zz, ThirdChannel.WE_CHAT);

        assertNotEquals(first, signedIn(pickOn("device-b", ThirdChannel.WE_CHAT), ThirdChannel.WE_CHAT));
        assertEquals(first, signedIn(pickOn("device-a", ThirdChannel.WE_CHAT), ThirdChannel.WE_CHAT));
    }

    @Test
    public void weChatQrShowsThatWeChatCannotBeReached() throws Exception {
        // WeChat is not installed in this test.
        ActivityController<ZZActivity> zz = pick(ThirdChannel.WECHAT_QR);
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof WechatQrLoginDialog);
        WechatQrLoginDialog dialog = (WechatQrLoginDialog) DialogManager.peekDialog(zz.get());
        // expired is polled because the failure shows up only after the screen opens; both the tip
        // and a toast beginning getToken Error must report it.
        waitFor(() -> dialog.expired);

        assertEquals("点击刷新，授权失败", dialog.tipText.getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("getToken Error"));
    }

    @Test
    public void oneClickLoginSignsTheSimsNumberIn() throws Exception {
        enable("phoneQK");
        // The SIM's line number is what the one-click screen offers; without it the phone login
        // shows instead (see withoutASimNumberOneClickFallsBackToThePhoneLogin).
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900001111");
        ActivityController<ZZActivity> zz = run.startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginOneClickDialog);
        LoginOneClickDialog dialog = (LoginOneClickDialog) DialogManager.peekDialog(zz.get());
        // The mask keeps the first three and last four digits, so 13900001111 shows as
        // 139****1111. The username after login is the full number.
        assertEquals("139****1111", ((TextView) dialog.findViewById(R.id.txt_login_no_pwd_phoneNo)).getText().toString());
        dialog.protocolCheckBox.setChecked(true);
        dialog.findViewById(R.id.btnNext).performClick();
        run.closed(zz);

        assertTrue(run.last(), run.last().startsWith("login onSuccess"));
        assertEquals("13900001111", run.game.user.getUsername());
    }

    @Test
    public void oneClickScreenLinksTheCarriersAgreement() throws Exception {
        enable("phoneQK");
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setLine1Number("13900002222");
        // With this operator code set, index 2 of the consent line's links must open the carrier's
        // terms under the expected title.
        shadowOf(telephony).setSimOperator("46000");
        ActivityController<ZZActivity> zz = run.startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginOneClickDialog);
        TextView line = ((LoginOneClickDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.zzsdk_tv_lg_protocol);

        assertEquals("https://wap.cmpassport.com/resources/html/contract.html", run.tapLink(zz, line, 2));
        assertEquals("中国移动认证服务条款", ((ProtocolWebDialog) DialogManager.peekDialog(zz.get())).protocolTitle);
    }

    @Test
    public void withoutASimNumberOneClickFallsBackToThePhoneLogin() throws Exception {
        enable("phoneQK");
        ActivityController<ZZActivity> zz = run.startGame();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);

        // No line number is set on the SIM, so the phone login comes up with its one-click button
        // layout gone.
        assertEquals(View.GONE, ((LoginNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.btnOneClickLayout).getVisibility());
    }

    @Test
    public void otherLoginOnTheOneClickScreenGoesBackToThePhoneLogin() throws Exception {
        enable("phoneQK");
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13900003333");
        ActivityController<ZZActivity> first = run.startGame();
        waitFor(() -> DialogManager.peekDialog(first.get()) instanceof LoginOneClickDialog);
        LoginOneClickDialog oneClick = (LoginOneClickDialog) DialogManager.peekDialog(first.get());
        oneClick.protocolCheckBox.setChecked(true);
        // A first one-click login leaves an account signed in, so the game can open the switch
        // screen.
        oneClick.findViewById(R.id.btnNext).performClick();
        run.closed(first);

        // Another account, from the switch screen, is added through the phone login in login-again mode.
        RalsaTec.getInstance().switchAccount(run.game);
        ActivityController<ZZActivity> zz = run.openedScreen();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginHistoryNewDialog);
        ((LoginHistoryNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.history_add_account).performClick();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginNewDialog);
        LoginNewDialog phone = (LoginNewDialog) DialogManager.peekDialog(zz.get());
        // From the phone login opened by history_add_account, one-click opens on top of it.
        phone.findViewById(R.id.btnOneClickLogin).performClick();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginOneClickDialog);
        ((LoginOneClickDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.btnOtherLogin).performClick();

        // The other-login button must go back to the very same phone dialog, not build a new one.
        assertSame(phone, DialogManager.peekDialog(zz.get()));
    }

    @Test
    public void aTapTapAccountBindsAPhoneWhenItLogsInAgain() throws Exception {
        enable("taptap");
        run.closed(pick(ThirdChannel.TAPTAP));
        String uid = run.game.user.getUid();

        ActivityController<ZZActivity> zz = run.startGame();
        // The TAPTAP account is saved, so the second start opens the history list. Picking that
        // account asks for a phone to bind before the login completes.
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginHistoryNewDialog);
        ListView list = ((LoginHistoryNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.history_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof ThirdLoginBindDialog);
        ThirdLoginBindDialog bind = (ThirdLoginBindDialog) DialogManager.peekDialog(zz.get());
        bind.protocolCheckBox.setChecked(true);
        ((EditText) bind.findViewById(R.id.editTextPhone)).setText("13700002222");
        bind.findViewById(R.id.btnGetCode).performClick();
        String[] code = new String[1];
        // As in phoneLogin, the code is polled from the server and typed in with no further tap.
        waitFor(() -> (code[0] = run.textedCode("13700002222")) != null);
        ((EditText) bind.findViewById(R.id.editTextCode)).setText(code[0]);
        run.closed(zz);
        // The code's countdown outlives the screen; it ends with the test.
        bind.cancelTimer();

        assertTrue(run.last(), run.last().startsWith("login onSuccess"));
        assertEquals(uid, run.game.user.getUid());
        // The login keeps the same uid, and the server's record for the username now holds the
        // bound phone.
        assertEquals("13700002222", server.find(run.game.user.getUsername()).phone);
    }

    @Test
    public void theSwitchScreenShowsEachSavedAccountsChannelAfterARestart() throws Exception {
        enable("taptap");
        run.closed(pick(ThirdChannel.TAPTAP));
        // The phone account is signed in directly through the connection and AccountManager,
        // without any screen, so this device has now used both accounts.
        assertTrue(connection().getCode("13800008888", "86").isSuccess());
        assertTrue(AccountManager.getInstance(app).loginPhone("13800008888", server.lastCode("13800008888")).isSuccess());

        // The game starts again and logs the phone in; its switch screen lists both saved accounts.
        run.closed(run.startGame());
        RalsaTec.getInstance().switchAccount(run.game);
        ActivityController<ZZActivity> zz = run.openedScreen();
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof LoginHistoryNewDialog);
        ListView list = ((LoginHistoryNewDialog) DialogManager.peekDialog(zz.get())).findViewById(R.id.history_list_view);
        // The phone account, the later login, must be in row 0 and the TAPTAP account in row 1,
        // each shown with its channel's logo.
        assertEquals(R.drawable.zzsdk_logo_phone, icon(list, 0));
        assertEquals(R.drawable.zzsdk_logo_tap, icon(list, 1));
    }

    public static int icon(ListView list, int row) {
        // getView builds a new row. The shadow reports which drawable resource the row's image was
        // made from, so it can be compared with R.drawable values.
        ImageView icon = list.getAdapter().getView(row, null, list).findViewById(R.id.img_login);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    /** ZZActivity type 11 as the game opens it on RalsaTec: the authorise screen, with its page. */
    public ActivityController<ZZActivity> authorise(String functionUrl) throws InterruptedException {
        // The game opens the screen through showAuthLogin, and the screen is then picked up like
        // any other.
        RalsaTec.getInstance().showAuthLogin(run.game, functionUrl);
        return run.openedScreen();
    }

    @Test
    @Config(instrumentedPackages = "com.tencent.mm.opensdk")
    public void authoriseScreenNeedsAFunctionUrlAndSignsInWithWeChat() throws Exception {
        // The game starts; the player leaves its login screen.
        ActivityController<ZZActivity> login = run.startGame();
        login.get().finish();
        run.closed(login);
        // An empty functionUrl must open the screen with no dialog on it.
        assertNull(DialogManager.peekDialog(authorise("").get()));

        installWeChat();
        ActivityController<ZZActivity> zz = authorise("https://127.0.0.1/activity?from=game");
        waitFor(() -> DialogManager.peekDialog(zz.get()) instanceof AuthLoginDialog);
        AuthLoginDialog dialog = (AuthLoginDialog) DialogManager.peekDialog(zz.get());
        // channelGrid is set only after the dialog shows, so it is polled for. With WeChat
        // installed the grid must offer exactly one channel.
        waitFor(() -> dialog.channelGrid != null);
        GridView grid = dialog.channelGrid;
        assertEquals(1, grid.getAdapter().getCount());
        dialog.protocolCheckBox.setChecked(true);
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        answerAsWeChat(zz, BaseResp.ErrCode.ERR_OK);

        waitFor(() -> zz.get().isFinishing());
        // After WeChat's answer the screen finishes and starts a view of the function URL. Its own
        // query, from=game, is kept, and a data parameter is added carrying the WeChat username
        // and loginType 6.
        Uri page = shadowOf(zz.get()).getNextStartedActivity().getData();
        assertEquals("game", page.getQueryParameter("from"));
        assertTrue(page.getQueryParameter("data"), page.getQueryParameter("data").contains("username=wechat_"));
        assertTrue(page.getQueryParameter("data"), page.getQueryParameter("data").contains("loginType=6"));
    }
}
