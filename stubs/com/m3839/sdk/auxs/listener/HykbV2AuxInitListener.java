// Stand-in for the HYKB (好游快爆) auxiliary SDK's init callback (com.m3839.sdk, not served): called members only.
package com.m3839.sdk.auxs.listener;

public interface HykbV2AuxInitListener {
    void onSucceed();

    void onFailed(int code, String message);
}
