// Stand-in for the HYKB (好游快爆) SDK's init callback (com.m3839.sdk, not served): called members only.
package com.m3839.sdk.login.listener;

public interface HykbV2InitListener {
    void onSucceed();

    void onFailed(int code, String message);
}
