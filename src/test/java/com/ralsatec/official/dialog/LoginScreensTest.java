package com.ralsatec.official.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.StandIn;
import com.ralsatec.official.util.Utils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screens in a plain host activity, against the stand-in server: each login ends where
 * AccountManager.handleLoginResult hands the server's user to LoginStateManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreensTest extends StandIn {
    public static class Host extends Activity implements ActivityMarker {
    }

    public Activity host;

    @Before
    public void openHost() {
        host = Robolectric.buildActivity(Host.class).setup().get();
        LoginStateManager.getInstance().onLoginOpen();
        RequestThrottle.lastCallTimes.clear();
        Utils.resultConf = null;
    }

    public void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public String loggedInName() {
        return LoginStateManager.getInstance().getCallbackInfo() == null ? null
                : LoginStateManager.getInstance().getCallbackInfo().loginName;
    }

    public <T extends BaseViewDialog> T open(Class<T> type) {
        DialogManager.showDialogWithParams(host, type, DialogManager.newParams().put("key_show_back", false));
        return type.cast(DialogManager.peekDialog(host));
    }

    public void register(String name, String password) throws InterruptedException {
        final BaseResult[] result = new BaseResult[1];
        AccountRequests.getInstance().register(app, "zz", name, password, connection().regGetCode().getCode(), null,
                r -> result[0] = r);
        waitFor(() -> result[0] != null);
        assertTrue(result[0].getErrDesc(), result[0].isSuccess());
        freshSession();
    }

    @Test
    public void accountLoginShowsTheWrongPasswordThenLogsIn() throws Exception {
        register("player7", "secret7");
        AccountLoginNewDialog dialog = open(AccountLoginNewDialog.class);
        dialog.protocolCheckBox.setChecked(true);
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_account)).setText("zzplayer7");
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_pwd)).setText("wrong77");
        dialog.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> !dialog.isLoading());

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertSame(dialog, DialogManager.peekDialog(host));
        assertNull(loggedInName());

        RequestThrottle.lastCallTimes.clear();
        ((EditText) dialog.findViewById(R.id.edit_zzsdk_pwd)).setText("secret7");
        dialog.findViewById(R.id.btnLogin).performClick();
        waitFor(() -> loggedInName() != null);

        assertEquals("zzplayer7", loggedInName());
        // Without a config there is no real-name prompt or login notice to follow.
        waitFor(() -> DialogManager.getStack(host) == null);
    }

    @Test
    public void phoneLoginWithTheTextedCode() throws Exception {
        String phone = "13800002222";
        LoginNewDialog dialog = open(LoginNewDialog.class);
        dialog.protocolCheckBox.setChecked(true);
        ((EditText) dialog.findViewById(R.id.editTextPhone)).setText(phone);
        dialog.findViewById(R.id.btnGetCode).performClick();
        String[] code = new String[1];
        waitFor(() -> (code[0] = textedCode(phone)) != null);

        ((EditText) dialog.findViewById(R.id.editTextCode)).setText(code[0]);
        waitFor(() -> loggedInName() != null);

        assertEquals(phone, loggedInName());
    }

    @Test
    public void savedAccountLogsInFromTheHistory() throws Exception {
        register("player8", "secret8");
        LoginHistoryNewDialog dialog = open(LoginHistoryNewDialog.class);
        ListView list = dialog.findViewById(R.id.history_list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        waitFor(() -> loggedInName() != null);

        assertEquals("zzplayer8", loggedInName());
    }

    /** The code the stand-in "texted" to phone, from its inspection call; null before. */
    public String textedCode(String phone) {
        try (InputStream in = new URL(server.baseUrl() + "_standin/sms?phone=" + phone).openStream()) {
            String code = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).optString("code", "");
            return code.isEmpty() || code.equals("null") ? null : code;
        } catch (Exception e) {
            return null;
        }
    }
}
