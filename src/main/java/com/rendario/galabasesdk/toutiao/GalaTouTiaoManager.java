/*
 * Starts AppLog when the trace-SDK setup calls sdkInit, passing the app id and trace channel
 * unchanged.
 */
package com.rendario.galabasesdk.toutiao;

import android.content.Context;

import com.bytedance.applog.AppLog;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaTouTiaoManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        AppLog.init(appId, traceChannel);
    }
}
