// Stand-in for the Adjust SDK: keeps the token and channel it was started with, makes this device's adid then, and sends nothing.
package com.adjust.sdk;

import java.util.UUID;

public class Adjust {
    public static String startedWith;
    private static String adid;

    public static void initSdk(AdjustConfig config) {
        startedWith = config.appToken + " " + config.defaultTracker;
        if (adid == null) {
            // Real Adjust gets adid from its servers; here, random.
            adid = UUID.randomUUID().toString().replace("-", "");
        }
    }

    /** Null until the SDK is started. */
    public static String getAdid() {
        return adid;
    }
}
