/*
 * The game's three payment outcomes: success with its order identifiers, failure, cancel.
 */
package com.ralsatec.listener;

/**
 * The game's pay listener.
 */
public interface IPayListener {
    void onSuccess(String productId, String cpOrderId, String orderId);

    void onFailed(String orderId, String msg);

    void onCancel(String msg);
}
