/*
 * Wraps a loaded Properties object with typed lookups; getString returns null for a missing key.
 */
package com.rendario.galabasesdk.utils.dataProcessing;

import java.util.Properties;

public class PropertiesReader {
    private final Properties properties;

    public PropertiesReader(Properties properties) {
        this.properties = properties;
    }

    /** A missing key reads as false. */
    public boolean getBoolean(String key) {
        // Only 'true', in any letter case, is true; 'yes' or '1' read as false.
        return Boolean.parseBoolean(properties.getProperty(key));
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
