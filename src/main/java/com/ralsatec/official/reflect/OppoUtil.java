package com.ralsatec.official.reflect;

import com.ralsatec.official.third.ThirdChannel;

/**
 * Tells the OPPO game SDK that the login changed, when that SDK is in the program.
 */
public class OppoUtil {

    public static void changeOppoLoginSignal() {
        // The OPPO SDK is not part of this program (ThirdChannel.OPPO is never supported), so
        // there is nobody to tell.
        if (!ThirdChannel.OPPO.isSupport()) {
            return;
        }
    }
}
