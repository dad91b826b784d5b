// Stand-in for the Adjust SDK's start settings.
package com.adjust.sdk;

import android.content.Context;

public class AdjustConfig {
    final String appToken;
    String defaultTracker;

    /**
     * Unlike Adjust's, this ignores context.
     */
    public AdjustConfig(Context context, String appToken) {
        this.appToken = appToken;
    }

    public void setDefaultTracker(String defaultTracker) {
        this.defaultTracker = defaultTracker;
    }
}
