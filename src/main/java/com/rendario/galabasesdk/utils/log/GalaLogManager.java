/*
 * Thin logcat wrappers that use the GalaLog tag, except i, which takes the caller's tag. logE logs
 * the throwable's class and message with its stack trace.
 */
package com.rendario.galabasesdk.utils.log;

import android.util.Log;

public class GalaLogManager {
    private static final String TAG = "GalaLog";

    public static void LogI(String msg) {
        Log.i(TAG, msg);
    }

    public static void LogE(String msg) {
        Log.e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void logE(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
