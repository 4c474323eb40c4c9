/*
 * One callback receiving an OAID string, which OaidListener wraps and forwards.
 */
package com.ralsatec.listener;

public interface IOaidListener {
    void onOaidResult(String oaid);
}
