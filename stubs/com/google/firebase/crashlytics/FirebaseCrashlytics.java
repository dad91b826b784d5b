// Stand-in for Firebase Crashlytics: keeps each log line and writes it to the local log; sends nothing.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();
    /**
     * Crashlytics has no such public list; it is stub-only.
     */
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
        lines.add(message);
        Log.i("FirebaseCrashlytics", message);
    }
}
