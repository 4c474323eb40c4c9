package com.tencent.tp;

import android.content.Context;

/**
 * Holds the application context that the SDK hands in when it starts.
 */
public class ContextHolder {

    private static volatile Context context;

    public static void setContext(Context ctx) {
        context = ctx == null ? null : ctx.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
