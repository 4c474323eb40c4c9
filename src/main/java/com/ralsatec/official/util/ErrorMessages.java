package com.ralsatec.official.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The SDK's fixed texts and the logos of the pay channels and the float ball.
 */
public class ErrorMessages {

    public enum ErrorMessage {
        CC_TRY_CONNECT_SERVER_FAILED("连接服务器失败，请检查网络后重试"),
        CC_TRY_CONNECT_SERVER_TIMEOUT("连接服务器超时，是否重试？"),
        CC_PRICE_FORMAT("#0.00");

        public final String text;

        ErrorMessage(String text) {
            this.text = text;
        }

        public String str() {
            return text;
        }
    }

    /**
     * A logo, drawn as a plain round shape in its brand's colour; a pay channel's logo is found by
     * the channel type of the payment list.
     */
    public enum LogoType {
        TUP_ZFB_PLUG(1, 0xFF1677FF),
        TUP_WEIXIN(2, 0xFF07C160),
        TUP_QQPAYQR(7, 0xFF12B7F5),
        TUP_DOUYIN(8, 0xFF161823),
        TUP_JD(10, 0xFFE1251B),
        TUP_UNION(14, 0xFFD7000F),
        FUBIAO_KF_LOGO(0, 0xFFFF8A00),
        FUBIAO_KF_LOGO_OUT(0, 0x99FF8A00),
        FUBIAO_HANHAI_LOGO(0, 0xFF3D5AFE);

        public final int channelType;
        public final int color;

        LogoType(int channelType, int color) {
            this.channelType = channelType;
            this.color = color;
        }

        public Drawable getDrawble(Context context) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(color);
            return drawable;
        }

        /**
         * The logo of a pay channel type, or null for a type without one.
         */
        public static LogoType getPayChannelIcon(int channelType) {
            for (LogoType type : values()) {
                if (type.channelType != 0 && type.channelType == channelType) {
                    return type;
                }
            }
            return null;
        }
    }
}
