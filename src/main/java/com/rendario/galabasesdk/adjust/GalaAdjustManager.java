/*
 * Starts Adjust for the trace-SDK setup. The app id becomes the Adjust app token and the trace
 * channel the default tracker, and then the SDK starts.
 */
package com.rendario.galabasesdk.adjust;

import android.content.Context;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaAdjustManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        AdjustConfig config = new AdjustConfig(context, appId);
        config.setDefaultTracker(traceChannel);
        Adjust.initSdk(config);
    }
}
