/*
 * Forwards screen-recording state changes to the native side by passing a formatted command string
 * to TssSdk.ioctl. A single lazily created instance registers itself, through reflection, as the
 * WindowManager screen-recording callback on API 35 and above, using the context's main executor.
 * It also reports the initial state if registration returns an Integer. Later changes arrive
 * through accept, which drops null values.
 */
package com.tencent.tp;

import android.content.Context;
import android.os.Build;
import android.view.WindowManager;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class ScreenRecordingListener implements Consumer<Integer> {

    /**
     * volatile is needed for the double-checked locking below, so that other threads never see a
     * partly constructed instance.
     */
    private static volatile ScreenRecordingListener mInstance;

    private ScreenRecordingListener() {
    }

    public static ScreenRecordingListener getInstance() {
        // The outer check avoids taking the lock once the instance exists, and the inner check
        // stops two racing threads from each creating one.
        if (mInstance == null) {
            synchronized (ScreenRecordingListener.class) {
                if (mInstance == null) {
                    mInstance = new ScreenRecordingListener();
                }
            }
        }
        return mInstance;
    }

    @Override
    public void accept(Integer state) {
        if (state != null) {
            notifyScreenRecordingEvent(state);
        }
    }

    private void notifyScreenRecordingEvent(int state) {
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale is, e.g. state 1
        // becomes "ScreenRecordingState:state=1".
        String cmd = String.format(Locale.ENGLISH, "ScreenRecordingState:state=%d", state);
        TssSdk.ioctl(cmd);
    }


    public boolean RegisterListener() {
        // Below API 35 nothing is registered, but the method still returns true.
        if (Build.VERSION.SDK_INT < 35) return true;
        Context ctx = ContextHolder.getContext();
        // False is returned only when there is no context or window manager; any reflection
        // failure below is swallowed and still yields true.
        if (ctx == null) return false;
        WindowManager wm = (WindowManager) ctx.getSystemService(ctx.WINDOW_SERVICE);
        if (wm == null) return false;
        try {
            // addScreenRecordingCallback is only called reflectively, starting with API 35
            Executor executor = (Executor) ReflectUtils.invoke(ctx.getClass(), "getMainExecutor", ctx, new Class[]{}, new Object[]{});
            // this is passed as the Consumer, so the system later calls accept on the main
            // executor. The return value is treated as the current recording state and reported
            // right away.
            Object res = ReflectUtils.invoke(wm.getClass(), "addScreenRecordingCallback", wm,
                    new Class[]{Executor.class, Consumer.class}, new Object[]{executor, this});
            if (res instanceof Integer) {
                notifyScreenRecordingEvent((Integer) res);
            }
        } catch (Throwable throwable) {
        }
        return true;
    }

}
