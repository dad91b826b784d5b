// Stand-in for the Toutiao (Ocean Engine) AppLog SDK: keeps what it was started with; sends nothing.
package com.bytedance.applog;

public class AppLog {
    public static String startedWith;

    public static void init(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
