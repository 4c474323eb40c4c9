/*
 * Single-method callback that delivers one result of type T.
 */
package com.ralsatec.official.interfaces;

public interface ResultCallback<T> {
    void onResult(T result);
}
