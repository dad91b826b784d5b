/*
 * Starts the GravityEngine SDK when the trace-SDK setup calls sdkInit, handing over the app id and
 * trace channel unchanged.
 */
package com.rendario.galabasesdk.gravityengine;

import android.content.Context;

import cn.gravity.android.GravityEngineSDK;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaGravityEngineManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        GravityEngineSDK.start(appId, traceChannel);
    }
}
