// Stand-in for the TrackingIO SDK: keeps what it was started with; sends nothing.
package com.reyun.tracking.sdk;

public class Tracking {
    public static String startedWith;

    public static void initWithKeyAndChannelId(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
