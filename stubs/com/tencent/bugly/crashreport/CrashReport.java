// Stand-in for Bugly's crash reporting: keeps the app id it was started with and sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static String startedWith;

    /**
     * Context and debug are ignored here.
     */
    public static void initCrashReport(Context context, String appId, boolean debug) {
        startedWith = appId;
    }
}
