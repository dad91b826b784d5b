// Stand-in for the AppsFlyer SDK: keeps what it was started with; sends nothing.
package com.appsflyer;

public class AppsFlyerLib {
    public static String startedWith;

    public static void start(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
