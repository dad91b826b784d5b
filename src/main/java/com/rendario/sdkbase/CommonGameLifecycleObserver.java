/*
 * Base observer for the game activity. On creation it can start Bugly crash reporting with the app
 * id from the config, and it can set up push notifications. Named custom calls go to
 * dealWithCustomFunctions, which subclasses override, and names left unhandled answer an empty
 * string.
 */
package com.rendario.sdkbase;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;

import com.rendario.championsfc.commonresource.R;
import com.rendario.galabasesdk.lifecycle.GameActivityLifecycleObserver;
import com.rendario.galabasesdk.utils.dataProcessing.FileUtil;
import com.rendario.galabasesdk.utils.log.GalaLogManager;
import com.tencent.bugly.crashreport.CrashReport;

public abstract class CommonGameLifecycleObserver implements GameActivityLifecycleObserver {
    private static final String TAG = "CommonGameLifecycle";
    private static final String PUSH_CHANNEL_ID = "gala_push";

    protected abstract boolean enableBugly(Activity gameActivity);

    protected abstract boolean enablePush();

    @Override
    public void onCreate(Activity activity) {
        if (enableBugly(activity)) {
            // The app id is read from gala_base_bugly_appid on every start; a missing key passes
            // null.
            CrashReport.initCrashReport(activity.getApplicationContext(), FileUtil.readSDKPropertyInfo(activity, "gala_base_bugly_appid"), false);
        }
        if (enablePush()) {
            // Creating a channel with an id that already exists does not add a second one, so
            // repeating this on each creation still leaves one channel.
            activity.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel(
                    PUSH_CHANNEL_ID, activity.getString(R.string.gala_app_name), NotificationManager.IMPORTANCE_DEFAULT));
            // The POST_NOTIFICATIONS runtime permission exists only from Android 13, so older
            // devices skip the request; request code 0 is passed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    && activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
        }
    }

    @Override
    public String callCustomFunction(Activity activity, String functionName, String functionData) {
        return dealWithCustomFunctions(activity, functionName, functionData);
    }

    protected String dealWithCustomFunctions(Activity activity, String functionName, String functionData) {
        GalaLogManager.i(TAG, "no answer for custom function " + functionName);
        // Answers empty rather than null for any name a subclass does not handle.
        return "";
    }
}
