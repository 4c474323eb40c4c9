/*
 * Shows a two-button notice whose title, text and left-button action are chosen by noticeType from
 * the parameter map. Types 0, 1 and 2 send an account or sub-account request through
 * AccountRequests. The reply is posted to the main thread and shown in LogoutRetDialog,
 * UnLogoutRetDialog or an error result. Type -1 shows caller text and runs caller listeners. An
 * optional countdown uses a Timer whose ticks are posted through the handler, and keeps the left
 * button disabled until the count reaches 0. Width and height are computed once and cached in
 * static fields shared by every instance.
 */
package com.ralsatec.official.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.entity.SubAccount;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultSubAccount;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.listener.IFancyButtonClickListener;
import com.ralsatec.official.util.CommonUtils;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 展示消息的弹窗
 */
public class CustomNoticeDialog extends BaseViewDialog {

    /**
     * Left button (sure_logout_btn); what it does depends on noticeType, and the countdown may
     * disable it for a while.
     */
    public FancyButton    sureButton;

    /**
     * Right button (consider_btn); it is hidden when showOnlyButton is set.
     */
    public FancyButton   considerButton;

    public String tempAccessToken; //access-token

    public String subUid;


    public int noticeType; //-1.通用提示 0.申请小号注销  1.申请通行证注销  2.撤销注销

    public boolean showCountDown = false;

    /**
     * Non-null only while a countdown runs; tick updates check it so that, once it is cleared,
     * ticks already posted do nothing.
     */
    public Timer timer = null;

    /**
     * Ticks remaining. It resets to 6 on reaching 0, so a later countdown starts from 6 again.
     */
    public int countDown = 6; //倒计时显示

    public boolean showOnlyButton = false; // 是否仅显示按钮，通用弹窗使用

    public IFancyButtonClickListener leftBtnListener;

    public IFancyButtonClickListener rightBtnListener;

    public String leftBtnText;

    public String rightBtnText;

    public String msgContent;

    public boolean msgTextCenter = false;

    public CustomNoticeDialog(Activity act) {
        this(act, ResourceUtils.getResId(act, R.style.ZZThemeCustomDialog));
    }

    public CustomNoticeDialog(Activity act, int theme) {
        super(act, theme);
    }

    /**
     * Purges and cancels the Timer, then clears the field. The cleared field is what stops
     * updateButton calls already queued on the handler.
     */
    public final void cancelCountDown(){
        if (timer != null) {
            timer.purge();
            timer.cancel();
            timer = null;
        }
    }

    @Override
    public void setParams(Map<String, Object> arguments) {
        super.setParams(arguments);
        // With no type given, the default of -1 selects the generic notice path, which uses
        // msgContent and the two listeners.
        noticeType = getParam("KEY_NOTICE_TYPE", -1);
        showCountDown = getParam("KEY_BUTTON_SHOW_COUNT_DOWN", false);
        showOnlyButton = getParam("KEY_SHOW_ONLY_BUTTON", false);
        tempAccessToken = getParam("KEY_TEMP_ACCESS_TOKEN", null);
        subUid = getParam("sub_uid", null);
        leftBtnText = getParam("btn_left_text","");
        rightBtnText = getParam("btn_right_text","");
        msgContent = getParam("show_msg_content","");
        msgTextCenter = getParam("is_msg_text_center", false);
        leftBtnListener = getParam("custom_notice_left_btn_listener",null);
        rightBtnListener = getParam("custom_notice_right_btn_listener",null);
    }

    @Override
    public void initViews() {
        // A noticeType outside -1..2 leaves the title unset and the text empty. A type of -1 with
        // empty msgContent also shows empty text.
        String tips = "";
        if (noticeType == 1) {
            setTitle("申请注销通行证须知");
            tips = getString(R.string.zzsdk_logout_pass_card_tips);
        } else if (noticeType == 0) {
            setTitle("申请注销小号须知");
            tips = getString(R.string.zzsdk_logout_sub_account_tips);
        } else if(noticeType == 2) {
            setTitle("撤销须知");
            tips = getString(R.string.zzsdk_un_logout_sub_account_tips);
        }else if(noticeType == -1){
            setTitle(R.string.zzsdk_kindly_reminder);//温馨提示
            if(!TextUtils.isEmpty(msgContent)){
                tips = msgContent;
            }
        }

        TextView tv = findViewById(R.id.logout_tips_txt);
        if(msgTextCenter){
            tv.setGravity(Gravity.CENTER);
        }
        // The tips are rendered as HTML, so the string resources and caller text may carry markup.
        tv.setText(Html.fromHtml(tips));

        sureButton = findViewById(R.id.sure_logout_btn);
        sureButton.setOnClickListener(this);

        considerButton = findViewById(R.id.consider_btn);
        considerButton.setOnClickListener(this);

        if (showCountDown) {
            // The template text shows without formatting only briefly: the Timer's first tick runs
            // with no delay and replaces it with the formatted count.
            sureButton.setText(getString(R.string.zzsdk_i_know2_with_count_down));
            sureButton.setEnabled(false);
            sureButton.setDisableBackgroundColor(Color.parseColor("#B7B7B7"));
            startCountDown();
        }

        if(showOnlyButton){
            considerButton.setVisibility(View.GONE);
        }

        // Custom labels are applied last, so they override both the default labels and the
        // countdown's initial text.
        if(!TextUtils.isEmpty(leftBtnText)){
            sureButton.setText(leftBtnText);
        }
        if(!TextUtils.isEmpty(rightBtnText)){
            considerButton.setText(rightBtnText);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.zzsdk_dialog_custom_notice;
    }

    @Override
    public String toString() {
        return "CND";
    }

    public final void requestLogout(){
        // Pass logout request; its reply goes through postLogoutResult to showLogoutResult.
        AccountRequests.getInstance().actionAccount(activity, tempAccessToken, "0", new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                postLogoutResult(result);
            }
        });
    }


    public final void requestSubAccountLogout(){

        // Without a sub-account id no request is sent, so loading is hidden here because no
        // callback will do it.
        if (TextUtils.isEmpty(subUid)) {
            Utils.showToast("没有小号信息，无法操作");
            com.ralsatec.official.dialog.CustomNoticeDialog.this.hideLoading();
            return;
        }

        // Same call as requestUnLogout but with "0" instead of "1"; its reply is shown by
        // showLogoutResult.
        AccountRequests.getInstance().actionSub(activity, tempAccessToken, subUid, "0", new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                postSubAccountResult(result);
            }
        });
    }

    public final void startCountDown() {
        // Cancels any running timer first, so repeated calls never leave two timers ticking.
        cancelCountDown();
        TimerTask timerTask = new TimerTask() {

            @Override
            public void run() {
                // Ticks run on the timer thread. The count and the button changes are posted
                // through the handler so the views are touched from the UI side.
                handler.post(() -> updateButton());
            }

            private void updateButton(){
                try{
                    if (timer == null) {
                        return;
                    }
                    // Starting at 6, the ticks show 5, 4, 3, 2, 1 and then 0. On that sixth tick,
                    // about 5 seconds after start, the button is re-enabled.
                    countDown--;
                    sureButton.setText(String.format(getString(R.string.zzsdk_i_know2_with_count_down), countDown));
                    if (countDown == 0) {
                        cancelCountDown();
                        sureButton.setText(getString(R.string.zzsdk_i_know2));
                        sureButton.setEnabled(true);
                        sureButton.setBorderColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                        sureButton.setBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_normal_color)));
                        sureButton.setFocusBackgroundColor(activity.getResources().getColor(ResourceUtils.getResId(activity, R.color.zzsdk_dialog_button_click_color)));
                        // Resetting the count after cancelling lets a new startCountDown count the
                        // full six ticks again.
                        countDown = 6;
                    }
                }catch (Exception e){}

            }
        };

        timer = new Timer();
        // Zero delay with a 1000 ms period, so the first decrement happens right away.
        timer.schedule(timerTask, 0, 1000); // 延时0ms后执行，1000ms执行一次
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        int vId = getViewId(v);
        if (vId == R.id.sure_logout_btn) {
            // The dialog is closed before the action runs for every type. For type -1 the left
            // listener therefore runs after the close.
            closeDialog();
            if (noticeType == 0) {
                //申请小号注销
                requestSubAccountLogout();//提交申请注销表单到服务器
            } else if (noticeType == 1) {
                //申请通行证注销
                requestLogout();//提交申请注销表单到服务器
            } else if (noticeType == 2) {
                //撤销注销
                requestUnLogout();
            }else if (noticeType == -1) {
                //通用通知弹窗
                if (leftBtnListener != null) {
                    leftBtnListener.onClick();
                }
            }

        } else if (vId == R.id.consider_btn) {
            //休息一下
            if (noticeType != -1) {
                // The right button closes the dialog only for non-generic types. For type -1
                // closing is left to rightBtnListener, if one is set.
                closeDialog();
            }else{
                if (rightBtnListener != null) {
                    rightBtnListener.onClick();
                }
            }
        }
    }

    public final void requestUnLogout(){
        AccountRequests.getInstance().actionSub(activity, tempAccessToken, subUid, "1", new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                postUnLogoutResult(result);
            }
        });
    }



    /**
     * 展示信息
     */
    private void handleLogoutResult(BaseResult baseResult) {
        showLogoutResult(baseResult);
    }

    private void postLogoutResult(final BaseResult baseResult) {
        // Replies may arrive off the main thread, so result handling is posted there before any
        // dialog work.
        Utils.runOnMainThread(() -> handleLogoutResult(baseResult));
    }

    private void handleSubAccountResult(BaseResult baseResult) {
        showLogoutResult(baseResult);
    }

    private void postSubAccountResult(final BaseResult baseResult) {
        Utils.runOnMainThread(() -> handleSubAccountResult(baseResult));
    }

    public final void showLogoutResult(BaseResult baseResult) {
        hideLoading();
        if (baseResult != null && baseResult.isSuccess()) {
            // A successful reply is taken to be a ResultSubAccount, and its first sub-account
            // supplies the apply and execute times.
            ResultSubAccount mResultSubAccount = (ResultSubAccount) baseResult;
            DialogManager.showDialogWithParams(
                    activity, LogoutRetDialog.class,
                    DialogManager.newParams()
                            .with("key_show_back", false)
                            .with("sdk_logout_is_success", true)
                            .with("apply_time",((SubAccount) mResultSubAccount.getSubAccountList().get(0)).getApplyTime())
                            .with("execute_time",((SubAccount) mResultSubAccount.getSubAccountList().get(0)).getExecuteTime())
            );
        } else {
            // Stays -1 unless the failed reply is a ResultSubAccount with at least one entry, in
            // which case the first entry's apply time is used.
            long applyTime = -1;
            if (baseResult instanceof ResultSubAccount) {
                ResultSubAccount mResultSubAccount = (ResultSubAccount) baseResult;
                if(mResultSubAccount.getSubAccountList().size()>0){
                    applyTime=((SubAccount) mResultSubAccount.getSubAccountList().get(0)).getApplyTime();
                }

            }
            DialogManager.showDialogWithParams(
                    activity, LogoutRetDialog.class,
                    DialogManager.newParams()
                            .with("key_show_back", false)
                            .with("sdk_logout_is_success", false)
                            .with("error_desc",baseResult != null ? baseResult.mErrorDesc : null)
                            .with("last_apply_time",applyTime)
            );
        }
    }

    private void showUnLogoutResult(BaseResult baseResult) {
        hideLoading();
        if (baseResult != null && baseResult.isSuccess()) {
            DialogManager.showDialogWithParams(
                    activity, UnLogoutRetDialog.class,
                    DialogManager.newParams()
                            .with("key_show_back", false)
            );
        } else {
            // On failure, display of the error is left to CommonUtils.showErrorResult, with the
            // raw reply, which may be null.
            CommonUtils.showErrorResult(activity, baseResult, null);
        }

    }

    private void postUnLogoutResult(final BaseResult baseResult) {
        Utils.runOnMainThread(() -> showUnLogoutResult(baseResult));
    }


    /**
     * Static, so the first computed width is reused by every later instance in the process, even
     * if the display metrics change afterwards.
     */
    public static int cachedWidth = 0;

    @Override
    public int getDialogWidth() {
        if (cachedWidth > 0) {
            return cachedWidth;
        }

        final int maxSize = 360;
        // Screens above 480 dpi scale the width down; at 480 dpi or below the scale is capped at
        // 1. For example, 640 dpi gives a scale of 0.75.
        float pixelScale = 480.0F / displayMetrics.densityDpi;
        float scale = pixelScale > 1f ? 1f : pixelScale;
        int clampSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // The width is the shorter screen side times the scale, capped at 360 dp. Example: a
        // 1440-pixel short side at 640 dpi gives 1080 px, unless dp2px(360) is smaller.
        cachedWidth = Math.min((int) (clampSize * scale * 1.0F), dp2px(maxSize));
        // Keeps the width within the shorter screen side.
        if (cachedWidth > clampSize) {
            cachedWidth = clampSize;
        }
        return cachedWidth;
    }

    public static int cachedHeight = 0;

    @Override
    public int getDialogHeight() {
        if (cachedHeight > 0) {
            return cachedHeight;
        }

        final int maxSize = 270;
        float pixelScale = 480.0F / displayMetrics.densityDpi;
        float scale = pixelScale > 1f ? 1f : pixelScale;
        int clampSize = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
        // Same rule as the width, but with a 0.8 factor and a 270 dp cap. Example: a 1080-pixel
        // short side at 480 dpi gives 864 px, unless dp2px(270) is smaller.
        cachedHeight = Math.min((int) (clampSize * scale * 0.8), dp2px(maxSize));
        if (cachedHeight > clampSize) {
            cachedHeight = clampSize;
        }
        return cachedHeight;
    }
}
