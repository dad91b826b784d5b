/*
 * Robolectric tests of GalaBaseSdkConfig against the config asset. They check which managers init
 * builds, which keys the tracking SDKs start with, how getSdkSwitch answers known, unknown and
 * context-less names, and when it uploads a log. Each test begins from a reset singleton.
 */
package com.rendario.championsfc.fm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.rendario.galabasesdk.base.GalaBaseSdkConfig.sdkConfigNames.*;

import android.app.Application;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.appsflyer.AppsFlyerLib;
import com.bytedance.applog.AppLog;
import com.kwai.monitor.log.TurboAgent;
import com.qq.gdt.action.GDTAction;
import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.utils.dataProcessing.FileUtil;
import com.rendario.galabasesdk.utils.macro.GalaContext;
import com.reyun.tracking.sdk.Tracking;
import com.sun.net.httpserver.HttpServer;
import com.tendcloud.tenddata.TalkingDataSDK;

import cn.gravity.android.GravityEngineSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.net.InetSocketAddress;
import java.net.URI;
import java.util.EnumSet;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SdkConfigTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GalaBaseSdkConfig config;

    @Before
    public void newProcess() throws Exception {
        TestSupport.freshConfig();
        config = GalaBaseSdkConfig.getInstance();
    }

    @Test
    public void initMakesAManagerForEachSwitchOnAndStartsTheTrackingSdksWithTheirKeys() {
        config.init(app);
        config.initTraceSdk(app);
        // Every sdkConfigNames value gets a manager except the six switched off in the config; the
        // set comparison fails on any extra or missing key.
        assertEquals(EnumSet.complementOf(EnumSet.of(gala_base_logmanager_switch, gala_base_paypal_switch, gala_base_track_all_switch,
                gala_base_dataeye_switch, gala_base_hwads_switch, gala_base_VKID_switch)), GalaBaseSdkConfig.sdkManagerMap.keySet());
        // Each startedWith reads the key, then the channel, separated by a space, showing that
        // both values reached the SDK.
        assertEquals("sample_adjust_token googleplay", Adjust.startedWith);
        assertNotNull(Adjust.getAdid());
        assertEquals("sample_appsflyer_key googleplay", AppsFlyerLib.startedWith);
        assertEquals("sample_talkingdata_id googleplay", TalkingDataSDK.startedWith);
        assertEquals("100001 googleplay", AppLog.startedWith);
        assertEquals("200002 googleplay", GDTAction.startedWith);
        assertEquals("300003 googleplay", TurboAgent.startedWith);
        assertEquals("sample_gravity_token googleplay", GravityEngineSDK.startedWith);
        assertEquals(" googleplay", Tracking.startedWith);
    }

    @Test
    public void getSdkSwitchAnswersFromTheConfigAndReadsOtherNamesOnce() {
        config.init(app);
        assertTrue(config.getSdkSwitch(app, "gala_base_adjust_switch"));
        assertFalse(config.getSdkSwitch(app, "gala_base_paypal_switch"));
        // The same unknown name asked twice leaves only one not-found line under the
        // GalaBaseSdkConfig tag, so the name is looked up only once.
        assertFalse(config.getSdkSwitch(app, "gala_base_extra_switch"));
        assertFalse(config.getSdkSwitch(app, "gala_base_extra_switch"));
        assertEquals(1, ShadowLog.getLogsForTag("GalaBaseSdkConfig").stream()
                .filter(log -> log.msg.contains("没有找到 key 为 gala_base_extra_switch")).count());
    }

    @Test
    public void getSdkSwitchBeforeInitUploadsAnAnomalyLogOnceThenInits() throws Exception {
        URI url = URI.create(FileUtil.readSDKPropertyInfo(app, "gala_base_log_url"));
        // The server binds to the host and port of gala_base_log_url so that LogManager's upload
        // reaches it, and each request body is queued for the test.
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        BlockingQueue<String> uploads = new LinkedBlockingQueue<>();
        server.createContext("/", exchange -> {
            uploads.add(new String(exchange.getRequestBody().readAllBytes()));
            // Replying 200 with no body keeps LogManager from warning about a failed upload.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            GalaContext.setContext(app);
            // No context is passed and init has not run, so this call relies on GalaContext having
            // been set just above.
            assertTrue(config.getSdkSwitch("gala_base_adjust_switch"));
            String upload = uploads.poll(10, TimeUnit.SECONDS);
            // The body must be the form that LogManager sends, with the app's package and version
            // details inside the log field.
            assertTrue(upload, upload.matches("tag=.+&log=.+com.rendario.championsfc.jp.+5.9.190.+5009190.+"));
            assertTrue(config.getSdkSwitch("gala_base_adjust_switch"));
            // A second call, made after the first has initialised the config, must upload nothing
            // within 500 ms.
            assertNull(uploads.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void getSdkSwitchWithNoContextAnswersFalseAndWarns() {
        // With no context and GalaContext reset, LogManager finds no URL and only warns. The
        // anomaly log carries collectNecessaryInfo's null-context line.
        assertFalse(config.getSdkSwitch(null, "gala_base_never_read_switch"));
        assertTrue(ShadowLog.getLogsForTag("LogManager").stream().anyMatch(log -> log.type == Log.WARN));
        assertTrue(ShadowLog.getLogsForTag("平台异常打点").get(0).msg.contains("context == null"));
    }
}
