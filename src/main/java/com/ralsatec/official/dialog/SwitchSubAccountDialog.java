/*
 * Dialog that fetches the current user's sub-accounts, shows them as rows, lets the user pick one,
 * and on confirm asks the server to select it before logging in again. initViews reads the current
 * account and user id, binds both buttons, creates the icon list and only then calls
 * loadSubAccounts. Each network callback goes through Utils.runOnMainThread before views are
 * touched. A successful selection leads to switchAccount, whose SwitchLoginCallback reaches
 * SwitchLoginResultTask and, through getDismissListener, this dialog's dismissListener. The other
 * button opens LoginHistoryNewDialog instead.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.analyze.AnalyzeHelper;
import com.ralsatec.official.entity.CurrentAccount;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.SubAccount;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultSubAccount;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.RequestThrottle;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 展示子账号列表，同时可进行子账号切换
 */
public class SwitchSubAccountDialog extends BaseViewDialog {

    /**
     * 缓存起来
     */
    public static int cachedWidth;
    /**
     * Both sizes are static, so they are computed once and then shared by every instance in the
     * process. Whatever display metrics were in effect the first time stay in use until the values
     * are reset to 0, except that a cached width wider than the current screen is computed again.
     */
    public static int cachedHeight;

    /**
     * Snapshot of Constants.currentAccount taken in initViews; renderSubAccounts compares each
     * row's user id with its id to decide which row shows the last-login mark and starts selected.
     */
    public CurrentAccount currentAccount;
    /**
     * Id from AccountManager, sent with both the sub-account list request and the select request.
     */
    public String currentUserId;
    /**
     * Set in setParams from "sdk_user"; after a successful selection switchAccount logs in with
     * this value, not with the chosen sub-account.
     */
    public LoginHistory userInfo;

    //选中的子账号
    public String selectedAccountId;

    /**
     * Container that renderSubAccounts appends rows and dividers to.
     */
    public LinearLayout subAccountContainer;//子账号列表
    /**
     * Holds one choose icon per rendered row, in row order; selectAccount hides them all before
     * showing the tapped one.
     */
    public List<ImageView> accountIconViews;//存放所有子账号的选中图标

    /**
     * Dismisses first, then reports the login state; any exception from the report is swallowed,
     * so a failing report cannot disturb the click after the dialog is already gone.
     */
    public final DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            try {
                AnalyzeHelper.reportLoginState(activity, false);
            } catch (Exception e) {
                // 忽略回访异常
            }
        }
    };


    public SwitchSubAccountDialog(Activity activity) {
        super(activity);
    }

    public static DialogInterface.OnClickListener getDismissListener(SwitchSubAccountDialog dialog) {
        return dialog.dismissListener;
    }

    /**
     * 初始化参数信息
     */
    @Override
    public void setParams(Map<String, Object> data) {
        super.setParams(data);
        // The cast assumes the "sdk_user" entry holds a LoginHistory.
        userInfo = (LoginHistory) getParam("sdk_user");
    }

    @Override
    public void initViews() {
        setTitle(R.string.zzsdk_switch_sub_account);
        setTitleBackgroundColor(R.color.zzsdk_new_dialog_bg_color);
        setContentBackground(R.color.zzsdk_new_dialog_bg_color);
        //数据赋值
        currentAccount = Constants.currentAccount;
        // Must be assigned before loadSubAccounts below, because the list request sends this id.
        currentUserId = AccountManager.getInstance(activity).getUserId();
        //事件绑定
        findViewById(R.id.confirm_btn).setOnClickListener(this);
        findViewById(R.id.exit_pass_card_btn).setOnClickListener(this);
        subAccountContainer = findViewById(R.id.sub_account_list);
        // Created before loading starts so that renderSubAccounts has a list to add icons to.
        accountIconViews = new ArrayList<>();
        loadSubAccounts();
    }

    @Override
    public void applyLayoutParams() {
        super.applyLayoutParams();
        // Size comes from the cached width and height helpers, centered inside the FrameLayout
        // parent.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(getDialogWidth(), getDialogHeight());
        ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        contentView.setLayoutParams(layoutParams);
    }

    //在线获取子账号列表
    public final void loadSubAccounts() {
        // The callback is routed through postSubAccountsResult so that rendering, which creates
        // and adds views, runs on the main thread.
        AccountRequests.getInstance().getSubList(activity, currentUserId, "-1", (baseResult) -> postSubAccountsResult(baseResult));
    }

    private void postSubAccountsResult(BaseResult baseResult) {
        Utils.runOnMainThread(() -> onSubAccountsResult(baseResult));
    }

    private void onSubAccountsResult(BaseResult baseResult) {
        // Only a successful ResultSubAccount is rendered; any other non-null result shows its
        // error text, and a null result changes nothing, leaving the list empty.
        if (baseResult != null && baseResult.isSuccess() && baseResult instanceof ResultSubAccount) {
            ResultSubAccount resultSubAccount = (ResultSubAccount) baseResult;
            List<SubAccount> subAccounts = resultSubAccount.getSubAccountList();
            renderSubAccounts(subAccounts);
        } else if (baseResult != null) {
            Utils.showToast(baseResult.mErrorDesc);
        }
    }

    public final void switchAccount(final LoginHistory loginHistory) {
        // The callback gets this dialog, which SwitchLoginResultTask later uses for its activity
        // and dismiss listener.
        AccountRequests.getInstance().doLogin(activity, loginHistory, new SwitchLoginCallback(this, loginHistory));
    }

    @Override
    public void onShown() {
        super.onShown();
        // Clears the dialogs already open under DialogManager once this one is visible; this one
        // stays, and is resumed when the host is ActivityMarker.
        DialogManager.dismissOthers(activity, this, activity instanceof ActivityMarker);
    }

    @Override
    public int getWidthMode() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeightMode() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // Back closes the dialog only in portrait; in landscape the key is ignored.
        if (!Utils.isLandscapeOrientation(activity)) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = getViewId(v);
        if (id == R.id.confirm_btn) {
            // When checkThrottle returns true the click is dropped with only a log line, and the
            // user sees nothing.
            if (RequestThrottle.checkThrottle(RequestThrottle.LoginAction.SUB_ACCOUNT)) {
                Logger.d("SubAccount...is..in...invalid..time");
                return;
            }

            // selectedAccountId is set either by renderSubAccounts for the current account's row
            // or by a row tap; it stays empty if neither happened.
            if (TextUtils.isEmpty(selectedAccountId)) {
                Utils.showToast("请选择一个账号进行操作");
                return;
            }

            // The login state is set to 2 and loading is shown before the request; the failure
            // path in onSwitchResult hides the loading but leaves this state as set.
            GlobalStateManager.getInstance().setLoginState(2);
            showLoading(R.string.zzsdk_login_loading);//登录等待
            //请求修改账号
            AccountRequests.getInstance().selectSubAccount(activity, currentUserId, selectedAccountId, (baseResult) -> postSwitchResult(baseResult));
        } else if (id == R.id.exit_pass_card_btn) {
            // Opens the login history dialog with these flags; this dialog is not dismissed here.
            DialogManager.createAndShow(
                    activity,
                    LoginHistoryNewDialog.class,
                    DialogManager.newParams()
                            .put("key_show_close", false)
                            .put("key_do_not_callback", false)
                            .put("key_open_login", false)
                            .put("key_switch_dialog", true)
                            .put("key_show_back", true),
                    false
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no window there is nothing to animate, so the method stops after the base setup.
        if (getWindow() == null) {
            return;
        }
        // Portrait uses the slide animation and landscape the fade animation, matching the
        // orientation check used for back presses.
        int animationStyle = !Utils.isLandscapeOrientation(activity) ? R.style.ZZSlideDialogAnimation : R.style.ZZFadeDialogAnimation;
        getWindow().setWindowAnimations(ResourceUtils.getResId(activity, animationStyle));
    }

    private void postSwitchResult(BaseResult baseResult) {
        Utils.runOnMainThread(() -> onSwitchResult(baseResult));
    }

    private void onSwitchResult(BaseResult baseResult) {
        // On success the loading indicator is left shown while the new login runs; only the
        // failure branch hides it here.
        if (baseResult != null && baseResult.isSuccess()) {
            switchAccount(userInfo);
        } else {
            hideLoading();
            if (baseResult != null) {
                Utils.showToast(baseResult.mErrorDesc);
            }
        }
    }

    public final void renderSubAccounts(List<SubAccount> subAccountList) {
        // An empty list adds no rows; rows are always appended to whatever the container already
        // holds, so nothing is cleared first.
        if (subAccountList.size() <= 0) return;

        //列表布局构建
        for (SubAccount subAccount : subAccountList) {

            LinearLayout accountItemContainer = new LinearLayout(activity);
            accountItemContainer.setOrientation(LinearLayout.HORIZONTAL);
            accountItemContainer.setPadding(dp2px(10), dp2px(6), dp2px(10), dp2px(6));
            accountItemContainer.setGravity(Gravity.CENTER_VERTICAL);
            //创建子模块
            LinearLayout.LayoutParams layoutParamsContainer = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp2px(46)
            );
            accountItemContainer.setLayoutParams(layoutParamsContainer);

            ImageView headerView = new ImageView(activity);
            LinearLayout.LayoutParams headerLayoutParams = new LinearLayout.LayoutParams(
                    dp2px(21), dp2px(21)
            );
            headerLayoutParams.setMarginEnd(dp2px(10));
            headerView.setLayoutParams(headerLayoutParams);
            //给出初始背景
            if (subAccount.getLoginType() == 6) {
                headerView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_default_role_head_weixin));
            } else if (subAccount.getLoginType() == 5) {
                headerView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_default_role_head_qq));
            } else if (subAccount.getLoginType() == 1) {
                headerView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_default_role_head_phone));
            } else {
                headerView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_default_role_head_portrait));
            }

            accountItemContainer.addView(headerView);

            TextView accountNameView = new TextView(activity);
            accountNameView.setText(subAccount.getName());
            accountNameView.setTextColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_first_text_color)));
            accountNameView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            accountNameView.setMaxLines(1);
            // Width 0 with weight 1 makes the name fill the space left between the head icon and
            // the trailing icons.
            LinearLayout.LayoutParams accountNameViewLayoutParams = new LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1
            );
            accountNameViewLayoutParams.setMarginEnd(dp2px(10));
            accountNameView.setLayoutParams(accountNameViewLayoutParams);
            accountItemContainer.addView(accountNameView);

            ImageView lastLoginView = new ImageView(activity);
            lastLoginView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_last_login));

            LinearLayout.LayoutParams lastLoginViewLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            lastLoginViewLayoutParams.setMarginEnd(dp2px(14));
            lastLoginView.setLayoutParams(lastLoginViewLayoutParams);
            accountItemContainer.addView(lastLoginView);
            // The last-login mark appears only on the row whose user id equals the current
            // account's id.
            if (currentAccount.getUserId().equals(subAccount.getUserId())) {
                lastLoginView.setVisibility(View.VISIBLE);
            } else {
                lastLoginView.setVisibility(View.GONE);
            }

            ImageView chooseView = new ImageView(activity);
            chooseView.setBackgroundResource(ResourceUtils.getResId(activity, R.drawable.zzsdk_icon_choose));
            LinearLayout.LayoutParams chooseViewLayoutParams = new LinearLayout.LayoutParams(
                    dp2px(16), dp2px(16)
            );
            chooseView.setLayoutParams(chooseViewLayoutParams);
            // The current account's row also starts selected, so confirm works without a tap; if
            // several rows matched, the last one's id would remain.
            if (currentAccount.getUserId().equals(subAccount.getUserId())) {
                chooseView.setVisibility(View.VISIBLE);
                selectedAccountId = currentAccount.getUserId();
            } else {
                chooseView.setVisibility(View.INVISIBLE);
            }

            accountItemContainer.addView(chooseView);
            // Appended in the same order the rows are added to the container.
            accountIconViews.add(chooseView);

            // The lambda captures this row's icon and SubAccount, so each row updates its own icon
            // and id.
            accountItemContainer.setOnClickListener((v) -> selectAccount(chooseView, subAccount, v));
            subAccountContainer.addView(accountItemContainer);

            //分割线
            View dividerView = new View(activity);
            // A 4dp view with no background set, used only as a gap between rows.
            dividerView.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    dp2px(4)
            ));
            subAccountContainer.addView(dividerView);
        }
    }

    /**
     * Hides every stored icon, shows the tapped row's icon and records its user id, so at most one
     * icon is visible after a tap.
     */
    private void selectAccount(ImageView v2, SubAccount subAccount, View v) {
        //全部隐藏
        for (ImageView imageView : accountIconViews) {
            imageView.setVisibility(View.INVISIBLE);
        }
        v2.setVisibility(View.VISIBLE);
        selectedAccountId = subAccount.getUserId();
    }

    public int getDialogHeight() {
        // The height is computed once and then reused; e.g. if dp2px(282) gives 846 on a screen
        // 800 pixels tall, 846 exceeds 800 and the height becomes 720.
        if (cachedHeight > 0) {
            return cachedHeight;
        }
        cachedHeight = dp2px(282);
        //超出屏幕高度时取屏幕高度的90%
        int heightPixels = displayMetrics.heightPixels;
        if (cachedHeight > heightPixels) {
            cachedHeight = (int) (heightPixels * 0.9);
        }
        return cachedHeight;
    }

    public int getDialogWidth() {
        // A cached width is reused only while it fits the current screen width, so it is computed
        // again after the screen gets narrower, such as on rotation.
        if (cachedWidth > 0 && cachedWidth <= displayMetrics.widthPixels) {
            return cachedWidth;
        }
        cachedWidth = dp2px(515);
        //超出屏幕宽度时取屏幕宽度的90%
        int widthPixels = displayMetrics.widthPixels;
        // For example, if dp2px(515) gives 1030 on a screen 720 pixels wide, the width becomes
        // 648.
        if (cachedWidth > widthPixels) {
            cachedWidth = (int) (widthPixels * 0.9);
        }
        return cachedWidth;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_switch_sub_account;
    }

    @Override
    public String toString() {
        return "SSAD2";
    }
}
