/*
 * Lists the account's login devices passed in as "device_data" and lets the user select and delete
 * them. The inEditMode flag is shared state that toggleEditMode keeps in step with the header
 * buttons and the adapter. In edit mode, the manage button with a selection asks for confirmation.
 * It then sends the selected ids, joined by commas, under the user name, falling back to the user
 * id. On success the rows are removed and edit mode is left. If the current device was deleted,
 * the local account is removed, the login state is changed and all dialogs are dismissed.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.adapter.DeviceListAdapter;
import com.ralsatec.official.entity.LoginHistory;
import com.ralsatec.official.entity.AccountStore;
import com.ralsatec.official.entity.result.AccountCenterLoginDevices;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.global.GlobalStateManager;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.official.listener.SingleClickListener;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AccountCenterDeviceManagerDialog extends BaseFullscreenDialog {

    public RelativeLayout topLayout;
    public TextView manageButton;
    public ListView deviceListView;
    public TextView cancelButton;
    public ImageView backButton;
    public DeviceListAdapter adapter;

    /**
     * Supplied by the caller; when it is null the list starts empty instead of failing.
     */
    public AccountCenterLoginDevices deviceData;
    public boolean inEditMode = false;
    /**
     * Read from "open_from_float" with a default of false; it decides which login state and
     * notification follow deleting the current device.
     */
    public boolean openFromFloat = false;

    public AccountCenterDeviceManagerDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> dataBundle) {
        super.setParams(dataBundle);
        // The value is cast directly, so it must be an AccountCenterLoginDevices or null, or the
        // cast throws ClassCastException.
        Object object = dataBundle.get("device_data");
        deviceData = (AccountCenterLoginDevices) object;
        openFromFloat = getParam("open_from_float", false);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_devices;
    }

    @Override
    public String toString() {
        return "";
    }

    @Override
    public void initViews() {

        setFitsSystemWindows(false);
        topLayout = (RelativeLayout) findViewById(ResourceUtils.getId(activity, "rl_d_top"));
        manageButton = (TextView) findViewById(ResourceUtils.getId(activity, "tv_dv_mg"));
        deviceListView = (ListView) findViewById(ResourceUtils.getId(activity, "lv_dvmg_list"));
        cancelButton = (TextView) findViewById(ResourceUtils.getId(activity, "txtCancel"));
        backButton = (ImageView) findViewById(ResourceUtils.getId(activity, "iv_back_ac"));

        deviceListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new DeviceListAdapter(activity);
        deviceListView.setAdapter(adapter);

        adapter.setItems(deviceData == null ? new ArrayList<AccountCenterLoginDevices.LoginDeviceItem>() : deviceData.dataList);
        // inEditMode is false here, so the screen opens with back visible, cancel hidden and the
        // button reading "管理".
        updateEditModeUi(inEditMode);
        // listeners
        manageButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                onManageClick();
            }
        });
        cancelButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                // Cancel only toggles, which from edit mode returns to browsing without deleting
                // anything.
                toggleEditMode();
            }
        });
        backButton.setOnClickListener(new SingleClickListener() {
            @Override
            public void onViewClick(View v) {
                // Back here closes only the top dialog rather than dismissing a whole chain.
                DialogManager.closeTop(activity);
            }
        });

        TrackEvent.track("cn_device_enter_manage");

        // Without a visible status bar, the top bar is pushed down by 25 dp through its existing
        // layout params.
        if (!isStatusBarVisible()) {
            LinearLayout.LayoutParams lytParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
            lytParams.topMargin = dp2px(25);
        }
    }

    /**
     * Three cases. In edit mode with a selection, it asks to delete and stays in edit mode. In
     * edit mode with nothing selected, it leaves edit mode. Outside edit mode, it enters it.
     */
    public final void onManageClick() {
        if (inEditMode) {
            List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList = adapter.getSelectedItems();
            if (!selectedItemList.isEmpty()) {
                showDeleteConfirm(selectedItemList);
                return;
            }
        }
        toggleEditMode();
    }

    /**
     * Deletion starts only from the confirm button; cancel just closes the alert and keeps the
     * selection.
     */
    public final void showDeleteConfirm(final List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList) {
        new AlertBuilder(activity).setTitleText("温馨提示")
                .setTipText("删除设备后，您的账号会从此设备退出，再次通过此设备登录，需要重新进行身份验证。")
                .setCancelButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setSureButton("确认删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        deleteDevices(selectedItemList);
                    }
                }).show();
    }

    public final void updateEditModeUi(boolean edit) {
        if (edit) {
            backButton.setVisibility(View.GONE);
            cancelButton.setVisibility(View.VISIBLE);
            manageButton.setText("删除");
        } else {
            backButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            manageButton.setText("管理");
        }
    }

    public final void toggleEditMode() {
        inEditMode = !inEditMode;
        updateEditModeUi(inEditMode);
        adapter.setEditMode(inEditMode);
    }

    /**
     * The list is non-empty when reached from onManageClick, so the id string always has a
     * trailing comma to remove.
     */
    public final void deleteDevices(final List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList) {

        String userName = AccountManager.getInstance(activity).getUserName();
        if (TextUtils.isEmpty(userName)) {
            userName = AccountManager.getInstance(activity).getUserId();
        }

        // For example, ids 5 and 9 build "5,9,"; removing the last character gives "5,9".
        StringBuilder ids = new StringBuilder();
        for (AccountCenterLoginDevices.LoginDeviceItem item : selectedItemList) {
            ids.append(item.id).append(",");
        }

        ids.deleteCharAt(ids.length() - 1);

        // Loading is hidden in onDeleteResult, which runs on the main thread.
        showLoading();
        AccountRequests.getInstance().deleteSelectDevices(activity, userName,
            ids.toString(), new IBaseResultListener() {
                @Override
                public void onResult(BaseResult baseResult) {
                    postDeleteResult(selectedItemList,baseResult);
                }
            });
    }

    private void postDeleteResult(final List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList, final BaseResult result) {
        Utils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                onDeleteResult(result,selectedItemList);
            }
        });
    }

    /**
     * The whole handler runs inside a try block, so an exception while updating the UI or local
     * accounts is logged and the handler stops.
     */
    private void onDeleteResult(BaseResult baseResult, List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList) {
        try {
            Logger.d("delete select devices success.");
            hideLoading(); // 取消loading
            if (baseResult != null && baseResult.isSuccess()) {
                TrackEvent.track("cn_device_delete_success");
                // Selected rows are removed before edit mode is toggled off, while the adapter
                // still knows which rows are selected.
                adapter.removeSelected(); // 移除已选择的
                toggleEditMode(); // 退出编辑模式
                // Checks the list captured when the request was made, not the adapter's current
                // contents.
                if (containsCurrentDevice(selectedItemList)) {
                    Logger.d("del device contain current device..");
                    // 删除本地账号并关闭界面
                    AccountManager am = AccountManager.getInstance(activity);
                    LoginHistory history = am.loginHistory;
                    try {
                        // The locally stored account is removed by the login name in the login
                        // history. Failures are only logged, so the state change and dismissal
                        // still run.
                        Logger.d("del local user ret：" + AccountStore.getInstance(activity).removeAccount(history.loginName));
                    } catch (Throwable throwable) {
                        Logger.d("del local user except ." + throwable);
                    }
                    // Opened from the float: login state 2 and the relogin flag are set.
                    // Otherwise: login state 3, and the registered logout listener, if any, is
                    // called with an empty string.
                    if (openFromFloat) {
                        GlobalStateManager.getInstance().setLoginState(2);
                        Constants.needRelogin = true;
                    } else {
                        GlobalStateManager.getInstance().setLoginState(3);
                        IResultListener listener = Constants.logoutListener;
                        if (listener != null) {
                            listener.onRet("");
                        }
                    }
                    // Every dialog is closed only when the current device was deleted; otherwise
                    // the shortened list stays on screen.
                    DialogManager.dismissAll(activity);
                }
            } else {
                // On failure, edit mode and the selection are kept, so the user can retry.
                CommonUtils.showErrorResult(activity, baseResult, null);
            }
        } catch (Exception e) {
            Logger.d("delete select device error:" + e);
        }
    }

    /**
     * Returns true at the first item flagged as the current login device; an empty list gives
     * false.
     */
    public final boolean containsCurrentDevice(List<AccountCenterLoginDevices.LoginDeviceItem> selectedItemList) {
        for (AccountCenterLoginDevices.LoginDeviceItem item : selectedItemList) {
            if (item.isCurLoginDevice) {
                return true;
            }
        }
        return false;
    }
}
