/*
 * Starts TalkingData when the trace-SDK setup calls sdkInit, passing the app id and trace channel
 * through unchanged.
 */
package com.rendario.galabasesdk.talkingdata;

import android.content.Context;

import com.tendcloud.tenddata.TalkingDataSDK;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaTalkingDataManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        TalkingDataSDK.init(appId, traceChannel);
    }
}
