// Stand-in for the TalkingData SDK: keeps what it was started with; sends nothing.
package com.tendcloud.tenddata;

public class TalkingDataSDK {
    public static String startedWith;

    public static void init(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
