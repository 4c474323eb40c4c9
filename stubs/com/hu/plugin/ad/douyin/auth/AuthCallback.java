// Stand-in for the Douyin auth plug-in's callback (com.hu.plugin.ad.douyin.auth, not served): the
// members that official/third/douyin/ThirdDouyin calls by name through its proxy.
package com.hu.plugin.ad.douyin.auth;

public interface AuthCallback {
    void onAuthSuccess(String authCode);

    void onAuthFailed(int code, String message);
}
