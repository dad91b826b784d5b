package com.rendario.galabasesdk.utils.dataProcessing;

import android.content.Context;

import com.rendario.galabasesdk.utils.log.GalaLogManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Loads gala_sdk_config.properties from the app's assets into a fresh reader on every call. A
 * missing or unreadable asset is logged and yields an empty reader, in which every key reads null.
 */
public class PropertiesHelper {
    private static final String SDK_CONFIG = "gala_sdk_config.properties";

    public static PropertiesReader getSdkConfig(Context context) {
        Properties properties = new Properties();
        try (InputStream in = context.getAssets().open(SDK_CONFIG)) {
            properties.load(in);
        } catch (IOException e) {
            GalaLogManager.logE(e);
        }
        return new PropertiesReader(properties);
    }
}
