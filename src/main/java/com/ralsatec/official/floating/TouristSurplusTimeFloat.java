/*
 * Shows a small draggable overlay near the bottom-left of an activity that counts down a guest's
 * remaining online time and has a button that opens NewRealNameDialog. show builds the view and
 * replaces the static instance, and display must follow it, since display adds that view to the
 * window manager and requests the user detail. The answer, posted to the main thread, writes the
 * server's value and starts a java.util.Timer that lowers the shown number by one each minute.
 * Most methods use the fields of the static instance rather than their receiver's, and the static
 * lastUpdateTime is shared by all instances.
 */
package com.ralsatec.official.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralsatec.official.R;
import com.ralsatec.official.dialog.DialogManager;
import com.ralsatec.official.dialog.NewRealNameDialog;
import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.entity.result.ResultAuthUser;
import com.ralsatec.official.httplibrary.AccountRequests;
import com.ralsatec.official.lib.widget.fancybuttons.FancyButton;
import com.ralsatec.official.util.AccountManager;
import com.ralsatec.official.util.Logger;
import com.ralsatec.official.util.ResourceUtils;
import com.ralsatec.official.util.Utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 游客剩余时间弹窗
 */
public class TouristSurplusTimeFloat {

    /**
     * Volatile so the double-checked locking in getInstance sees a fully built object; both
     * getInstance and show assign it.
     */
    public static volatile TouristSurplusTimeFloat instance;
    
    public WindowManager.LayoutParams layoutParams;
    public WindowManager windowManager;
    public Activity activity;

    public View floatView;
    public TextView timeText;
    public ImageView closeButton;
    /**
     * Set after addView in display and cleared after removeView in dismiss, so neither adds or
     * removes the view twice.
     */
    public boolean isDisplaying;
    
    /**
     * 上次更新时间
     */
    public static long lastUpdateTime;
    /**
     * Created by startRestSecondTimer and cancelled and cleared by stopTimer; null means no
     * countdown is running.
     */
    public Timer timer = null;

    /**
     * 获取剩余时间
     *
     */
    private void onAuthUserResult(BaseResult result) {  // 执行更新操作 (查询剩余时间)
        // A null result, a failed one or another result type leaves the overlay showing whatever
        // text it already had.
        if (result != null && result.isSuccess() && result instanceof ResultAuthUser) {
            ResultAuthUser response = (ResultAuthUser) result;
            // Passing true writes the value at once, whatever the time since the last write.
            updateSurplusTime(response.surplusOnlineTime, true);
            //启动计时器
            if (TouristSurplusTimeFloat.instance.isDisplaying) {
                // The answer arrives asynchronously and the overlay may have been dismissed
                // meanwhile; in that case no timer is started.
                startRestSecondTimer();
            }
        }
    }

    private void handleAuthResult(BaseResult result) {
        // Posted to the main thread because onAuthUserResult changes views, which Android allows
        // only on the thread that created them.
        Utils.runOnMainThread(() -> onAuthUserResult(result));
    }

    public static TouristSurplusTimeFloat getInstance() {
        // The lock is taken only while no instance exists, and the second check stops two racing
        // threads from each creating one.
        if (TouristSurplusTimeFloat.instance == null) {
            synchronized (TouristSurplusTimeFloat.class) {
                if (TouristSurplusTimeFloat.instance == null) {
                    TouristSurplusTimeFloat.instance = new TouristSurplusTimeFloat();
                }
            }
        }
        return TouristSurplusTimeFloat.instance;
    }

    public static int dpToPx(Activity activity, float dp) {
        // Zero and negative values come back truncated to int, without scaling.
        if (dp <= 0) return (int) dp;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 1.75 gives
        // 17.5 + 0.5 = 18.0, so 18 px.
        return (int) (dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 更新弹窗的剩余时间
     * @param surplusTime 剩余时间
     */
    public final void updateTimeText(int surplusTime) {
        // lastUpdateTime only advances when a text view exists, and it gates later updates made
        // without canUpdate in updateSurplusTime.
        if (TouristSurplusTimeFloat.instance.timeText != null) {
            TouristSurplusTimeFloat.lastUpdateTime = System.currentTimeMillis();
            TouristSurplusTimeFloat.instance.timeText.setText(String.valueOf(surplusTime));
        }
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        // Does nothing unless the overlay is showing, so a second call or a call before display is
        // harmless.
        if (TouristSurplusTimeFloat.instance != null && TouristSurplusTimeFloat.instance.isDisplaying) {
            // The timer is cancelled before the view goes so no later tick is scheduled; a tick
            // already posted finds isDisplaying false and returns.
            stopTimer();
            TouristSurplusTimeFloat.instance.windowManager.removeView(TouristSurplusTimeFloat.instance.floatView);
            TouristSurplusTimeFloat.instance.isDisplaying = false;
        }
    }

    public void show(Activity activity) {
        // A fresh object replaces the static instance on every call and all setup below goes onto
        // it; the receiver only supplies the close and result handlers.
        TouristSurplusTimeFloat.instance = new TouristSurplusTimeFloat();
        TouristSurplusTimeFloat.instance.activity = activity;
        TouristSurplusTimeFloat.instance.windowManager = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        TouristSurplusTimeFloat.instance.layoutParams = new WindowManager.LayoutParams();
        TouristSurplusTimeFloat.instance.layoutParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
        TouristSurplusTimeFloat.instance.layoutParams.format = PixelFormat.RGBA_8888;
        // FLAG_NOT_FOCUSABLE keeps key input with the activity, and FLAG_NOT_TOUCH_MODAL lets
        // touches outside the overlay's bounds reach the windows behind it.
        TouristSurplusTimeFloat.instance.layoutParams.flags = TouristSurplusTimeFloat.instance.layoutParams.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // With START|TOP gravity, x and y are offsets from the top-left corner, the same offsets
        // the drag listener later writes.
        TouristSurplusTimeFloat.instance.layoutParams.gravity = Gravity.START | Gravity.TOP;

        TouristSurplusTimeFloat.instance.layoutParams.x = dpToPx(activity, 10);
        // Puts the top edge 56 dp above the bottom of the screen: on a 1920 px screen at density 3
        // that is 1920 - 168 = 1752.
        TouristSurplusTimeFloat.instance.layoutParams.y = Utils.getScreenHeight(activity) - dpToPx(activity, 56);
        TouristSurplusTimeFloat.instance.layoutParams.width = dpToPx(activity, 232);
        TouristSurplusTimeFloat.instance.layoutParams.height = dpToPx(activity, 36);
        // Inflated without a parent, so nothing is attached here; display adds the view to the
        // window manager.
        TouristSurplusTimeFloat.instance.floatView = LayoutInflater.from(activity).inflate(ResourceUtils.getResId(activity, R.layout.zzsdk_float_tourist_surplus_time), null, true);

        TouristSurplusTimeFloat.instance.timeText = TouristSurplusTimeFloat.instance.floatView.findViewById(ResourceUtils.getResId(activity, R.id.tourist_surplus_time));
        TouristSurplusTimeFloat.instance.closeButton = TouristSurplusTimeFloat.instance.floatView.findViewById(ResourceUtils.getResId(activity, R.id.tourist_surplus_time_close));
        TouristSurplusTimeFloat.instance.closeButton.setOnClickListener(this::onCloseClick);

        FancyButton goToRealName = TouristSurplusTimeFloat.instance.floatView.findViewById(ResourceUtils.getResId(activity, R.id.go_to_real_name));
        goToRealName.setOnClickListener(v -> {    // 展示弹窗
            // Opens the dialog with no back button, with a close button, and marked as opened from
            // this overlay; the overlay itself stays up.
            DialogManager.showDialogWithParams(activity, NewRealNameDialog.class,
                    DialogManager.newParams().with("key_show_back", false).with("key_show_close", true)
                            .with("is_from_remaining_dialog", true));
        });

        TouristSurplusTimeFloat.instance.floatView.setBackground(
                Utils.createRoundDrawable(Color.parseColor("#000000"), dpToPx(activity, 5))
        );

        // Dragging moves the whole window by rewriting the same layoutParams the view was added
        // with.
        TouristSurplusTimeFloat.instance.floatView.setOnTouchListener(new DragTouchListener(TouristSurplusTimeFloat.instance));
    }

    public void display(boolean showClose) {
        if (TouristSurplusTimeFloat.instance != null && !TouristSurplusTimeFloat.instance.isDisplaying) {
            if (!showClose) {
                TouristSurplusTimeFloat.instance.closeButton.setVisibility(View.GONE);
            }
            TouristSurplusTimeFloat.instance.windowManager.addView(TouristSurplusTimeFloat.instance.floatView, TouristSurplusTimeFloat.instance.layoutParams);
            // The text keeps its inflated value until the request answers; the countdown starts
            // from that answer, not here.
            TouristSurplusTimeFloat.instance.isDisplaying = true;
            // 一打开就查询剩余时间 / 同时进行计时功能
            AccountRequests.getInstance().getUserDetail(TouristSurplusTimeFloat.instance.activity, AccountManager.getInstance(TouristSurplusTimeFloat.instance.activity).getAccessToken(), this::handleAuthResult);
        }
    }

    public static TouristSurplusTimeFloat getCurrent() {
        return TouristSurplusTimeFloat.instance;
    }

    /**
     * 拖动监听者
     */
    public static class DragTouchListener implements View.OnTouchListener {

        /**
         * Screen position of the latest touch event, with 25 px taken off y in onTouch.
         */
        public float rawX;
        public float rawY;
        /**
         * Touch point inside the view at ACTION_DOWN; subtracting it from the raw point keeps the
         * finger on the same spot of the overlay while dragging.
         */
        public float downX;
        public float downY;
        public TouristSurplusTimeFloat owner;

        public DragTouchListener(TouristSurplusTimeFloat owner) {
            this.owner = owner;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            rawX = event.getRawX();
            rawY = event.getRawY() - 25;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getX();
                    downY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Only a move of 5 px or more on either axis counts as a drag: down at x 40
                    // and now at x 43 with y unchanged gives offsets 3 and 0, so the window stays.
                    int offsetX = Math.abs((int) (event.getX() - downX));
                    int offsetY = Math.abs((int) (event.getY() - downY));
                    if (offsetX >= 5 || offsetY >= 5) {
                        moveView(v);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    downX = 0;
                    downY = 0;
                    break;
            }
            // Returning false leaves the event unconsumed, so the view's own touch handling still
            // receives it.
            return false;
        }

        public final void moveView(View targetView) {
            // Example: raw touch (300, 525) makes rawY 500; with a down point of (40, 10) the
            // window moves to x 260, y 490.
            TouristSurplusTimeFloat.getLayoutParams(owner).x = (int) (rawX - downX);
            TouristSurplusTimeFloat.getLayoutParams(owner).y = (int) (rawY - downY);
            TouristSurplusTimeFloat.getWindowManager(owner).updateViewLayout(targetView, TouristSurplusTimeFloat.getLayoutParams(owner));
        }
    }

    public static WindowManager.LayoutParams getLayoutParams(TouristSurplusTimeFloat instance) {
        return instance.layoutParams;
    }

    public static WindowManager getWindowManager(TouristSurplusTimeFloat instance) {
        return instance.windowManager;
    }

    public static TextView getTimeText(TouristSurplusTimeFloat instance) {
        return instance.timeText;
    }

    /**
     * 关闭按钮
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 启动计时器
     */
    public final void startRestSecondTimer(){
        // Cancelling first means repeated calls do not stack timers on the instance.
        stopTimer();

        TimerTask task = new TimerTask(){
            @Override
            public void run() {
                Logger.d("TouristSurplusTimeFloatM...startRestSecondTimer");
                // TimerTask.run executes on the Timer's background thread, so the change is posted
                // to the main thread, where the TextView may be touched.
                Utils.runOnMainThread(this::decrementSurplusTime);
            }

            private void decrementSurplusTime() {
                if(TouristSurplusTimeFloat.getTimeText(TouristSurplusTimeFloat.getCurrent()) == null){
                    return;
                }
                // The next value is the number currently shown minus one, so "30" becomes 29; this
                // relies on the text being the plain integer written by updateTimeText.
                TouristSurplusTimeFloat.this.updateSurplusTime(
                        Integer.parseInt(TouristSurplusTimeFloat.getTimeText(TouristSurplusTimeFloat.getCurrent()).getText().toString()) - 1,
                        true);
            }
        };
        //启动timer,延迟1分钟后每隔1分钟执行
        TouristSurplusTimeFloat.instance.timer = new Timer();
        // First tick after 60000 ms, then every 60000 ms, so the count drops by one per minute.
        TouristSurplusTimeFloat.instance.timer.schedule(task, 60000, 60000);
    }

    /**
     * 停止计时器
     */
    public final void stopTimer() {
        if(TouristSurplusTimeFloat.instance.timer != null){
            Logger.d("TouristSurplusTimeFloatM...stopTimer");
            // purge drops cancelled tasks from the queue, cancel stops the timer after any task in
            // progress, and the null marks that no timer is active.
            TouristSurplusTimeFloat.instance.timer.purge();
            TouristSurplusTimeFloat.instance.timer.cancel();
            TouristSurplusTimeFloat.instance.timer = null;
        }
    }

    /**
     * 更新剩余时间
     * @param canUpdate 是否立即更新
     */
    public void updateSurplusTime(int surplusTime, boolean canUpdate) {
        // A late request answer or timer tick after dismiss is ignored here.
        if(!TouristSurplusTimeFloat.instance.isDisplaying) {
            Logger.d("isDisplay is false, need not update surplus time");
            return;
        }
        Logger.d("updateSurplusTime...surplusTime: " + surplusTime);

        if(surplusTime <= 0){
            // Zero or below ends the countdown; dismiss already stops the timer, so the following
            // stopTimer finds it null.
            dismiss();
            stopTimer();
            return;
        }

        if(canUpdate){
            updateTimeText(surplusTime);
        }

        // 距上次更新不足66秒则不更新
        if ((System.currentTimeMillis() - TouristSurplusTimeFloat.lastUpdateTime < 66000)) {
            // Reached only with canUpdate false: a write 30 s ago blocks the value, one 70 s ago
            // lets it through below, and a lastUpdateTime still at 0 always passes.
            Logger.d("updateSurplusTime...surplusTime: " + surplusTime);
            return;
        }

        // Reached only 66000 ms or more after the last write. Timer ticks pass canUpdate, so each
        // tick is written above and lowers the shown value by one.
        updateTimeText(surplusTime);
    }
}
