/*
 * Supplies the game activity with a lifecycle observer that answers named custom function calls
 * from the game, handling four names itself and passing every other name to the inherited handler.
 * "PackageCatch" reports which listed packages are present, "crash_test" forces an uncaught
 * exception, "firebase_crashlytics_log" queues a Crashlytics breadcrumb with memory figures, and
 * "get_adjust_adid" returns the Adjust device id. Crashlytics writes share one lazily built
 * single-thread executor, so they run off the caller's thread and in submission order.
 */
package com.rendario.championsfc.fm2;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.adjust.sdk.Adjust;
import com.rendario.galabasesdk.base.functions.GetSystemUsageInfoFunction;
import com.rendario.galabasesdk.lifecycle.GameActivityLifecycleObserver;
import com.rendario.galabasesdk.utils.dataProcessing.ClassUtil;
import com.rendario.galabasesdk.utils.log.GalaLogManager;
import com.rendario.sdkbase.CommonGameLifecycleObserver;
import com.rendario.sdkbase.GameActivity;
import com.rendario.sdkbase.utils.PackageUtil;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class GameEntry extends GameActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected GameActivityLifecycleObserver getGameActivityLifecycleObserver() {
        return new CommonGameLifecycleObserver() {

            // Volatile is needed for the double-checked locking below, so a thread that sees a
            // non-null executor also sees it fully built.
            private volatile Executor executor;

            private Executor getExecutor() {
                if (executor == null) {
                    synchronized (this) {
                        if (executor == null) {
                            // One core thread, one maximum and an unbounded queue mean queued log
                            // tasks never run in parallel and never get rejected.
                            executor = new ThreadPoolExecutor(1, 1, 120L, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue<Runnable>());
                        }
                    }
                }
                return executor;
            }

            @Override
            protected boolean enableBugly(Activity gameActivity) {
                return false;
            }

            @Override
            protected boolean enablePush() {
                return true;
            }

            @Override
            protected String dealWithCustomFunctions(final Activity activity, String functionName, final String functionData) {
                switch (functionName) {
                    case "PackageCatch":
                        try {
                            // The package list comes from a static no-argument get method found by
                            // reflection; any failure here is only logged, then the break below
                            // leads to the inherited handler.
                            Class<?> interestedPackageClass = Class.forName("com.rendario.championsfc.fm2.InterestedPackage");
                            Method getMethod = interestedPackageClass.getMethod("get");
                            String[] pkgList = (String[]) getMethod.invoke(null);
                            return PackageUtil.findInterestedPackages(activity, pkgList);
                        } catch (Exception e) {
                            GalaLogManager.logE(e);
                        }
                        break;
                    case "crash_test":
                        // The exception is thrown later on the looper of the calling thread,
                        // outside this try-free method, so nothing here catches it and the app
                        // crashes.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                throw new RuntimeException("crash test");
                            }
                        });
                        break;
                    case "firebase_crashlytics_log":
                        // Without the Crashlytics class on the classpath, nothing is queued and
                        // the caller gets "false".
                        boolean canUseFirebase = ClassUtil.checkIfExistsClass("com.google.firebase.crashlytics.FirebaseCrashlytics");
                        if (canUseFirebase) {
                            getExecutor().execute(new Runnable() {
                                @Override
                                public void run() {
                                    String memoryLog = GetSystemUsageInfoFunction.getAppPssMemory() + "_" +
                                            GetSystemUsageInfoFunction.getPhoneTotalMemory() + "_" +
                                            GetSystemUsageInfoFunction.getUsedPercentValue();
                                    // A null app means Firebase could not be set up, and the
                                    // breadcrumb is then dropped without error.
                                    FirebaseApp firebaseApp = FirebaseApp.initializeApp(activity);
                                    if (firebaseApp != null) {
                                        FirebaseCrashlytics.getInstance().log(functionData + " memory: " + memoryLog);
                                    }
                                }
                            });
                            // "true" means only that the task was queued, not that the log was
                            // written.
                            return "true";
                        } else {
                            return "false";
                        }
                    case "get_adjust_adid":
                        return Adjust.getAdid();
                }
                // Reached by unknown names and by a failed "PackageCatch" lookup.
                return super.dealWithCustomFunctions(activity, functionName, functionData);
            }
        };
    }

}
