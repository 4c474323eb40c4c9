/*
 * Receives a Douyin sign-in's access token and open id, or its error code and message.
 */
package com.ralsatec.official.listener;

public interface DouYinAuthCallbackInfo {
    void onAuthCallback(String accessToken, String openId);

    void onAuthFailed(int errorCode, String errorMessage);
}
