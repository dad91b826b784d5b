/*
 * Starts AppsFlyer when the trace-SDK setup calls sdkInit, passing the app id as the key together
 * with the trace channel.
 */
package com.rendario.galabasesdk.appsflyer;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaAppsFlyerManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        AppsFlyerLib.start(appId, traceChannel);
    }
}
