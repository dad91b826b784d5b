/*
 * Looks up one key in the SDK config asset, rereading the whole file on every call.
 */
package com.rendario.galabasesdk.utils.dataProcessing;

import android.content.Context;

public class FileUtil {
    public static String readSDKPropertyInfo(Context context, String key) {
        return PropertiesHelper.getSdkConfig(context).getString(key);
    }
}
