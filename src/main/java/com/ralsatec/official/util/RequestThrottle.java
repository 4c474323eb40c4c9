/*
 * Throttles repeated actions by tag. checkThrottle records the time of each accepted call in one
 * static map and rejects calls with the same tag that arrive within the interval. LoginAction
 * supplies fixed tags, each with a one-second interval. One lock guards the map, so two threads
 * checking the same tag cannot both pass.
 */
package com.ralsatec.official.util;

import java.util.HashMap;

/**
 * 防抖服务类
 * 提供通用的防抖逻辑，支持自定义标识符和防抖间隔
 */
public class RequestThrottle {
    /**
     * Entries are never removed; there is one per distinct tag. Entries are keyed by the tag
     * string, so separate LoginAction objects with equal tags share one window.
     */
    public static final HashMap<String, Long> lastCallTimes = new HashMap<String, Long>();
    public static final Object lock = new Object();

    /**
     * 防抖标识符接口
     */
    public interface ThrottleKey {
        String getTag();
        long getInterval();
    }

    /**
     * 通用防抖检查方法
     * @param key 防抖标识对象
     * @return true 表示在防抖时间内，应该拒绝执行；false 表示可以执行
     */
    public static boolean checkThrottle(ThrottleKey key) {
        return checkThrottle(key.getTag(), key.getInterval());
    }

    /**
     * 通用防抖检查方法
     * @param tag 防抖标识字符串
     * @param intervalMs 防抖间隔(毫秒)
     * @return true 表示在防抖时间内，应该拒绝执行；false 表示可以执行
     */
    public static boolean checkThrottle(String tag, long intervalMs) {
        long currentTime = System.currentTimeMillis();

        synchronized (lock) {
            Long lastTime = lastCallTimes.get(tag);

            // Example with an interval of 1000: a call accepted at 5000 blocks a call at 5999,
            // since 6000 > 5999. A call at 6000 is accepted and starts a new window. Rejected
            // calls never move the stored time.
            if (lastTime != null && (lastTime + intervalMs) > currentTime) {
                return true; // 在防抖时间内，拒绝执行
            }

            lastCallTimes.put(tag, currentTime);
            return false; // 可以执行
        }
    }

    /**
     * 定义登录相关的防抖标识
     */
    public static class LoginAction implements ThrottleKey {
        public final String tag;

        public LoginAction(String tag) {
            this.tag = tag;
        }

        @Override
        public String getTag() {
            return tag;
        }

        @Override
        public long getInterval() {
            return 1000L; // 默认防抖间隔 1 秒
        }

        // 所有定义的防抖标识
        public static final LoginAction LOGIN_NEXT = new LoginAction("loginNext");
        public static final LoginAction ACCOUNT_LOGIN = new LoginAction("accountLogin");
        public static final LoginAction QUICK_LOGIN = new LoginAction("quickLogin");
        public static final LoginAction HISTORY_LOGIN = new LoginAction("historyLogin");
        public static final LoginAction HISTORY_OTHER = new LoginAction("historyOther");
        public static final LoginAction CHANGE_ACCOUNT = new LoginAction("changeAccount");
        public static final LoginAction ACCOUNT_CENTER = new LoginAction("accountCenter");
        public static final LoginAction REAL_NAME = new LoginAction("realName");
        public static final LoginAction SUB_ACCOUNT = new LoginAction("subAccount");
        public static final LoginAction PAY_VOUCHER = new LoginAction("payVoucher");

        /**
         * Tags are case-sensitive strings, so these stay distinct from lower-camel tags such as
         * "click".
         */
        public static final LoginAction PAY_ACTIVITY = new LoginAction("PayActivity");
        public static final LoginAction PAY_REQUEST_ORDER = new LoginAction("PayRequestOrder");
        public static final LoginAction PROTOCOL_CLICK = new LoginAction("ProtocolClick");
        public static final LoginAction ANTI_SWITCH_CLICK = new LoginAction("AntiSwitchClick");
        public static final LoginAction THIRD_LOGIN_CALLBACK = new LoginAction("ThirdLoginCallback");
        public static final LoginAction CLICK = new LoginAction("click");
    }
}
