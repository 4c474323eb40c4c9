package com.ralsatec.official.util;

import com.ralsatec.official.mixmode.MixModeManager;

/**
 * Which kind of channel the SDK runs as.
 */
public class ChannelUtil {

    /**
     * The platform's own channel; in the mixed-channel mode a partner channel's SDK logs in
     * instead.
     */
    public static boolean isPlatform() {
        return !MixModeManager.getInstance().isMixMode();
    }
}
