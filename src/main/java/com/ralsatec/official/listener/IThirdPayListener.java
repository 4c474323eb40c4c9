package com.ralsatec.official.listener;

/**
 * Result of one pay method: 0 paid, 1 failed, 2 cancelled, 3 nothing to report.
 */
public interface IThirdPayListener {
    void onPayResult(int result);
}
