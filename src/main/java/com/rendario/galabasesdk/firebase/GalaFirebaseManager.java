/*
 * Initialises the default Firebase app from the given context when the trace-SDK setup calls
 * sdkInit.
 */
package com.rendario.galabasesdk.firebase;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;

public class GalaFirebaseManager implements IGalaTraceSDKManager {
    @Override
    public void sdkInit(Context context, String appId, String traceChannel) {
        FirebaseApp.initializeApp(context);
    }
}
