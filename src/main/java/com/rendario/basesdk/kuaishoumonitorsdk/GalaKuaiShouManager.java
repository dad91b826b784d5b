/*
 * Starts the TurboAgent tracking SDK when the trace-SDK setup calls sdkInit, handing it the app id
 * and trace channel unchanged.
 */
package com.rendario.basesdk.kuaishoumonitorsdk;

import android.content.Context;

import com.kwai.monitor.log.TurboAgent;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaKuaiShouManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        TurboAgent.init(appId, traceChannel);
    }
}
