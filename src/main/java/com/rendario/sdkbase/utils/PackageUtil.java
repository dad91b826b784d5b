/*
 * Finds which of a list of packages are installed by asking the package manager for each one and
 * joining the hits.
 */
package com.rendario.sdkbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageUtil {
    /** The installed ones among packageNames, comma-separated, in the given order. */
    public static String findInterestedPackages(Context context, String[] packageNames) {
        PackageManager packageManager = context.getPackageManager();
        List<String> installed = new ArrayList<>();
        for (String packageName : packageNames) {
            try {
                // This throws for a package that is absent, or on Android 11+ one not declared in
                // the manifest's queries, and either way it is left out. Example: [a, b, c] with c
                // and a present gives a,c, and none present gives an empty string.
                packageManager.getPackageInfo(packageName, 0);
                installed.add(packageName);
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return TextUtils.join(",", installed);
    }
}
