package com.tencent.tp;

/**
 * The SDK keeps some of its own strings encoded and passes them through decode(). No decoder ships
 * here: the text is handed on as it is.
 */
public class StringCodec {

    public static String decode(String text) {
        return text;
    }
}
