/*
 * Base game activity that gets its observer from the subclass once, in onCreate, then forwards
 * creation and every custom call to it.
 */
package com.rendario.sdkbase;

import android.app.Activity;
import android.os.Bundle;

import com.rendario.galabasesdk.lifecycle.GameActivityLifecycleObserver;

public abstract class GameActivity extends Activity {
    private GameActivityLifecycleObserver observer;

    protected abstract GameActivityLifecycleObserver getGameActivityLifecycleObserver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is fetched only here, so a callCustomFunction before onCreate meets a null
        // observer.
        observer = getGameActivityLifecycleObserver();
        observer.onCreate(this);
    }

    /** The game engine calls this on the main thread; it answers the observer's result. */
    public String callCustomFunction(String functionName, String functionData) {
        return observer.callCustomFunction(this, functionName, functionData);
    }
}
