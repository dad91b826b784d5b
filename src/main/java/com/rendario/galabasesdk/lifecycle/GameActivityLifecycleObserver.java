/*
 * The hooks a game activity hands to: its creation, and named calls that return string answers.
 */
package com.rendario.galabasesdk.lifecycle;

import android.app.Activity;

public interface GameActivityLifecycleObserver {
    void onCreate(Activity activity);

    String callCustomFunction(Activity activity, String functionName, String functionData);
}
