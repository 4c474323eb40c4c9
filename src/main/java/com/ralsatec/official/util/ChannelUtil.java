package com.ralsatec.official.util;

import com.ralsatec.official.mixmode.MixModeManager;

/**
 * Which channel the game runs on.
 */
public class ChannelUtil {
    /**
     * The platform's own channel, not a channel SDK of the mixed mode.
     */
    public static boolean isPlatform() {
        return !MixModeManager.getInstance().isMixMode();
    }
}
