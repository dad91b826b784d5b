/*
 * Starts GDTAction when the trace-SDK setup calls sdkInit, passing the app id and trace channel
 * unchanged.
 */
package com.rendario.galabasesdk.gdtsdk;

import android.content.Context;

import com.qq.gdt.action.GDTAction;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaGDTManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        GDTAction.init(appId, traceChannel);
    }
}
