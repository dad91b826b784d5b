/*
 * A single shared instance that writes a message to logcat at the given level and then hands it to
 * LogManager for upload.
 */
package com.rendario.galabasesdk.logmanageradapter;

import android.content.Context;
import android.util.Log;

import com.rendario.galabasesdk.galalog.log.LogManager;

public class LogManagerHelper {
    private static final LogManagerHelper instance = new LogManagerHelper();

    public static LogManagerHelper getInstance() {
        return instance;
    }

    public void log(Context context, int level, String msg, String tag) {
        Log.println(level, tag, msg);
        LogManager.uploadLogDirectly(msg, tag);
    }
}
