/*
 * Shows saved login accounts in a full-screen dialog where the user picks one to log in with,
 * deletes one, or opens the login chooser for another account. initViews reads the parameters set
 * by setParams, loads accounts from AccountStore into the accounts list and builds the adapter. If
 * there are too few accounts, it hides the content and onShown opens LoginMiddleInternalDialog
 * instead. Picking an entry calls loginAccount, which hands a LoginCallback to AccountRequests;
 * ResultRunnable and BindResultListener later reach back through the static helpers. The accounts
 * list, edit flags and tap counters are state shared across these callbacks.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.adapter.LoginHistoryAdapter;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.ScrollListView;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.ErrorReporter;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LoginHistoryNewDialog extends BaseFullscreenDialog {
    /**
     * Replaced with a new adapter on every showLoginAccountList call, which includes the first one
     * from loadAccounts.
     */
    public LoginHistoryAdapter adapter;
    public RelativeLayout backCon;
    public LinearLayout currentLoginLl;
    public TextView currentNameText;
    public TextView currentIdText;
    /**
     * Read from the parameters and forwarded to every login dialog this class opens; onCloseClick
     * also checks it before dismissing all dialogs.
     */
    public boolean doNotCallback;
    /**
     * When true, initViews always hides the content and onShown goes straight to the login
     * chooser, whatever accounts exist.
     */
    public boolean isInitOpenLogin;
    public View line1;
    public View line2;
    public ScrollListView listView;
    public LinearLayout llFoot;
    /**
     * Set only in the isInitOpenLogin path of onShown, so the next onResume makes the hidden
     * content visible again exactly once.
     */
    public boolean resetGuide;
    public ImageView userLogo;
    public TextView titleText;
    public TextView btn_manage = null;
    /**
     * Keeps the order AccountStore returns, and index 0 is treated as the current account; list
     * copies share the same LoginHistory objects, so editMode changes made here show in the
     * adapter.
     */
    public final ArrayList<LoginHistory> accounts = new ArrayList<>();
    /**
     * Passed out through getDeleteClickListener to AccountManager.handleLoginResult; it dismisses
     * the dialog it is given and opens the login chooser. Any exception from reporting or opening
     * is ignored.
     */
    public final DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
            dialogInterface.dismiss();
            try {
                AnalyzeHelper.reportLoginState(LoginHistoryNewDialog.this.activity, false);
                DialogManager.showDialogWithParams(LoginHistoryNewDialog.this.activity, LoginMiddleInternalDialog.class, DialogManager.newParams().with("key_do_not_callback", LoginHistoryNewDialog.this.doNotCallback).with("key_show_close", Boolean.FALSE).with("key_login_again", Boolean.TRUE).with("key_show_back", Boolean.TRUE));
            } catch (Exception unused) {
            }
        }
    };
    /**
     * Tracks the manage button's state: true means the list is in edit mode and the button shows
     * the finish text.
     */
    public boolean isEditSwitch = false;
    /**
     * Switch mode shows the first account as the current-login row and leaves it out of the list;
     * the other mode lists every account.
     */
    public boolean switchDialog = false;
    /**
     * Tap counter and the time of the last tap for the hidden gesture on the current-login row; a
     * gap of more than 500 ms restarts the count.
     */
    public int tapCount = 0;
    public long lastTapTime = 0L;

    public LoginHistoryNewDialog(Activity activity) {
        super(activity, R.style.ZZThemeCustomDialog);
    }

    /**
     * Static accessors that let ResultRunnable and BindResultListener reach the dialog's listener
     * and its loginAccount method.
     */
    public static DialogInterface.OnClickListener getDeleteClickListener(LoginHistoryNewDialog dialog) {
        return dialog.lis;
    }

    public static void loginAccountFrom(LoginHistoryNewDialog dialog, LoginHistory loginHistory) {
        dialog.loginAccount(loginHistory);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_login_history_new;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void setParams(Map<String, Object> map) {
        super.setParams(map);
        // Every flag defaults to false when its key is absent from the parameters.
        this.doNotCallback = getParam("key_do_not_callback", Boolean.FALSE).booleanValue();
        this.isInitOpenLogin = getParam("key_open_login", Boolean.FALSE).booleanValue();
        this.switchDialog = getParam("key_switch_dialog", Boolean.FALSE).booleanValue();
    }

    @Override
    public void initViews() {
        setHeaderEnabled(false);
        setWindowBackground(R.color.zzsdk_new_dialog_bg_color);
        setContentBackground(R.color.zzsdk_new_dialog_bg_color);
        FrameLayout topLayout = (FrameLayout) findViewById(R.id.fl_d_top);
        // In portrait, the top block gets an extra 25 dp margin; in landscape it keeps the
        // layout's margin.
        if (!Utils.isLandscapeOrientation(activity)) {
            ((LinearLayout.LayoutParams) topLayout.getLayoutParams()).topMargin = dp2px(25.0f);
        }
        this.backCon = (RelativeLayout) findViewById(R.id.rl_back_con);
        this.backCon.setOnClickListener(this);
        this.titleText = (TextView) findViewById(R.id.txt_title);
        this.btn_manage = (TextView) findViewById(R.id.txt_manage);
        this.btn_manage.setOnClickListener(this);
        this.llFoot = (LinearLayout) findViewById(R.id.history_add_account);
        this.currentLoginLl = (LinearLayout) findViewById(R.id.history_current_login);
        this.line1 = findViewById(R.id.history_line_one);
        this.line2 = findViewById(R.id.history_line_two);
        this.listView = (ScrollListView) findViewById(R.id.history_list_view);
        this.userLogo = (ImageView) findViewById(R.id.img_login_current);
        this.currentNameText = (TextView) findViewById(R.id.txt_current_name);
        this.currentIdText = (TextView) findViewById(R.id.txt_current_id);
        View addAccountMargin = findViewById(R.id.history_add_account_margin);
        this.llFoot.setOnClickListener(this);
        // The tap gesture is attached only in switch mode, where the row is visible.
        if (this.switchDialog) {
            this.titleText.setText("切换账号");
            this.line1.setVisibility(View.GONE);
            this.line2.setVisibility(View.VISIBLE);
            this.currentLoginLl.setVisibility(View.VISIBLE);
            setupTapListener(this.currentLoginLl);
            addAccountMargin.setVisibility(View.VISIBLE);
        } else {
            this.titleText.setText("选择账号");
            this.line1.setVisibility(View.VISIBLE);
            this.line2.setVisibility(View.GONE);
            this.currentLoginLl.setVisibility(View.GONE);
            addAccountMargin.setVisibility(View.GONE);
        }
        // Must run before the check below, which reads the accounts list it fills.
        loadAccounts();
        try {
            // Without accounts to choose from, the dialog stays hidden and the login dialog opens instead
            if (!this.isInitOpenLogin) {
                // Switch mode needs at least two accounts, because the first one sits in the
                // current-login row: with one saved account the list would be empty, so the
                // content is hidden. Other modes need only one account.
                if (this.switchDialog) {
                    ArrayList<LoginHistory> arrayList = this.accounts;
                    if (arrayList != null && arrayList.size() >= 2) {
                        return;
                    }
                } else {
                    ArrayList<LoginHistory> arrayList2 = this.accounts;
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        return;
                    }
                }
            }
            // The dialog stays open but has no dim, content or mask, so it is invisible while
            // onShown opens the login dialog on top.
            hideContentAndDim();
        } catch (Throwable th) {
            ErrorReporter.report(th);
        }
    }

    /**
     * Rebuilds the adapter from a copy of the given list, so later changes to accounts do not
     * change the rows until this runs again. It is called on load, after a delete and after the
     * tap gesture.
     */
    public final void showLoginAccountList(final List<LoginHistory> list) {
        if (!list.isEmpty()) {
            final ArrayList arrayList = new ArrayList(list);
            // In switch mode the first entry is the current account, shown separately
            if (!arrayList.isEmpty() && this.switchDialog) {
                arrayList.remove(0);
            }
            // The item click handler below indexes into this same copy, so list positions match
            // the adapter's rows even after the first entry is dropped.
            this.adapter = new LoginHistoryAdapter(this.activity, arrayList, this.switchDialog);
            this.listView.setAdapter(this.adapter);
            this.adapter.setListener(new LoginHistoryAdapter.HistoryActionListener() {
                @Override
                public void onDelete(LoginHistory loginHistory) {
                    if (loginHistory != null) {
                        LoginHistoryNewDialog.this.showDeleteConfirm(loginHistory);
                    }
                }
            });
            this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
                    // A repeat tap inside the throttle window is ignored before any tracking or
                    // login happens.
                    if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.HISTORY_LOGIN)) {
                        Logger.d("HistoryLogin...is..in...invalid..time");
                        return;
                    }
                    TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "History_Login", "0"));
                    LoginHistory loginHistory = (LoginHistory) arrayList.get(i);
                    // In edit mode a row tap asks to delete the account instead of logging in with
                    // it.
                    if (loginHistory.editMode) {
                        LoginHistoryNewDialog.this.showDeleteConfirm(loginHistory);
                    } else {
                        LoginHistoryNewDialog.this.loginAccount(loginHistory);
                    }
                }
            });
            return;
        }
        // With an empty list the adapter is still replaced, which clears the rows, but no delete
        // or click handlers are attached.
        ArrayList arrayList3 = new ArrayList(list);
        this.adapter = new LoginHistoryAdapter(this.activity, arrayList3, this.switchDialog);
        this.listView.setAdapter(this.adapter);
    }

    /**
     * Appends to accounts without clearing; initViews calls it once.
     */
    public final void loadAccounts() {
        // A null or empty array leaves accounts untouched, and the list is still rebuilt, showing
        // no rows.
        LoginHistory[] histories = AccountStore.getInstance(this.activity).getAccounts();
        if (histories != null && histories.length != 0) {
            Collections.addAll(this.accounts, histories);
            if (!this.accounts.isEmpty()) {
                // The first stored account fills the current-login row; showCurrentLogin does
                // nothing outside switch mode.
                showCurrentLogin(this.accounts.get(0));
            }
        }
        showLoginAccountList(this.accounts);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the add-account row goes past this branch to the throttled chooser below; the
        // manage and back views return early, and other ids do nothing.
        int viewId = getViewId(view);
        if (viewId != R.id.history_add_account) {
            if (viewId == R.id.txt_manage) {
                toggleManageMode();
                return;
            } else if (viewId == R.id.rl_back_con) {
                // The back control prefers closing the whole flow when showClose is set, falls
                // back to closing this dialog when showBack is set, and otherwise does nothing.
                if (showClose) {
                    onCloseClick();
                    return;
                } else if (showBack) {
                    closeDialog();
                    return;
                } else {
                    return;
                }
            } else {
                return;
            }
        }
        if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.HISTORY_OTHER)) {
            Logger.d("HistoryOther...is..in...invalid..time");
            return;
        }
        TrackEvent.track("c_l_chologtype", AnalyzeHelper.buildParams("1", "change_account", "0"));
        DialogManager.showDialogWithParams(this.activity, LoginMiddleInternalDialog.class, DialogManager.newParams().with("key_do_not_callback", this.doNotCallback).with("key_show_close", Boolean.FALSE).with("key_login_again", Boolean.TRUE).with("key_show_back", Boolean.TRUE));
    }

    /**
     * Both methods switch the dim (0 or 0.4), the content, the mask and the window background
     * together, so the dialog is either fully invisible or fully shown.
     */
    public final void hideContentAndDim() {
        if (getWindow() != null) {
            getWindow().setDimAmount(0.0f);
        }
        this.contentView.setVisibility(View.GONE);
        this.maskView.setVisibility(View.GONE);
        setWindowBackground(R.color.zzsdk_transparent);
    }

    public final void showContentAndDim() {
        if (getWindow() != null) {
            getWindow().setDimAmount(0.4f);
        }
        this.contentView.setVisibility(View.VISIBLE);
        this.maskView.setVisibility(View.VISIBLE);
        setWindowBackground(R.color.zzsdk_new_dialog_bg_color);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getWindow() == null) {
            return;
        }
        Window window;
        int animationStyle;
        // Dialogs that allow going back slide in; the others fade in.
        if (canGoBack()) {
            window = getWindow();
            animationStyle = R.style.ZZSlideDialogAnimation;
        } else {
            window = getWindow();
            animationStyle = R.style.ZZFadeDialogAnimation;
        }
        window.setWindowAnimations(ResourceUtils.getResId(this.activity, animationStyle));
    }

    /**
     * Flips between manage and normal mode: it updates the button text, the editMode flag of every
     * account, and, if the current-login row is visible, its opacity (0.5 while editing, 1.0
     * otherwise).
     */
    public final void toggleManageMode() {
        if (this.isEditSwitch) {
            this.isEditSwitch = false;
            this.btn_manage.setText(getString(R.string.zzsdk_login_history_manage));
            setAccountsEditable(false);
            // Zero is View.VISIBLE, so the row is faded only in switch mode, where it is shown.
            if (this.currentLoginLl.getVisibility() == 0) {
                this.currentLoginLl.setAlpha(1.0f);
            }
        } else {
            this.isEditSwitch = true;
            this.btn_manage.setText(getString(R.string.zzsdk_login_history_manage_finish));
            setAccountsEditable(true);
            if (this.currentLoginLl.getVisibility() == 0) {
                this.currentLoginLl.setAlpha(0.5f);
            }
        }
        // Rows read editMode from the shared LoginHistory objects, so a refresh is enough to
        // redraw them without rebuilding the adapter.
        LoginHistoryAdapter loginHistoryAdapter = this.adapter;
        if (loginHistoryAdapter != null) {
            loginHistoryAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets the flag on every account, including the first one in switch mode, even though the list
     * copy leaves that one out.
     */
    public final void setAccountsEditable(boolean z) {
        ArrayList<LoginHistory> arrayList = this.accounts;
        if (arrayList == null || arrayList.isEmpty()) {
            return;
        }
        for (LoginHistory loginHistory : this.accounts) {
            loginHistory.editMode = z;
        }
    }

    /**
     * The click listener replaces any listener the view already had; a null view is skipped.
     */
    public final void setupTapListener(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view2) {
                    // More than 15 quick taps on the current account switch the list into edit mode
                    if (LoginHistoryNewDialog.this.lastTapTime != 0L && System.currentTimeMillis() - LoginHistoryNewDialog.this.lastTapTime > 500L) {
                        // For example, taps 200 ms apart keep counting, but a 600 ms pause makes
                        // the next tap count as 1.
                        LoginHistoryNewDialog.this.tapCount = 0;
                    }
                    LoginHistoryNewDialog.this.tapCount++;
                    LoginHistoryNewDialog.this.lastTapTime = System.currentTimeMillis();
                    // The 16th quick tap passes this check; the counters reset so a new run starts
                    // from zero, and the list is rebuilt with every account in edit mode.
                    if (LoginHistoryNewDialog.this.tapCount > 15) {
                        LoginHistoryNewDialog.this.tapCount = 0;
                        LoginHistoryNewDialog.this.lastTapTime = 0L;
                        LoginHistoryNewDialog.this.setAccountsEditable(true);
                        LoginHistoryNewDialog loginHistoryNewDialog = LoginHistoryNewDialog.this;
                        loginHistoryNewDialog.showLoginAccountList(loginHistoryNewDialog.accounts);
                    }
                }
            });
        }
    }

    /**
     * Fills the row only in switch mode, the only mode where initViews makes it visible.
     */
    public final void showCurrentLogin(LoginHistory loginHistory) {
        if (this.switchDialog) {
            this.currentNameText.setText(ChannelHelper.getInstance().getDisplayName(loginHistory));
            this.currentIdText.setText("账号ID：" + loginHistory.accountId);
            ChannelHelper.getInstance().setAccountIcon(this.activity, this.userLogo, loginHistory);
        }
    }

    @Override
    public int getDialogWidth() {
        return -1;
    }

    @Override
    public int getDialogHeight() {
        return -1;
    }

    @Override
    public void onBackPressed() {
        // When the dialog cannot go back, the back key is ignored and the dialog stays open.
        if (canGoBack()) {
            super.onBackPressed();
        }
    }

    @Override
    public String toString() {
        return "LHD";
    }

    @Override
    public void onCloseClick() {
        // Sets the global login state to 3 only when doNotCallback was passed, then dismisses
        // every dialog for the activity.
        if (this.doNotCallback) {
            GlobalStateManager.getInstance().setLoginState(3);
        }
        DialogManager.dismissAll(this.activity);
    }

    /**
     * Shows a confirmation alert; only the confirm button deletes, removing the account first from
     * AccountStore and then from the in-memory list.
     */
    public final void showDeleteConfirm(final LoginHistory loginHistory) {
        new AlertBuilder(this.activity).setTitleText("提示").showDivider().adjustMargins().centerContent().setTipText(getString(R.string.zzsdk_delete_tip)).setCancelButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        }).setSureButton(getString(R.string.zzsdk_sure_delete), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                if (loginHistory != null) {
                    AccountStore.getInstance(LoginHistoryNewDialog.this.activity).deleteAccount(loginHistory.account, loginHistory.loginType);
                    LoginHistoryNewDialog.this.removeAccount(loginHistory);
                }
            }
        }).show();
    }

    @Override
    public void onShown() {
        super.onShown();
        // In the initial-open path the content is hidden, so resetGuide makes onResume show it
        // again when the user comes back from the login dialog.
        if (this.isInitOpenLogin) {
            this.resetGuide = true;
            AnalyzeHelper.reportLoginState(this.activity, false);
            Activity activity = this.activity;
            // With no accounts the login dialog offers close instead of back, since there is no
            // list to return to, and the last argument is true only in that case.
            DialogManager.createAndShow(activity, LoginMiddleInternalDialog.class, DialogManager.newParams().with("key_show_back", Boolean.valueOf(this.accounts != null && !this.accounts.isEmpty())).with("key_show_close", Boolean.valueOf(this.accounts == null || this.accounts.isEmpty())).with("key_do_not_callback", this.doNotCallback).with("key_login_again", Boolean.TRUE), this.accounts == null || this.accounts.isEmpty());
            return;
        }
        // Same thresholds as initViews, so the login dialog opens exactly when the content was
        // hidden.
        if (this.switchDialog) {
            ArrayList<LoginHistory> arrayList = this.accounts;
            if (arrayList != null && arrayList.size() >= 2) {
                return;
            }
        } else {
            ArrayList<LoginHistory> arrayList2 = this.accounts;
            if (arrayList2 != null && !arrayList2.isEmpty()) {
                return;
            }
        }
        // Reached only when the content was hidden for lack of accounts; the login dialog inherits
        // this dialog's back and close settings.
        DialogManager.createAndShow(this.activity, LoginMiddleInternalDialog.class, DialogManager.newParams().with("key_show_back", Boolean.valueOf(this.showBack)).with("key_show_close", Boolean.valueOf(this.showClose)).with("key_do_not_callback", this.doNotCallback).with("key_login_again", Boolean.TRUE), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Cleared before showing, so later resumes leave the content alone.
        if (this.resetGuide) {
            this.resetGuide = false;
            showContentAndDim();
        }
    }

    public final void removeAccount(LoginHistory loginHistory) {
        if (loginHistory == null) {
            return;
        }
        // Matches by toString rather than identity, and only the first match is removed; the loop
        // breaks right after remove, so the iterator is not used again after the list changes.
        Iterator<LoginHistory> it = this.accounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            LoginHistory next = it.next();
            if (next.toString().equals(loginHistory.toString())) {
                this.accounts.remove(next);
                break;
            }
        }
        // The list is rebuilt even when nothing matched, and the current-login row is not
        // refreshed here.
        showLoginAccountList(this.accounts);
    }

    public final void loginAccount(LoginHistory loginHistory) {
        // The loading indicator stays up until the result path hides it; ResultRunnable later
        // reads this dialog and the chosen history from the callback.
        showLoading(R.string.zzsdk_login_loading);
        AccountRequests.getInstance().doLogin(this.activity, loginHistory, new LoginCallback(this, loginHistory));
    }
}
