package com.ralsatec.official.third.domain;

/**
 * 支付结果: the status a channel's SDK reports (0 success, 1 failure, 2 cancel).
 */
public class PayResult {
    public int status;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
