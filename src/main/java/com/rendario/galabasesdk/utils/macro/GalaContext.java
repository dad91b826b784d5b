/*
 * Holds one static context shared across the process; it is null until set, and each set replaces
 * the previous value.
 */
package com.rendario.galabasesdk.utils.macro;

import android.content.Context;

/** The application context, for code that has none. */
public class GalaContext {
    private static Context context;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        GalaContext.context = context;
    }
}
