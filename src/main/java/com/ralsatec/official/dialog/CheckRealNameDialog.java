/*
 * Checks the user's real-name state as soon as this dialog is shown, then decides which dialog
 * comes next. It uses the account statuses and the server config from Utils.getResultConf() to
 * choose between querying the server through AccountRequests and going straight to the pay notice.
 * A successful reply with icStat false opens GovAuthingDialog, PreRealNameDialog or
 * NewRealNameDialog. Any other reply ends in showRealNameNoticeOrClose. Every reply is handled on
 * the main thread, and loading is hidden first.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultConf;
import com.ralsatec.official.entity.result.ResultRealNameState;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.layout.DialogLayout;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.Constants;
import com.ralsatec.official.util.Utils;
import com.ralsatec.official.util.AccountManager;

import java.util.Map;

@Deprecated
public class CheckRealNameDialog  extends BaseViewDialog{


	/**
	 * Caller's callback, taken from the "payLayout" parameter and passed on unchanged under the
	 * same key to each real-name dialog opened below.
	 */
	public DialogLayout.PayLayoutCallback payLayout;

	public CheckRealNameDialog(Activity act) {
		super(act);
	}

	@Override
	public void setParams(Map<String, Object> parmas) {
		super.setParams(parmas);
		// A missing key leaves the field null, and that null is still forwarded to the next
		// dialog.
		payLayout = (DialogLayout.PayLayoutCallback) parmas.get("payLayout");
	}

	@Override
	public int getLayoutId() {
		return 0;
	}

	@Override
	public void initViews() {
		setHeaderEnabled(false);
	}

	@Override
	public View createContentView() {
		return null;
	}

	@Override
	public void onShown() {
		super.onShown();

		//此处进行用户信息查询
		checkRealName();
	}

	@Override
	public String toString() {
		return "CRND";
	}

	/**
	 * 查询实名状态：未实名时跳转实名相关弹窗，否则继续展示支付公告或关闭。
	 */
	public final void checkRealName(){
		final ResultConf resultConf = Utils.getResultConf();
		final AccountManager accountManager = AccountManager.getInstance(activity);
		int mNameStatus = accountManager.getNameStatus();
		int mIdStatus = accountManager.getIdStatus();
		// When both statuses equal 3, the server is queried whatever payIcValidate says; otherwise
		// payIcValidate decides whether a query happens at all.
		if (mNameStatus == 3 && mIdStatus == 3) {
			String realName = AccountManager.getInstance(activity).getRealName();
			if (TextUtils.isEmpty(realName)) {
				// When no real name is stored, the ID card value is sent in its place as the
				// query's name argument.
				realName = AccountManager.getInstance(activity).getIdCard();
			}

			String loginToken = AccountManager.getInstance(activity).getAccessToken();
			AccountRequests.getInstance().getRealNameState(activity, loginToken, realName, new IBaseResultListener() {
				@Override
				public void onResult(final BaseResult result) {
					final ResultRealNameState state = (ResultRealNameState)result;
					Utils.runOnMainThread(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							// Only a successful reply with icStat false opens a real-name dialog
							// and returns; icStat true and a failed reply both fall through to
							// showRealNameNoticeOrClose.
							if (state.isSuccess()) {
								if (state.icStat) {
									if (resultConf != null && resultConf.getPayAdultNeed() != 0) {
										boolean isAdult = state.isAdult;
									}
								} else {
									String mobile = AccountManager.getInstance(activity).getBindPhone();
									// With no bound phone and a non-zero reward switch, it returns
									// without opening or popping anything. resultConf is
									// null-checked because this branch never required it.
									if (!(mobile != null && mobile.length() > 0) && resultConf != null && (resultConf.getReward().getRewardSwitch() != 0)) {//未绑手机号
										return;
									}

									// A realNameAuthState of 100 or 101 opens GovAuthingDialog
									// with close and back both off, in place of the pre-real-name
									// prompt.
									if (Constants.realNameAuthState == 100 || Constants.realNameAuthState == 101) {
										DialogManager.createAndShow(activity, GovAuthingDialog.class, DialogManager.newParams()
												.with("key_show_close", Boolean.FALSE)
												.with("key_show_back", Boolean.FALSE)
												.with("payLayout", payLayout)
												.with("realnameType", 1)
												.with("gov_authing_tips", "亲爱的玩家：\n根据国际新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请等待中宣部返回实名结果后再根据规则进行支付操作。"),
												true);
										return;
									}

									DialogManager.createAndShow(activity, PreRealNameDialog.class, DialogManager.newParams()
											.with("key_show_close", Boolean.TRUE)
											.with("key_show_back", Boolean.FALSE)
											.with("payLayout", payLayout)
											.with("realnameType", 1), true);
									return;
								}
							} else {
								Log.e("ralsatec", "checkRealName fail:" + state.getErrDesc());
							}

							showRealNameNoticeOrClose();

						}
					});
				}
			});
		} else if (resultConf == null || resultConf.getPayIcValidate() == 0) {
			showRealNameNoticeOrClose();
		} else {
			String realName = AccountManager.getInstance(activity).getRealName();
			if (TextUtils.isEmpty(realName)) {
				realName = AccountManager.getInstance(activity).getIdCard();
			}

			String loginToken = AccountManager.getInstance(activity).getAccessToken();
			AccountRequests.getInstance().getRealNameState(activity, loginToken, realName, new IBaseResultListener() {
				@Override
				public void onResult(final BaseResult result) {
					final ResultRealNameState state = (ResultRealNameState)result;
					Utils.runOnMainThread(new Runnable() {
						@Override
						public void run() {
							hideLoading();
							if (state.isSuccess()) {
								if (state.icStat) {
									// resultConf needs no null check here, because this branch is
									// only entered when it is non-null.
									if (resultConf.getPayAdultNeed() != 0) {
										boolean isAdult = state.isAdult;
									}
								} else {
									String mobile = AccountManager.getInstance(activity).getBindPhone();
									if (!(mobile != null && mobile.length() > 0) && (resultConf.getReward().getRewardSwitch() != 0)) {//未绑手机号
										return;
									}

									// A payIcValidate of 1 goes straight to NewRealNameDialog. Any
									// other non-zero value takes the same gov/pre route as the
									// first branch, and PreRealNameDialog also receives
									// payIcValidate.
									if (resultConf.getPayIcValidate() == 1) {
										//如果需要实名认证进行提示
										DialogManager.createAndShow(activity, NewRealNameDialog.class, DialogManager.newParams()
												.with("key_show_close", Boolean.TRUE)
												.with("key_show_back", Boolean.FALSE)
												.with("payIcValidate", resultConf.getPayIcValidate())
												.with("payLayout", payLayout)
												.with("realnameType", 1), true);
									} else {

										if (Constants.realNameAuthState == 100 || Constants.realNameAuthState == 101) {
											DialogManager.createAndShow(activity, GovAuthingDialog.class, DialogManager.newParams()
													.with("key_show_close", Boolean.FALSE)
													.with("key_show_back", Boolean.FALSE)
													.with("payLayout", payLayout)
													.with("realnameType", 1)
													.with("gov_authing_tips", "亲爱的玩家：\n根据国际新闻出版署发布的《关于防止未成年人沉迷网络游戏的通知》，您的账号为非正式账号，禁止游戏内充值，请等待中宣部返回实名结果后再根据规则进行支付操作。"),
													true);
											return;
										}

										DialogManager.createAndShow(activity, PreRealNameDialog.class, DialogManager.newParams()
												.with("key_show_close", Boolean.TRUE)
												.with("key_show_back", Boolean.FALSE)
												.with("payIcValidate", resultConf.getPayIcValidate())
												.with("payLayout", payLayout)
												.with("realnameType", 1), true);
									}
									return;
								}
							} else {
								Log.e("ralsatec", "checkRealName fail:" + state.getErrDesc());
							}

							showRealNameNoticeOrClose();

						}
					});
				}
			});
		}
	}

	/**
	 * Shows the pay notice only when the config's announcement switch has noticePay equal to 1;
	 * otherwise it pops this dialog.
	 */
	public final void showRealNameNoticeOrClose() {
		if (Utils.getResultConf() != null && Utils.getResultConf().getAnnouncementSwitchConf()!=null && Utils.getResultConf().getAnnouncementSwitchConf().noticePay == 1) {
			String title = "";
			String content = "";
			// Each lookup has its own guard, so a missing "payNotice" list or entry leaves that
			// string empty without blocking the other.
			try {
				title = Constants.announcementResult.announcementsMap.get("payNotice").get(0).title;
			} catch (Exception e) {}
			try{
				content = Constants.announcementResult.announcementsMap.get("payNotice").get(0).content;
			} catch (Exception e) {}

			// Pressing the tip dialog's button pops the top dialog through DialogManager.
			IFancyButtonClickListener payButtonClickListener = new IFancyButtonClickListener() {
				@Override
				public void onClick() {
					DialogManager.popDialog(activity);
				}
			};

			DialogManager.showDialogWithParams(activity, RealNameTipDialog.class, DialogManager.newParams()
					.with("key_show_back", Boolean.FALSE)
					.with("fancy_button_listener", payButtonClickListener)
					.with("realNameTips", content)
					.with("realNameTitle", title));
		} else {
			DialogManager.popDialog(activity);
		}
	}
}
