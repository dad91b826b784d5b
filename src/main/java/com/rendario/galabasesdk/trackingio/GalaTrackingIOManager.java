/*
 * Starts Tracking with the app id as key and the trace channel as channel id when sdkInit is
 * called.
 */
package com.rendario.galabasesdk.trackingio;

import android.content.Context;

import com.reyun.tracking.sdk.Tracking;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaTrackingIOManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        Tracking.initWithKeyAndChannelId(appId, traceChannel);
    }
}
