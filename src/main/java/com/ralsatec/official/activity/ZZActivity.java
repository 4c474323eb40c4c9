/*
 * Host activity for the SDK's dialog windows. launch starts it with an integer type and an
 * optional Parcelable, and onCreate maps the type to a dialog class and parameters shown through
 * DialogManager. The types are 0 login, 2 and 20 payment, 11 authorization, 12 account center and
 * 91 voucher; -1 finishes at once, and any other value shows nothing. Lifecycle callbacks are
 * forwarded to DialogManager and then ThirdController, while DialogManager.activityRunning tracks
 * whether the host is alive. For types 0 and 12, onDestroy tells LoginStateManager that the window
 * and the login flow have closed.
 */
package com.ralsatec.official.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralsatec.official.dialog.AccountCenterNewDialog;
import com.ralsatec.official.dialog.AuthLoginDialog;
import com.ralsatec.official.dialog.DialogHolder;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.IndexDialog;
import com.ralsatec.official.entity.result.VoucherResult;
import com.ralsatec.official.global.LoginStateManager;
import com.ralsatec.official.mixmode.MixChannelModePayDialog;
import com.ralsatec.official.mixmode.MixModeManager;
import com.ralsatec.official.pay.DepartmentPaymentDialog;
import com.ralsatec.official.pay.PayGetVoucherDialog;
import com.ralsatec.official.pay.PayIndexDialog;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.util.FontCompatUtils;
import com.ralsatec.official.util.Utils;

import java.io.Serializable;

public class ZZActivity extends ScreenBaseActivity implements ActivityMarker {
    /**
     * The launch type from the intent extra, or -1 when it is absent; onDestroy reads it again to
     * pick the login-state calls.
     */
    public int type;

    public ZZActivity() {
    }

    @Override
    public Resources getResources() {
        // Unlike BaseApplication, this applies FontCompatUtils in every process.
        return FontCompatUtils.getResources(super.getResources());
    }

    public static void launch(final Context context, final int type, final Parcelable data) {
        // Builds the intent and starts the activity inside Utils.runOnMainThread, using the
        // context that was passed in.
        Utils.runOnMainThread(() -> {
            Intent i = new Intent(context, ZZActivity.class);
            i.putExtra("type", type);
            // When data is null no extra is added, and onCreate then reads null.
            if (data != null) {
                i.putExtra("data", data);
            }
            context.startActivity(i);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to DialogManager first and then to ThirdController, the same order as the
        // other lifecycle hooks.
        DialogManager.onActivityResult(this, requestCode, resultCode, data);
        ThirdController.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        DialogManager.onConfigurationChanged(this, newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        // A missing type gives -1, which closes the activity before DialogManager is touched.
        type = intent.getIntExtra("type", -1);
        if (type == -1) {
            finish();
            return;
        }
        // Set only once the type is valid; onDestroy resets it to false.
        DialogManager.activityRunning = true;
        Parcelable data = intent.getParcelableExtra("data");
        Class clazz;
        switch (type) {
            case 0: // login
                // The login state opens before the Bundle is checked, so with a null Bundle it
                // stays open until onDestroy closes it for type 0.
                LoginStateManager.getInstance().onLoginOpen();
                Bundle b = (Bundle) data;
                // A null Bundle returns without a dialog and leaves the activity open.
                if (b == null) {
                    return;
                }
                // Auto login is off when the flag is absent.
                boolean autoLogin = b.getBoolean("global.caller.login_auto_start", false);
                clazz = IndexDialog.class;
                DialogManager.showDialogWithParams(this, clazz, DialogManager.newParams()
                        .with("key_auto_login", autoLogin));
                break;
            case 2: // payment
                DialogManager.ParamMap dialogParams;
                // Department builds show the payment dialog with an overlay and a close button;
                // other builds show PayIndexDialog with neither.
                if (Utils.isDepartment(this)) {
                    clazz = DepartmentPaymentDialog.class;
                    dialogParams = DialogManager.newParams()
                            .with("key_show_back", false)
                            .with("key_overlay", true)
                            .with("key_order_info", data)
                            .with("key_show_close", true);
                } else {
                    clazz = PayIndexDialog.class;
                    dialogParams = DialogManager.newParams()
                            .with("key_show_back", false)
                            .with("key_overlay", false)
                            .with("key_order_info", data)
                            .with("key_show_close", false);

                }
                // Payment goes through createAndShow with true, while the login, account center,
                // authorization and voucher types use showDialogWithParams.
                DialogManager.createAndShow(this, clazz, dialogParams, true);
                break;
            case 12: // account center
                DialogManager.showDialogWithParams(this, AccountCenterNewDialog.class, DialogManager.newParams()
                        .with("key_show_close", true)
                        .with("key_show_back", false));
                break;
            case 11: // authorization
                b = (Bundle) data;
                if (b == null) {
                    return;
                }
                String url = b.getString("functionUrl");
                // A missing or empty functionUrl shows nothing.
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                DialogManager.showDialogWithParams(this, AuthLoginDialog.class, DialogManager.newParams()
                        .with("key_show_back", false)
                        .with("key_show_close", false)
                        .with("functionUrl", url));
                break;
            case 91: // voucher
                b = (Bundle) data;
                if (b == null) {
                    return;
                }
                Serializable xx = b.getSerializable("voucherResult");

                VoucherResult voucherResult = (VoucherResult) xx;
                // A missing voucherResult returns without a dialog; only its benefit notes reach
                // the dialog.
                if (voucherResult == null) {
                    return;
                }
                DialogManager.showDialogWithParams(this, PayGetVoucherDialog.class, DialogManager.newParams()
                        .with("key_show_back", false)
                        .with("key_show_close", true)
                        .with("payment_voucher_list", voucherResult.getBenefitNotes()));
                break;
            case 20: // mix channel payment
                // Mix mode picks MixChannelModePayDialog; otherwise it uses PayIndexDialog with
                // the same parameters as non-department type 2.
                if (MixModeManager.getInstance()
                    .isMixMode()) {
                    clazz = MixChannelModePayDialog.class;
                } else {
                    clazz = PayIndexDialog.class;
                }
                DialogManager.createAndShow(this, clazz, DialogManager.newParams()
                        .with("key_show_back", false)
                        .with("key_overlay", false)
                        .with("key_order_info", data)
                        .with("key_show_close", false), true);
                break;
            // Unknown types still set activityRunning and leave the activity open with no dialog.
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DialogManager.activityRunning = false;
        // Clears the static DialogHolder reference before DialogManager and ThirdController run
        // their own cleanup.
        if (DialogHolder.instance != null) {
            DialogHolder.instance = null;
        }
        DialogManager.onDestroy(this);
        ThirdController.onDestroy(this);
        // Both end the login flow and report the login made in the window: login's state opened in
        // onCreate, the account center's in RalsaTecManager.showAccountCenter (a switch of account).
        switch (type) {
            // In both cases onWindowClosed runs before onLoginClosed.
            case 12:
                LoginStateManager.getInstance()
                        .onWindowClosed();
                LoginStateManager.getInstance()
                        .onLoginClosed();
                break;
            case 0:
                LoginStateManager.getInstance()
                        .onWindowClosed();
                LoginStateManager.getInstance()
                        .onLoginClosed();
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        DialogManager.onNewIntent(this, intent);
        ThirdController.onNewIntent(this, intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        DialogManager.onPause(this);
        ThirdController.onPause(this);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strings, int[] ints) {
        // Permission results reach only the superclass; neither DialogManager nor ThirdController
        // is told.
        super.onRequestPermissionsResult(i, strings, ints);
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogManager.onResume(this);
        ThirdController.onResume(this);
    }
}
