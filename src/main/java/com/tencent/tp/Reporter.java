package com.tencent.tp;

/**
 * Hands a report line ("Name:key=value|key=value") to the SDK's native side.
 */
public class Reporter {

    public static void report(String line) {
        TssSdk.ioctl(line);
    }
}
