/*
 * The common start call for tracking SDKs: context, app id and trace channel.
 */
package com.rendario.galabasesdk.utils.baseInterface;

import android.content.Context;

public interface IGalaTraceSDKManager {
    void sdkInit(Context context, String appId, String traceChannel);
}
