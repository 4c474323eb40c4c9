package com.ralsatec.official.compat;

/**
 * Pages on the SDK's server that the support screens open; ConnectionUtil sets them from the
 * server's base URL.
 */
public class UrlConfig {
    /** The account-problem page; its query (data, productId) is appended to it. */
    public static volatile String accountProblemUrl;
    /** The recharge-problem page; the product id is appended to it. */
    public static volatile String problemPayBaseUrl;

    public static void setBaseUrl(String baseUrl) {
        accountProblemUrl = baseUrl + "accountProblem.html?";
        problemPayBaseUrl = baseUrl + "problemPay.html?productId=";
    }
}
