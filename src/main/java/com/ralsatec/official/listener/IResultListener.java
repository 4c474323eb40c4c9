/*
 * A callback that receives its result as one plain string.
 */
package com.ralsatec.official.listener;

public interface IResultListener {
    void onRet(String result);
}
