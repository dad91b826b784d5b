// Stand-in for the Kuaishou monitor SDK: keeps what it was started with; sends nothing.
package com.kwai.monitor.log;

public class TurboAgent {
    public static String startedWith;

    public static void init(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
