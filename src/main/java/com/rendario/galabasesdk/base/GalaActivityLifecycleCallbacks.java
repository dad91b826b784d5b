/*
 * Builds a short plain-text report of the app and device for log lines. It gives the package, the
 * version name and code, the manufacturer and model, and the Android release and SDK level, one
 * per line.
 */
package com.rendario.galabasesdk.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public class GalaActivityLifecycleCallbacks {
    public static String collectNecessaryInfo(Context context) {
        StringBuilder info = new StringBuilder();
        // A null context still yields a report: the first line says context == null and the device
        // lines follow, because Build needs no context.
        if (context == null) {
            info.append("context == null\n");
        } else {
            info.append("package: ").append(context.getPackageName()).append('\n');
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.append("version: ").append(packageInfo.versionName).append(" (").append(packageInfo.versionCode).append(")\n");
            } catch (PackageManager.NameNotFoundException e) {
                info.append("version: unknown\n");
            }
        }
        info.append("device: ").append(Build.MANUFACTURER).append(' ').append(Build.MODEL)
                .append("\nandroid: ").append(Build.VERSION.RELEASE).append(" (SDK ").append(Build.VERSION.SDK_INT).append(')');
        return info.toString();
    }
}
