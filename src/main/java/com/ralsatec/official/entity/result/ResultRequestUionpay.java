package com.ralsatec.official.entity.result;

/**
 * UnionPay order. No UnionPay SDK is in the program, so it carries only the common order fields.
 */
public class ResultRequestUionpay extends ResultRequest {
}
