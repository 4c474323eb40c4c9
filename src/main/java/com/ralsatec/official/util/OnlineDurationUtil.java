/*
 * Tracks a user's online time for anti-addiction rules and reacts to the server's verdict on it. A
 * repeating report timer adds reportInterval minutes to onlineDuration on each tick and uploads
 * it. The reply's status decides what happens next: a real-name dialog, a kick-off, a countdown to
 * a deadline, or a government-authentication dialog. Activity lifecycle callbacks detect
 * background and foreground switches with a 500 ms debounce. Going to the background reports
 * offline and starts a one-minute monitor that stops reporting, and coming back reports online,
 * resumes the countdown and restarts reporting if it was stopped. The Timer threads and the main
 * thread share the plain fields of the singleton, and the caller must call registerLifecycle and
 * startReportTimer.
 */
package com.ralsatec.official.util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.ralsatec.official.RalsaTecManager;
import com.ralsatec.official.activity.ActivityMarker;
import com.ralsatec.official.analyze.TrackEvent;
import com.ralsatec.official.dialog.AlertBuilder;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.GovAuthingDialog;
import com.ralsatec.official.dialog.KickOffDialog;
import com.ralsatec.official.dialog.NewRealNameDialog;
import com.ralsatec.official.dialog.TouristRemainingTimeTip;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultTouristStatus;
import com.ralsatec.official.floating.TouristSurplusTimeFloat;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.listener.IBaseResultListener;
import com.ralsatec.official.service.FloatController;
import com.ralsatec.official.service.ServiceManager;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Processes user online duration for anti-addiction
 * 处理用户在线时长,防沉迷使用
 */
public class OnlineDurationUtil {
    /**
     * Null means reporting is stopped; stopReportTimer sets needsRestart only when it cancels a
     * live timer.
     */
    public Timer reportTimer = null;
    /**
     * In minutes, and used twice: as the schedule period (× 60 × 1000 ms) and as the amount added
     * to onlineDuration on each tick. With 10, ticks come every 600000 ms and each adds 10.
     */
    public long reportInterval = 10;   // 上报时长, 单位: 分钟
    /**
     * Minutes gathered since the last successful upload. It is reset only on a successful reply,
     * so time carries forward: if a 10-minute upload fails, the next tick sends 20.
     */
    public long onlineDuration = 0;    // 累计在线时长
    /**
     * One-shot timer for the background period. A non-null value also tells stopMonitorTimer that
     * an online report is due on return.
     */
    public Timer monitorTimer = null;
    /**
     * Polls endTime once a second; null when no countdown is running.
     */
    public Timer countDownTimer;

    /**
     * Set when reporting is cancelled; the next background-to-foreground switch consumes it to
     * restart reporting.
     */
    public boolean needsRestart = false;
    public boolean reportAvailable = true;
    /**
     * Means the app is visible. It is set false only by the delayed background check, not by every
     * pause.
     */
    public boolean foreground = false;
    /**
     * Tracks the latest resume or pause event, so the delayed check can tell whether another
     * activity resumed within 500 ms.
     */
    public boolean paused = true;

    /**
     * Bound to the looper of the thread that first calls getInstance; the lifecycle callbacks post
     * their background check to it.
     */
    public Handler mainHandler = new Handler();
    /**
     * The pending background check, kept so that a resume or a later pause can cancel it.
     */
    public Runnable pendingRunnable;

    /**
     * Deadline in epoch seconds for kicking the user off; 0 means no countdown.
     */
    public long endTime = 0;
    /**
     * Kick-off message kept so the countdown can be restarted with it when the app returns to the
     * foreground.
     */
    public String offlineMessage = "";


    /**
     * volatile so the double-checked locking in getInstance publishes a fully built object.
     */
    public static volatile OnlineDurationUtil instance;

    public static OnlineDurationUtil getInstance(){
        if (instance == null) {
            synchronized (OnlineDurationUtil.class) {
                if (instance == null) {
                    instance = new OnlineDurationUtil();
                }
            }
        }
        return instance;
    }

    /**
     * The flag persists across app restarts and reads false if it was never written, so the
     * kick-off dialog appears once until it is reset.
     */
    public static boolean isKickOffDialogShown(Context context){
        SharedPreferences prefs = context.getSharedPreferences("kickoff_dlg", Context.MODE_PRIVATE);
        return prefs.getBoolean("dlg_is_shown", false);
    }

    public static void setKickOffDialogShown(Context context, boolean shown){
        SharedPreferences prefs = context.getSharedPreferences("kickoff_dlg", Context.MODE_PRIVATE);
        prefs.edit().putBoolean("dlg_is_shown", shown).apply();
    }

    /**
     * Turning reporting off also drops the deadline, so isKickOffDue and isCountingDown both
     * become false, and a running countdown stops itself on its next tick.
     */
    public void setReportAvailable(boolean reportAvailable) {
        if(!reportAvailable){
            endTime = 0;
        }
        this.reportAvailable = reportAvailable;
    }

    public void setReportInterval(long reportInterval) {
        this.reportInterval = reportInterval;
    }

    /**
     * Due once the deadline is reached while reporting is allowed. With endTime 1000 and now 1000
     * it is due; with endTime 0 it is not.
     */
    public final boolean isKickOffDue() {
        return (endTime > 0) && (nowSeconds() >= endTime) && reportAvailable;
    }
    /**
     * Ignores reportAvailable, so a countdown can still look active while reporting is off; the
     * timer task then stops it.
     */
    public final boolean isCountingDown() {
        return (endTime > 0) && (nowSeconds() < endTime);
    }


    public void startCountDownTimer(final String msg){
        Logger.d("ReportOnlineDurationUtil...startCountDownTimer..msg:" + msg);
        // Without a future deadline there is nothing to count down, so any existing timer is left
        // alone.
        if(!isCountingDown()){
            Logger.d("ReportOnlineDurationUtil...startCountDownTimer..return..endTime:" + endTime);
            return;
        }

        // Cancelling first keeps at most one countdown running and leaves countDownTimer null, so
        // the block below schedules a fresh one.
        stopCountDownTimer();
        Logger.d("ReportOnlineDurationUtil...startCountDownTimer..start");
        if (countDownTimer == null) {
            countDownTimer = new Timer();
            // The first check runs after one second and then every second, on the Timer's own
            // thread.
            countDownTimer.schedule(new TimerTask() {

                @Override
                public void run() {
                    Logger.d("ReportOnlineDurationUtil...mLeftSeconds:" + (endTime - nowSeconds()));
                    // The timer is stopped before the kick so the user is kicked once; the dialog
                    // work moves to the main thread.
                    if (isKickOffDue()) {
                        Logger.d("ReportOnlineDurationUtil...CountDownTimer...offline..kickOff");
                        stopCountDownTimer();
                        Utils.runOnMainThread(() -> kickOffSafely(msg));
                    } else if (!reportAvailable) {
                        Logger.d("ReportOnlineDurationUtil...CountDownTimer...reportTimer not Available");
                        stopCountDownTimer();
                    }

                }

                /**
                 * kickoff安全调用
                 * 防止 doKickOff 抛出异常
                 */
                private void kickOffSafely(String message){
                    try {
                        doKickOff(0, message);
                    } catch (Throwable e) {
                        ErrorReporter.report(e);
                    }
                }

            }, TimeUnit.SECONDS.toMillis(1), TimeUnit.SECONDS.toMillis(1));
        }

    }

    public void stopCountDownTimer(){
        Logger.d("ReportOnlineDurationUtil...stopCountDownTimer");
        if(countDownTimer!=null){
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    // 注册Activity生命周期事件
    public void registerLifecycle(final Application application) {
        // Registration errors are caught and ignored, and the app keeps running without lifecycle
        // tracking.
        try {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                }

                @Override
                public void onActivityResumed(final Activity activity) {
                    paused = false;
                    // Read before foreground is set, so the block below runs only on a real return
                    // from the background, not when the user moves between activities.
                    boolean wasBackground = !foreground;
                    foreground = true;

                    // 防止前后台切换的时候误判在线状态
                    if (null != pendingRunnable) {
                        mainHandler.removeCallbacks(pendingRunnable);
                    }

                    // If the deadline passed while the app was away, the kick happens now;
                    // otherwise the countdown resumes, which returns early when no deadline is
                    // set.
                    if (wasBackground) {
                        if (isKickOffDue()) {
                            Logger.d("ReportOnlineDurationUtil..wasBackground.shouldKickOff()");
                            doKickOff(0,offlineMessage);
                        } else {
                            Logger.d("ReportOnlineDurationUtil..wasBackground.startCountDownTimer()");
                            startCountDownTimer(offlineMessage);
                        }
                        // 上报实名健康状态 & 停止检查状态定时器
                        stopMonitorTimer(activity);
                        // Restarts reporting once, and only if it was cancelled while reporting is
                        // still allowed; clearing the flag first prevents a second restart.
                        if (needsRestart && reportAvailable) {
                            needsRestart = false;
                            startReportTimer(activity);
                        }
                    }
                }

                @Override
                public void onActivityPaused(Activity activity) {
                    // Marks the pause at once; the background decision is deferred to the runnable
                    // below.
                    paused = true;

                    if (null != pendingRunnable) {
                        mainHandler.removeCallbacks(pendingRunnable);
                    }

                    // Debounce: if any activity resumes within 500 ms, onActivityResumed removes
                    // this runnable and no offline report or monitor happens.
                    mainHandler.postDelayed(pendingRunnable = new Runnable() {
                        public void run() {
                            // 防止后加入的activity误判
                            if (foreground && paused) {
                                // 上报实名健康状态 & 开启检查状态定时器
                                if (null != reportTimer && null == monitorTimer) {
                                    // 判断用户是否登录, 未登录用户不调用上报函数
                                    if (!TextUtils.isEmpty(AccountManager.getInstance(activity).getUserId())) {
                                        AccountRequests.getInstance().switchStatus(activity, "0");  // 上报离线
                                    }
                                }
                                // Clearing foreground makes the next resume count as a return from
                                // the background.
                                foreground = false;
                                startMonitorTimer();
                            }
                        }
                    }, 500); // 防止前后台切换的时候误判在线时间

                }

                @Override
                public void onActivityStopped(Activity activity) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                }

            });
        } catch (Exception e) {

        }
    }


    // 启动在线时长上报
    public void startReportTimer(final Context context) {
        Logger.d("ReportOnlineDurationUtil...startReportTimer");
        // 在运行时尝试先关掉timer, 防止多次调用出现多个timer存在, 出现响应多倍问题
        stopReportTimer();

        // 开启统计服务
        reportTimer = new Timer();
        TimerTask reportTimerTask = new TimerTask() {

            @Override
            public void run() {
                // Runs on the Timer thread and counts a full interval per tick, whatever time
                // actually passed.
                onlineDuration = onlineDuration + reportInterval;
                Logger.d("ReportOnlineDurationUtil...onlineDuration: " + onlineDuration);
                // Uploads while heartbeat is enabled in the config or the user is not an adult.
                // Otherwise reporting stops until something calls startReportTimer again.
                if ((null != Utils.getResultConf() &&  Utils.getResultConf().getHeartEnable() == 1) || !LoginState.adult) {
                    AccountRequests.getInstance().uploadTouristStatus(context, onlineDuration, new IBaseResultListener() {
                        @Override
                        public void onResult(final BaseResult result) {
                            // The reply is handled on the main thread because every branch touches
                            // dialogs or floating views.
                            Utils.runOnMainThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The cast assumes this request always yields a
                                    // ResultTouristStatus.
                                    ResultTouristStatus resultTouristStatus = (ResultTouristStatus) result;
                                    if (resultTouristStatus.isSuccess()) {
                                        // 成功则把累计在线时长清空
                                        onlineDuration = 0;
                                        int status = resultTouristStatus.getStatus();
                                        // Status 1: the remaining-time float is closed and
                                        // real-name verification is forced, either by showing the
                                        // dialog or by switching the dialog already on top into
                                        // force mode.
                                        if(status == 1){
                                            //关闭剩余时长悬浮框
                                            TouristSurplusTimeFloat.getInstance().dismiss();
                                            if(!DialogManager.activityRunning){
                                                if(!Constants.realNameDialogShown){
                                                    DialogManager.showDialogWithParams(Utils.getMainActivity(), NewRealNameDialog.class, DialogManager.newParams().with("key_show_back",false).with("key_show_close",true).with("forbid_back",true));
                                                }else if(DialogManager.peekDialog(Utils.getMainActivity())!=null && DialogManager.peekDialog(Utils.getMainActivity()) instanceof NewRealNameDialog){
                                                    ((NewRealNameDialog)DialogManager.peekDialog(Utils.getMainActivity())).setForceMode(true);
                                                }
                                            }
                                        }else if(status == -1){
                                            // Status -1: open dialogs are dismissed before the
                                            // kick-off with the server's message.
                                            if(DialogManager.getCurrentActivity() instanceof ActivityMarker){
                                                DialogManager.dismissAll(DialogManager.getCurrentActivity());
                                            }
                                            String msg = resultTouristStatus.getMessage();
                                            doKickOff(0, msg);
                                        }else if(status == 0){
                                            //记录游客剩余时长倒计时
                                            setEndTime(resultTouristStatus.getOfflineSurplusMsg(), resultTouristStatus.getOfflineSurplusTime());
                                            if(resultTouristStatus.getSurplusTime() > 0){
                                                TouristSurplusTimeFloat.getInstance().updateSurplusTime(resultTouristStatus.getSurplusTime(),true);
                                            }
                                            // Shown once while the flag stays true, and only when
                                            // the switch-account alert below is disabled.
                                            if(resultTouristStatus.isShowTips() && !LoginState.alertTipEnabled && !Constants.touristTipShown){
                                                Constants.touristTipShown = true;
                                                new TouristRemainingTimeTip(Utils.getMainActivity()).show();
                                            }

                                            // The alternative tip offers switching account or
                                            // continuing play, and is also shown once per flag.
                                            if(LoginState.alertTipEnabled && resultTouristStatus.isShowTips() && !Constants.switchAccountTipShown){
                                                Constants.switchAccountTipShown = true;
                                                new AlertBuilder(Utils.getMainActivity()).setTitleText("温馨提示").showDivider().centerContent().setTipText(resultTouristStatus.getMessage()).setCancelButton("切换账号", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        DialogManager.popDialog(Utils.getMainActivity());
                                                        RalsaTecManager.getInstance(Utils.getMainActivity()).showLoginView(LoginState.loginMode, LoginState.loginParams,
                                                                false , false);
                                                    }
                                                }).setSureButton("继续游戏", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        new Handler().postDelayed(() -> {
                                                            DialogManager.popDialog(Utils.getMainActivity());
                                                        },300);

                                                    }
                                                }).show();
                                            }
                                        }else if(status == 2){
                                            // Status 2: shows the government-authentication dialog
                                            // without back or close buttons.
                                            if(!DialogManager.activityRunning){
                                                DialogManager.showDialogWithParams(Utils.getMainActivity(), GovAuthingDialog.class, DialogManager.newParams().with("key_show_back", false).with("key_show_close",false).with("realnameType",2).with("gov_authing_tips",resultTouristStatus.getMessage()).with("gov_authing_is_show_i_know",false));
                                            }
                                        }
                                    }
                                    // Runs for every reply, successful or not. A missing key or
                                    // bad JSON in the stored buoy config is swallowed and simply
                                    // skips the float.
                                    try {
                                        String buoyConf =  GiftStateUtil.getString(context,Constants.CONF_BUOY_DATA,"");

                                        JSONObject jsonObject = new JSONObject(buoyConf);
                                        JSONObject buoyjson = jsonObject.getJSONObject("buoyConf");
                                        String clubEnable = buoyjson.getString("clubEnable");

                                        if(resultTouristStatus.hasKfInfo() && clubEnable!=null && clubEnable.equals("1")) {
                                            if(!RalsaTecManager.isShowFloat()) {
                                                FloatController.show(Utils.getMainActivity());
                                            }
                                            ServiceManager.peekInstance().playHintAnimation();
                                        }
                                    }catch (Exception e){
                                    }
                                }
                            });
                        }

                    });
                    } else {
                    Logger.d("ReportOnlineDurationUtil...stopUploadTouristStatusTimer: tourist has been an adult");
                    stopReportTimer();
                }
            }
        };

        // The stored interval is read once here: with 10, the first upload happens after 10
        // minutes, not at start. A later setReportInterval changes the amount added on each tick,
        // but the period stays the same until the timer is restarted.
        reportTimer.schedule(reportTimerTask, reportInterval * 60 * 1000, reportInterval * 60 * 1000);
    }

    // 后台超过一分钟则停止上报定时器
    public void startMonitorTimer() {
        try {
            // Needs a running report timer and allows at most one monitor.
            if (null != reportTimer) {
                if (null == monitorTimer) {
                    Logger.d("ReportOnlineDurationUtil...startMonitorTimer");
                    monitorTimer = new Timer();
                    monitorTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // After 60 s in the background, reporting stops and needsRestart is
                            // set. monitorTimer stays non-null, so the return still reports
                            // online.
                            stopReportTimer();
                        }
                    }, 60 * 1000);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void stopMonitorTimer(Activity activity) {
        try {
            // An online report is sent only when a monitor exists, mirroring the offline report
            // made when the app went to the background.
            if (null != monitorTimer) {
                // 判断用户是否登录, 未登录用户不调用上报函数
                if (!TextUtils.isEmpty(AccountManager.getInstance(activity).getUserId())) {
                    AccountRequests.getInstance().switchStatus(activity, "1");  // 上报在线
                }
                Logger.d("ReportOnlineDurationUtil...stopMonitorTimer");
                monitorTimer.cancel();
                monitorTimer = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopReportTimer() {
        // The remaining-time float is dismissed even when no report timer is running.
        TouristSurplusTimeFloat.getInstance().dismiss();
        if (null != reportTimer) {
            Logger.d("ReportOnlineDurationUtil...stopReportTimer");
            reportTimer.purge();
            reportTimer.cancel();
            reportTimer = null;
            needsRestart = true;
        }
    }

    /**
     * Shared kick-off path for the countdown, foreground-return and server status -1 cases.
     */
    public void doKickOff(int code,String msg) {
        Logger.d("doKickOff code=" + code + ", msg=" + msg);
        // Cleared first so the countdown and resume paths cannot trigger a second kick.
        endTime = 0; // clear

        try {
            //第三方踢人回调
            TrackEvent.track("c_anti_kickoff_notify_cp");
            Constants.kickOffMessage = msg;
            // If the listener or the config is null, the exception is caught and reported, and the
            // dialog step is skipped.
            Constants.kickOffListener.onKickOff(code,msg);
            // The SDK's own dialog appears only when the config forces it and the persisted flag
            // says it has not been shown.
            if(Utils.getResultConf().isForceKickOff()){
                if(!isKickOffDialogShown(Utils.getMainActivity())){
                    // sdk大弹窗踢人
                    TrackEvent.track("c_anti_kickoff_show_dialog");
                    DialogManager.showDialogWithParams(Utils.getMainActivity(), KickOffDialog.class,DialogManager.newParams().with("key_show_back",false).with("key_show_close",false));
                    // 已展示踢人弹窗
                    setKickOffDialogShown(Utils.getMainActivity(), true);
                }
            }
        } catch (Exception e) {
            ErrorReporter.report(e);
        }

    }

    public void setEndTime(String msg, long seconds) {
        Logger.d("ReportOnlineDurationUtil...setEndTime..msg:" + msg + " leftSeconds:" + seconds);
        stopCountDownTimer();

        // A value of zero or less clears the deadline and leaves the countdown stopped.
        if(seconds <= 0){
            endTime = 0;
            return;
        }
        offlineMessage = msg;
        // For example, now 1000 and seconds 300 give endTime 1300; the countdown's first check
        // runs at about 1001.
        endTime = nowSeconds() + seconds;
        startCountDownTimer(msg);
    }



    /**
     * Whole epoch seconds, truncated, so all deadline comparisons use a one-second granularity.
     */
    public final long nowSeconds(){
        return System.currentTimeMillis()/1000;
    }

}
