// Stand-in for the GDT user action SDK: keeps what it was started with; sends nothing.
package com.qq.gdt.action;

public class GDTAction {
    public static String startedWith;

    public static void init(String appId, String channel) {
        startedWith = appId + " " + channel;
    }
}
