package com.ralsatec.official.compat;

import com.ralsatec.official.util.Constants;

/**
 * The problem pages on the SDK's server: the account problem page (its query follows) and the
 * payment problem page (the product id follows).
 */
public class UrlConfig {
    public static String accountProblemUrl = Constants.ApiEndpoint.LOGIN.url() + "problem/account?";
    public static String problemPayBaseUrl = Constants.ApiEndpoint.LOGIN.url() + "problem/pay?productId=";
}
