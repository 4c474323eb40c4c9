/*
 * Shows the current user's linked third-party accounts as a list, and runs binding and unbinding
 * from that list. setParams loads the account-center info, which initViews turns into eight
 * LinkedAccount rows. Each row tap stores its account in selectedPlatform, and every later async
 * step reads that field. Unbinding takes two passes through the tip dialog. The first pass
 * requests an SMS code and opens the SMS dialog. After onUnbindTokenReceived stores the token, the
 * tip reopens and its confirm performs the unbind. Binding runs a third-party login, sends its
 * result to the bind request, then updates both the cached bind status and the adapter row.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ListView;

import com.ralsatec.official.R;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.adapter.AccountLinkAdapter;
import com.ralsatec.official.entity.LinkedAccount;
import com.ralsatec.official.entity.result.AccountCenterBindStatus;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAccountCenterInfo;
import com.ralsatec.official.global.ChannelHelper;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.third.ThirdChannel;
import com.ralsatec.official.third.ThirdController;
import com.ralsatec.official.third.domain.LoginResult;
import com.ralsatec.official.third.interfaces.OnLoginListener;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 账号关联详情
 */
public class AccountCenterLinkDialog extends BaseFullscreenDialog {
    /**
     * Single-choice list showing one row per platform, in the order built by buildPlatformList.
     */
    public ListView platformList;
    public AccountLinkAdapter platformAdapter;
    /**
     * Source of the rows, the phone number and the unbind count; updateBindStatus mutates its
     * bindStatus in place after a successful bind.
     */
    public ResultAccountCenterInfo accountCenterInfo;
    /**
     * The row being bound or unbound, set by the adapter callbacks before any request starts. A
     * new row tap replaces it, so pending callbacks act on whichever account was tapped last.
     */
    public LinkedAccount selectedPlatform;

    //是否从浮标进入
    public boolean openFromFloat;
    /**
     * Stays null until onUnbindTokenReceived sets it; unbindThirdAccount sends it with the unbind
     * request.
     */
    public String unbindToken;

    public AccountCenterLinkDialog(Activity activity) {
        super(activity);
    }

    @Override
    public void setParams(Map<String, Object> params) {
        super.setParams(params);
        // buildPlatformList and the row callbacks dereference this object, so it must be loaded
        // before initViews runs.
        accountCenterInfo = AccountManager.getInstance(activity).getAccountCenterInfo();
        // The caller must pass open_from_float as a Boolean; a missing or differently typed value
        // fails on this cast and unboxing.
        openFromFloat = (Boolean) getParam("open_from_float");
    }

    @Override
    public void initViews() {
        setTitle("关联账号详情");
        platformList = (ListView) findViewById(R.id.lv_link_ptf_list);
        platformList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        platformAdapter = new AccountLinkAdapter(activity);
        platformList.setAdapter(platformAdapter);
        // The listener is attached before the rows are set, so every row's buttons report back to
        // this dialog.
        platformAdapter.setListener(new AccountLinkAdapter.LinkActionListener() {
            @Override
            public void onUnbind(LinkedAccount account) {
                selectedPlatform = account;
                // Unbinding needs a phone number because the verification code goes to
                // accountCenterInfo.phone. Without one, the user is sent to the bind-phone flow
                // and no unbind starts.
                if (!TextUtils.isEmpty(accountCenterInfo.phone)) {
                    showUnbindTipDialog(true);
                } else {
                    showBindPhoneTip();
                }
            }

            @Override
            public void onBind(int position, LinkedAccount account) {
                selectedPlatform = account;
                // The adapter position is passed along so a successful bind can refresh exactly
                // this row.
                startThirdPlatBind(position);
            }
        });
        platformAdapter.setLinks(buildPlatformList());
        // Portrait layouts get 12dp of horizontal padding; landscape keeps the list's own padding.
        if (!Utils.isLandscapeOrientation(activity)) {
            platformList.setPadding(dp2px(12), 0, dp2px(12), 0);
        }
    }

    /**
     * The flag selects what confirming the tip does: true requests an SMS code (first pass), and
     * false performs the unbind with the stored token (second pass). The tip receives the platform
     * id, its display name and the unbind count from the bind status.
     */
    public final void showUnbindTipDialog(boolean requestCode) {
        DialogManager.showDialogWithParams(activity, ThirdPlatformUnBindTipDialog.class, DialogManager.newParams().with("key_show_back", false).with("key_show_close", false)
                .with("platform_id", selectedPlatform.getPlatformId()).with("platform", ChannelHelper.getInstance().getLoginTypeName(activity, selectedPlatform.getPlatformId()))
                .with("unbind_num", accountCenterInfo.bindStatus.unbindNum).with("call_back", new ThirdPlatformUnBindTipDialog.UnbindTipCallback() {
                    @Override
                    public void onConfirm(int platId) {
                        if (requestCode) {
                            requestUnbindCode();
                        } else {
                            unbindThirdAccount();
                        }
                    }
                }));
    }

    /**
     * Chains two dialogs. Confirming the tip opens the phone-binding dialog with action
     * bindPhoneInUnbindFlow, and this dialog does not itself resume the unbind afterwards.
     */
    public final void showBindPhoneTip() {
        Logger.d("AccountCenterLinkDialog#getUnbindCode 当前三方账号未绑定手机号，启动绑定手机号流程");
        DialogManager.showDialogWithParams(activity, ThirdPlatformBindTipDialog.class,
                DialogManager.newParams().with("key_show_back", false).with("key_show_close", false)
                        .with("call_back", new ThirdPlatformBindTipDialog.Callback() {
                            @Override
                            public void onConfirm() {
                                DialogManager.showDialogWithParams(activity, AccountCenterBindPhoneDialog.class, DialogManager.newParams().with("key_show_close", false)
                                        .with("key_show_back", true).with("action", "bindPhoneInUnbindFlow"));
                            }
                        }));
    }

    /**
     * Falls back to the last user id when no current id is set. It sends the selected platform's
     * plat value and the unbind token. Success is handed to
     * AccountCenterSMSDialog.onUnbindSuccess, and failure shows the error result.
     */
    public final void unbindThirdAccount() {
        String userId = AccountManager.getInstance(activity).getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = AccountManager.getInstance(activity).getLastUserId();
        }
        showLoading(R.string.zzsdk_wait);
        AccountRequests.getInstance().unbindThirdPlatform(activity, selectedPlatform.getPlat(), userId, unbindToken, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult baseResult) {
                Logger.d("AccountCenterSMSDialog unbindWeGameAccount.");
                // The response is moved to the main thread before hideLoading and any dialog touch
                // the UI; exceptions inside this block are swallowed.
                Utils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            hideLoading();
                            if (null != baseResult && baseResult.isSuccess()) {
                                AccountCenterSMSDialog.onUnbindSuccess(activity, selectedPlatform.getPlatformId(), openFromFloat, baseResult);
                            } else {
                                CommonUtils.showErrorResult(activity, baseResult, null);
                            }
                        } catch (Exception e) {
                            //do nothing
                        }
                    }
                });
            }
        });
    }

    /**
     * The rows come in a fixed order: qq, wechat, taptap, kuaibao, wegame, apple, douyin,
     * gamecenter. Adapter positions follow this order, and handleBindResult later uses those
     * positions for updateItem.
     */
    public final List<LinkedAccount> buildPlatformList() {
        AccountCenterBindStatus bindStatus = accountCenterInfo.bindStatus;
        List<LinkedAccount> linkedAccountList = new ArrayList<>();
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.qqPlatformId, bindStatus.qqNick, bindStatus.qqBind, bindStatus.qqUnBindEnable, bindStatus.qqPlat));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.wechatPlatformId, bindStatus.wechatNick, bindStatus.wechatBind, bindStatus.wechatUnBindEnable, bindStatus.wechatPlat));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.taptapPlatformId, bindStatus.taptapNick, bindStatus.taptapBind, bindStatus.taptapUnBindEnable, bindStatus.taptapPlat));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.kuaibaoPlatformId, bindStatus.kuaibaoNick, bindStatus.kuaibaoBind, bindStatus.kuaibaoUnBindEnable, bindStatus.kuaibaoPlat));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.wegamePlatformId, bindStatus.wegameNick, bindStatus.wegameBind, bindStatus.wegameUnBindEnable, bindStatus.wegamePlat));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.appPlatformId, bindStatus.appleNick, bindStatus.appleBind, bindStatus.appleUnBindEnable, bindStatus.applePlat));
        // Only the douyin row gets an extra integer, read from its third-login config key bind
        // with default "0". A non-numeric config value makes Integer.parseInt throw out of
        // initViews.
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.douyinPlatformId, bindStatus.douyinNick, bindStatus.douyinBind, bindStatus.douyinUnBindEnable, bindStatus.douyinPlat, Integer.parseInt(Utils.getThirdLoginConf(bindStatus.douyinPlat, "bind", "0"))));
        linkedAccountList.add(new LinkedAccount(activity, bindStatus.gamecenterPlatformId, bindStatus.gamecenterNick, bindStatus.gamecenterBind, bindStatus.gamecenterUnBindEnable, bindStatus.gamecenterPlat));
        return linkedAccountList;
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_account_center_link;
    }

    @Override
    public String toString() {
        return "";
    }

    /**
     * First pass of unbinding. It records a get-code tracking event, then asks for an unbind SMS
     * code with the current access token. The result is routed through postUnbindCodeResult.
     */
    public final void requestUnbindCode() {
        String userId = AccountManager.getInstance(activity).getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = AccountManager.getInstance(activity).getLastUserId();
        }
        showLoading();

        // Same id-to-tag mapping as trackGetCodeEvent, so the request event and the result event
        // carry the same tag. Other platform ids are not tracked.
        if (selectedPlatform.getPlatformId() == 10) {
            TrackEvent.trackGetCode(accountCenterInfo.phone, 6);
        } else if (selectedPlatform.getPlatformId() == 11) {
            TrackEvent.trackGetCode(accountCenterInfo.phone, 8);
        } else if (selectedPlatform.getPlatformId() == 13) {
            TrackEvent.trackGetCode(accountCenterInfo.phone, 9);
        } else if (selectedPlatform.getPlatformId() == 17) {
            TrackEvent.trackGetCode(accountCenterInfo.phone, 7);
        }

        AccountRequests.getInstance().getThirdUnBindCode(activity, userId, AccountManager.getInstance(activity).getAccessToken(), result -> postUnbindCodeResult(result));
    }

    /**
     * Second pass of unbinding, entered once the unbind token arrives. The token is stored before
     * the tip is shown because the tip's confirm reads it. All other dialogs are closed first, so
     * only this list stays under the new tip.
     */
    public void onUnbindTokenReceived(String unbindToken) {
        Logger.d("unbindToken ->:" + unbindToken);
        this.unbindToken = unbindToken;
        DialogManager.dismissExcept(activity, AccountCenterLinkDialog.class);
        showUnbindTipDialog(false);
    }

    /**
     * Returns without tracking for ids other than 10, 11, 13 and 17. For example, id 13 with
     * status 1 calls trackGetCodeResult(phone, 9, 1, message).
     */
    public final void trackGetCodeEvent(String phone, int status, String message) {
        int playTag;
        if (selectedPlatform.getPlatformId() == 10) {
            playTag = 6;
        } else if (selectedPlatform.getPlatformId() == 11) {
            playTag = 8;
        } else if (selectedPlatform.getPlatformId() == 13) {
            playTag = 9;
        } else if (selectedPlatform.getPlatformId() == 17) {
            playTag = 7;
        } else {
            return;
        }
        TrackEvent.trackGetCodeResult(phone, playTag, status, message);
    }

    /**
     * On success it shows a toast, tracks status 1 and opens the SMS dialog. The SMS dialog gets
     * the phone, the selected account, the float flag and action unbind_third_plat. On failure it
     * shows the error and tracks status 0 with the error description, or an empty string when the
     * result is null. Any exception is tracked as status 0 with a fixed network-error message.
     */
    private void handleUnbindCodeResult(BaseResult baseResult) {
        try {
            hideLoading();
            if (null != baseResult && baseResult.isSuccess()) {
                Utils.showToast(ResourceUtils.getString(activity, "zzsdk_get_code_succeed"));
                trackGetCodeEvent(accountCenterInfo.phone, 1, "");
                DialogManager.showDialogWithParams(activity, AccountCenterSMSDialog.class,
                        DialogManager.newParams().with("key_show_close", false).with("key_show_back", true).with("open_from_float", openFromFloat)
                                .with("phone", accountCenterInfo.phone).with("keyUnbindPlat", selectedPlatform).with("action", "unbind_third_plat"));
            } else {
                CommonUtils.showErrorResult(activity, baseResult, null);
                trackGetCodeEvent(accountCenterInfo.phone, 0, null != baseResult ? baseResult.getErrDesc() : "");
            }
        } catch (Exception e) {
            trackGetCodeEvent(accountCenterInfo.phone, 0, "网络异常");
        }
    }

    /**
     * Hops to the main thread because handleUnbindCodeResult hides loading and opens dialogs.
     */
    private void postUnbindCodeResult(BaseResult baseResult) {
        Utils.runOnMainThread(() -> handleUnbindCodeResult(baseResult));
    }

    /**
     * The channel is looked up by the selected platform id. If none is found, a bind-failed tip is
     * shown and no login starts.
     */
    public final void startThirdPlatBind(int position) {
        int bindingPlatformId = selectedPlatform.getPlatformId();
        ThirdChannel mThirdChannel = ChannelHelper.getInstance().findChannelByCode(bindingPlatformId);
        if (mThirdChannel == null) {
            Logger.d("AccountCenterLinkDialog#startThirdPlatBind mThirdChannel is null.");
            CommonUtils.showTip(activity, getString(ResourceUtils.getStringId(activity, "zzsdk_bind_failed")));
            return;
        }
        Logger.d("AccountCenterLinkDialog#startThirdPlatBind start third login mThirdChannel." + mThirdChannel.getTag());
        ThirdController.loginThird(activity, mThirdChannel, new OnLoginListener() {

            @Override
            public void onLoginSucceed(ThirdChannel channel, LoginResult result) {
                Logger.d("AccountCenterLinkDialog#startThirdPlatBind onLoginSucceed.");
                // The position captured from the row tap travels on to the bind result handler.
                bindWithThirdLogin(position, result);
            }

            @Override
            public void onLoginCancel(ThirdChannel channel) {
                // Cancelling only logs; the loading state was never shown at this point, so
                // nothing needs undoing.
                Logger.d("AccountCenterLinkDialog#startThirdPlatBind onLoginCancel");
            }

            @Override
            public void onLoginFailed(ThirdChannel channel, String message) {
                Logger.d("AccountCenterLinkDialog#startThirdPlatBind onLoginFailed:" + message);
                // The failure tip is posted with runOnUiThread before it is shown.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CommonUtils.showTip(activity, message);
                    }
                });
            }
        });
    }

    /**
     * Sends the third-party LoginResult to the bind request. The lambda carries the row position
     * through to handleBindResult on the main thread.
     */
    public final void bindWithThirdLogin(int position, LoginResult result) {
        String userId = AccountManager.getInstance(activity).getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = AccountManager.getInstance(activity).getLastUserId();
        }
        showLoading();
        AccountRequests.getInstance().bindThird(activity, result, bindResult -> postBindResult(position, bindResult));
    }

    private void postBindResult(int position, BaseResult baseResult) {
        Utils.runOnMainThread(() -> handleBindResult(baseResult, position));
    }

    /**
     * A success is marked in two places: the cached bind status through updateBindStatus, and the
     * adapter row through updateItem at the saved position. The raw response is parsed as JSON
     * only to pick up a douyin nickname. If parsing throws, the success tip has already appeared,
     * but neither the row nor the cached status is updated.
     */
    private void handleBindResult(BaseResult baseResult, int position) {
        try {
            hideLoading();
            if (null != baseResult && baseResult.isSuccess()) {
                Logger.d("AccountCenterLinkDialog#startThirdPlatBind bindNoPhoneThirdPlatform baseResult:" + baseResult.getOriginalResponseData());
                CommonUtils.showTip(activity, getString(ResourceUtils.getStringId(activity, "zzsdk_bind_phone_success")));

                JSONObject jsonObject = new JSONObject(baseResult.getOriginalResponseData());
                // Only platform id 16 takes a nickname from the response, and only when douyinNick
                // is present; the nickChanged flag is set with it.
                if (selectedPlatform.getPlatformId() == 16
                        && jsonObject.has("douyinNick")) {
                    selectedPlatform.setNick(jsonObject.optString("douyinNick"));
                    selectedPlatform.setNickChanged(true);
                }
                selectedPlatform.setBound(true);
                // 1 is the value written together with setBound(true).
                updateBindStatus(selectedPlatform.getPlatformId(), 1);
                Logger.d("绑定成功 ,更新UI ....adapterPosition:" + position + " ;info:" + selectedPlatform.toString());
                platformAdapter.updateItem(position, selectedPlatform);
            } else {
                CommonUtils.showErrorResult(activity, baseResult, null);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * 绑定成功后更新当前的账号中心的信息
     */
    public void updateBindStatus(int platId, int status) {
        // Writes the status into the field for the platform id: 5 qq, 6 wechat, 9 apple, 10
        // taptap, 11 kuaibao, 13 wegame, 16 douyin, 17 gamecenter. Any other id changes nothing
        // but still logs success. If bindStatus is null, it returns early without logging.
        AccountCenterBindStatus bindStatus = accountCenterInfo.bindStatus;
        if (bindStatus == null) {
            return;
        }
        switch (platId) {
            case 5:
                bindStatus.qqBind = status;
                break;
            case 6:
                bindStatus.wechatBind = status;
                break;
            case 9:
                bindStatus.appleBind = status;
                break;
            case 10:
                bindStatus.taptapBind = status;
                break;
            case 11:
                bindStatus.kuaibaoBind = status;
                break;
            case 13:
                bindStatus.wegameBind = status;
                break;
            case 16:
                bindStatus.douyinBind = status;
                break;
            case 17:
                bindStatus.gamecenterBind = status;
                break;
        }
        Logger.d("bindStatus更新状态成功");
    }


}
