/*
 * Sends a log line to a configured server. The URL comes from gala_base_log_url in the SDK config,
 * and each call starts its own thread that POSTs the tag and text as a form body, so the caller
 * never waits on the network.
 */
package com.rendario.galabasesdk.galalog.log;

import android.content.Context;
import android.util.Log;

import com.rendario.galabasesdk.utils.dataProcessing.FileUtil;
import com.rendario.galabasesdk.utils.macro.GalaContext;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class LogManager {
    private static final String TAG = "LogManager";

    /** POSTs the log to gala_base_log_url on a worker thread; a failure only leaves a warning. */
    public static void uploadLogDirectly(final String log, final String tag) {
        Context context = GalaContext.getContext();
        final String url = context == null ? null : FileUtil.readSDKPropertyInfo(context, "gala_base_log_url");
        // If GalaContext is unset or the config has no URL, nothing is sent; only this local
        // warning records the dropped log.
        if (url == null || url.isEmpty()) {
            Log.w(TAG, "no context or gala_base_log_url, log not uploaded: " + tag);
            return;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                // Both fields are URL-encoded, so tag 'a b' and log 'x&y' give tag=a+b&log=x%26y;
                // an ampersand inside the log cannot split the body.
                String body = "tag=" + URLEncoder.encode(tag, "UTF-8") + "&log=" + URLEncoder.encode(log, "UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
                int code = connection.getResponseCode();
                // Any status other than 200, including 201 and redirects, counts as a failure, but
                // it is only logged.
                if (code != HttpURLConnection.HTTP_OK) {
                    Log.w(TAG, "log upload failed: HTTP " + code);
                }
            } catch (Exception e) {
                Log.w(TAG, "log upload failed", e);
            }
        }).start();
    }
}
