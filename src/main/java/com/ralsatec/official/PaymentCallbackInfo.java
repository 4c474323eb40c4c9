package com.ralsatec.official;

/**
 * The pay result handed to the caller: the amount ("x.yy"), the platform's order number, the
 * status code (0 success, -1 failure, -2 cancel), the pay channel, the currency and a failure's
 * reason.
 */
public class PaymentCallbackInfo {
    public String amount;
    public String gameOrderNumber;
    public int statusCode;
    public int payWayType;
    public String payWayName;
    public String currency;
    public String msg;
}
