// Stand-in for the HYKB (好游快爆) auxiliary SDK (com.m3839.sdk.auxs.HykbAuxSDK, not served), whose
// init starts HYKB's update check. HYKB's store can't be had here: init needs the game id and
// then reports success with no update to offer.
package com.m3839.sdk.auxs;

import android.app.Activity;
import android.text.TextUtils;

import com.m3839.sdk.auxs.listener.HykbV2AuxInitListener;

public class HykbAuxSDK {

    public static void init(Activity activity, String gameId, int screenOrientation, HykbV2AuxInitListener listener) {
        if (TextUtils.isEmpty(gameId)) {
            listener.onFailed(1001, "gameId is empty");
        } else {
            listener.onSucceed();
        }
    }
}
