/*
 * Fetches the OAID once per process and passes it to any number of listeners. startFetch moves the
 * state from NOT_STARTED to FETCHING and asks DeviceIdManager for the value. The result is checked
 * with IdValidator, an invalid one becomes an empty string, and it reaches completeFetch.
 * completeFetch stores the value, marks SUCCESS and calls every queued listener outside the lock.
 * addListener answers at once after SUCCESS and otherwise queues the listener, so listeners added
 * before startFetch wait for a later fetch to finish. The state never goes back to NOT_STARTED, so
 * at most one fetch runs, even if its result is empty.
 */
package com.ralsatec.utils;

import android.content.Context;
import android.util.Log;

import com.ralsatec.listener.IOaidListener;
import com.ralsatec.official.listener.IResultListener;
import com.ralsatec.listener.OaidListener;

import java.util.ArrayList;
import java.util.List;

public class OaidHelper {

    private static final String TAG = "frameLib.OaidUtils";
    private static volatile OaidHelper instance;
    private volatile FetchState state = FetchState.NOT_STARTED;

    /**
     * Stays empty until completeFetch, and stays empty if the fetched value failed validation.
     */
    private String                mOaid     = "";
    /**
     * Guarded by lock; holds only listeners added before completion and is cleared once they are
     * notified.
     */
    private final List<IOaidListener> listeners = new ArrayList<>();
    private final Object          lock      = new Object(); // 线程安全锁

    private OaidHelper() {
        // 私有构造函数，防止外部实例化
    }

    public static void notifyOaidResult(OaidHelper helper, String oaid) {
        helper.completeFetch(oaid);
    }

    public static OaidHelper getInstance() {
        if(instance == null) {

            synchronized (OaidHelper.class) {

                if(instance == null) {
                    instance = new OaidHelper();
                }
            }
        }

        return instance;
    }

    /**
     * 启动OAID异步获取任务。
     * 该方法是线程安全的，并且只会执行一次实际的获取操作。
     *
     * @param context 应用上下文。
     */
    public void startFetch(Context context) {
        synchronized (lock) {

            // 只有在未开始任务时才执行
            if(state == FetchState.NOT_STARTED) {
                state = FetchState.FETCHING;
                // This runs while holding the lock. If DeviceIdManager answers on this thread,
                // completeFetch re-enters the same monitor and finishes before startFetch returns.
                requestOaid(context);
            }
        }
    }

    /**
     * 调用方通过此方法注册监听器以获取OAID。
     * 如果OAID已经获取成功，回调会立即执行。
     * 如果OAID仍在获取中，监听器将被加入等待队列。
     *
     * @param listener 用于接收OAID的监听器。
     */
    public void addListener(IOaidListener listener) {
        if(listener == null) {
            return;
        }

        IOaidListener wrapper = new OaidListener(listener);

        synchronized (lock) {
            // 检查当前状态
            if(state == FetchState.SUCCESS) {
                // 如果OAID已经成功获取，直接执行回调，无需等待
                Log.d(TAG, "Task already completed (SUCCESS). Invoking callback for new listener immediately." + "mOaid: " + mOaid);
                // Unlike completeFetch, this callback runs while holding the lock.
                wrapper.onOaidResult(mOaid);
            } else {
                // 如果任务仍在进行中，将监听器加入等待列表
                if(!listeners.contains(wrapper)) {
                    Log.d(TAG, "Task is pending. Adding listener to the waitlist.");
                    listeners.add(wrapper);
                }
            }
        }
    }

    /**
     * 异步获取OAID的核心实现。
     *
     * @param context 应用上下文。
     */
    private void requestOaid(final Context context) {
        DeviceIdManager dm = DeviceIdManager.getInstance();
        dm.getOaid(context, new IResultListener() {
            @Override
            public void onRet(String ret) {
                Log.d(TAG, "oncreate..getOAID...ret:" + ret);
                if(!IdValidator.getInstance(context).isValid(ret)) {
                    // An invalid value still ends the fetch as SUCCESS, just with an empty OAID.
                    ret = "";
                }
                notifyOaidResult(OaidHelper.this, ret);
            }
        });
    }

    /**
     * 内部方法，用于在OAID获取后通知所有监听器。
     *
     * @param oaid 获取到的OAID。
     */
    private void completeFetch(String oaid) {
        List<IOaidListener>     listenersCopy;
        synchronized (lock) {

            // 如果不在获取中，则不重复执行
            if(state != FetchState.FETCHING) {
                // Drops a duplicate or late result, and any result that arrives while no fetch is
                // in progress.
                return;
            }

            Log.d(TAG, "OAID fetched successfully. Notifying all waiting listeners.");
            state = FetchState.SUCCESS;
            mOaid = oaid;

            // 将等待列表的内容复制一份
            listenersCopy = new ArrayList<>(listeners);
            listeners.clear(); // 清空等待列表
        }

        // 在同步块之外执行回调
        for (IOaidListener listener : listenersCopy) {
            listener.onOaidResult(oaid);
        }
    }

    /**
     * 定义任务的内部状态
     */
    public enum FetchState {
        /**
         * 任务尚未开始
         */
        NOT_STARTED,
        /**
         * 任务正在进行中
         */
        FETCHING,
        /**
         * 任务成功完成
         */
        SUCCESS
    }
}
