// Stand-in for the Gravity Engine SDK: keeps what it was started with; sends nothing.
package cn.gravity.android;

public class GravityEngineSDK {
    public static String startedWith;

    public static void start(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
