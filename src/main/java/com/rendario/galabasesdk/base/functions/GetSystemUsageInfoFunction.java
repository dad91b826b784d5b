/*
 * Reads memory figures by scanning /proc text files for one key line. Each public method returns
 * kB or a percentage, and every failure becomes -1, so callers handle no exceptions.
 */
package com.rendario.galabasesdk.base.functions;

import com.rendario.galabasesdk.utils.log.GalaLogManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Memory figures in kB, read from /proc; -1 where they can't be read.
 */
public class GetSystemUsageInfoFunction {
    private static final String MEMINFO = "/proc/meminfo";

    public static long getAppPssMemory() {
        return readKb("/proc/self/smaps_rollup", "Pss:");
    }

    public static long getPhoneTotalMemory() {
        return readKb(MEMINFO, "MemTotal:");
    }

    /** The used share of the phone's memory, in percent. */
    public static long getUsedPercentValue() {
        long total = getPhoneTotalMemory();
        long available = readKb(MEMINFO, "MemAvailable:");
        // Example: MemTotal 8000000 and MemAvailable 2000000 give (6000000 * 100) / 8000000 = 75;
        // integer division drops any fraction.
        return total <= 0 || available < 0 ? -1 : (total - available) * 100 / total;
    }

    private static long readKb(String file, String key) {
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // The key keeps its colon, so only the exact field matches (Pss: but not
                // SwapPss:), and the first match wins. A line like 'MemTotal:   8000000 kB'
                // reduces to 8000000.
                if (line.startsWith(key)) {
                    return Long.parseLong(line.substring(key.length()).replace("kB", "").trim());
                }
            }
        } catch (IOException | NumberFormatException e) {
            GalaLogManager.logE(e);
        }
        return -1;
    }
}
