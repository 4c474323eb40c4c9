package com.ralsatec.official.reflect;

import com.ralsatec.official.third.interfaces.QRAuthListener;

/**
 * Reaches the WeChat QR-code channel (third.wechat.ThirdWeChatQR) when it is in the program.
 */
public class WeChatUtil {

    /** The listener of the QR-code login that runs; null clears it. */
    public static void setQRAuthListener(QRAuthListener listener) {
        try {
            Class.forName("com.ralsatec.official.third.wechat.ThirdWeChatQR")
                    .getMethod("setQRAuthListener", QRAuthListener.class).invoke(null, listener);
        } catch (Exception e) {
            // the WeChat QR channel is not in this program: nobody to tell
        }
    }
}
