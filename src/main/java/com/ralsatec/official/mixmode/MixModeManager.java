package com.ralsatec.official.mixmode;

import com.ralsatec.official.third.ThirdChannel;

/**
 * Mixed-channel mode: a channel's own SDK does the login and pay in place of the SDK's screens.
 * currentChannel is that channel, null outside the mode.
 */
public class MixModeManager {
    public static final MixModeManager INSTANCE = new MixModeManager();
    public volatile ThirdChannel currentChannel;

    public static MixModeManager getInstance() {
        return INSTANCE;
    }

    public ThirdChannel getCurrentChannel() {
        return currentChannel;
    }

    public boolean isMixMode() {
        return currentChannel != null;
    }
}
