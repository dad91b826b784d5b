/*
 * Writes a message at info level to logcat under the caller's tag.
 */
package com.rendario.galabasesdk.utils.log;

import android.util.Log;

public class TraceLogManager {
    public static void trace(String tag, String msg) {
        Log.i(tag, msg);
    }
}
