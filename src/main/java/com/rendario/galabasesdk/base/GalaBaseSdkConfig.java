/*
 * Reads the SDK properties once and turns each on/off switch into a cached flag, creating a
 * manager object for each enabled third-party integration that has one. init fills the switch
 * cache and the manager map. initTraceSdk then walks that map and starts each manager that
 * implements IGalaTraceSDKManager with an id read from the properties and a shared trace channel,
 * so it must run after init to find anything. getSdkSwitch answers from the cache, first running
 * init if it has not been called, and otherwise reads and caches a key that the cache lacks.
 */
package com.rendario.galabasesdk.base;

import android.content.Context;
import android.util.Log;

import com.rendario.basesdk.kuaishoumonitorsdk.GalaKuaiShouManager;
import com.rendario.galabasesdk.adjust.GalaAdjustManager;
import com.rendario.galabasesdk.alipay.GalaAlipayManager;
import com.rendario.galabasesdk.appsflyer.GalaAppsFlyerManager;
import com.rendario.galabasesdk.facebook.GalaFaceBookManager;
import com.rendario.galabasesdk.firebase.GalaFirebaseManager;
import com.rendario.galabasesdk.galalog.log.LogManager;
import com.rendario.galabasesdk.gbsdk.DouyinGBSDKManager;
import com.rendario.galabasesdk.gdtsdk.GalaGDTManager;
import com.rendario.galabasesdk.google.GalaGoogleManager;
import com.rendario.galabasesdk.gravityengine.GalaGravityEngineManager;
import com.rendario.galabasesdk.logmanageradapter.LogManagerHelper;
import com.rendario.galabasesdk.mycard.GalaMycardManager;
import com.rendario.galabasesdk.qq.GalaQQManager;
import com.rendario.galabasesdk.shanyan.GalaShanYanManager;
import com.rendario.galabasesdk.sinaweibo.GalaSinaWeiboManager;
import com.rendario.galabasesdk.talkingdata.GalaTalkingDataManager;
import com.rendario.galabasesdk.toutiao.GalaTouTiaoManager;
import com.rendario.galabasesdk.trackingio.GalaTrackingIOManager;
import com.rendario.galabasesdk.twitter.GalaTwitterManager;
import com.rendario.galabasesdk.utils.baseInterface.IGalaTraceSDKManager;
import com.rendario.galabasesdk.utils.dataProcessing.FileUtil;
import com.rendario.galabasesdk.utils.dataProcessing.PropertiesHelper;
import com.rendario.galabasesdk.utils.dataProcessing.PropertiesReader;
import com.rendario.galabasesdk.utils.log.GalaLogManager;
import com.rendario.galabasesdk.utils.log.TraceLogManager;
import com.rendario.galabasesdk.utils.macro.GalaContext;
import com.rendario.galabasesdk.wechat.GalaWeChatManager;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * getInstance gives one shared instance per process, but the two maps it fills are static, so code
 * that reads sdkManagerMap directly sees the same data.
 */
public class GalaBaseSdkConfig {
    private final static String TAG = "GalaBaseSdkConfig";
    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * reference before the constructor's writes are visible to it.
     */
    private static volatile GalaBaseSdkConfig instance;
    /**
     * Switch values keyed by property name: after init this holds every enum constant's name, plus
     * any other key looked up through getSdkSwitch with a context. It holds false as well as true,
     * so a missing key means not yet read rather than off.
     */
    private static final Map<String, Boolean> sdkConfigMap = new HashMap<>();
    /**
     * Manager objects keyed by switch, present only for switches read as true whose constant has a
     * case in init. Values are stored as Object, so readers cast them to the manager type they
     * expect.
     */
    public static Map<sdkConfigNames, Object> sdkManagerMap = new HashMap<>();

    // 初始化标志
    private final AtomicBoolean initCalled = new AtomicBoolean(false);

    private GalaBaseSdkConfig() {
    }

    public static GalaBaseSdkConfig getInstance() {
        // Double-checked locking: the outer null test skips the lock once the instance exists, and
        // the inner test stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (GalaBaseSdkConfig.class) {
                if (instance == null) {
                    instance = new GalaBaseSdkConfig();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     *
     * @param context context
     */
    public void init(Context context) {
        // The flag flips to true before any work, so only the first caller loads the switches. A
        // later or concurrent call returns at once, even while the first is still filling the
        // maps, and the loading is never repeated.
        if (!initCalled.compareAndSet(false, true)) {
            return;
        }
        TraceLogManager.trace("trace", "GalaBaseSdkConfig init");
        long begin = System.currentTimeMillis();
        PropertiesReader sdkConfig = PropertiesHelper.getSdkConfig(context);
        GalaLogManager.LogI("读取 SDK 配置：");
        TraceLogManager.trace("trace", "SDK configs:");
        // Walks the constants in declaration order, using each constant's name as the property
        // key, e.g. gala_base_qq_switch, so switches are read and logged in that order.
        for (sdkConfigNames value : sdkConfigNames.values()) {
            String configName = value.name();
            boolean configValue = sdkConfig.getBoolean(configName);
            // The value is cached whether true or false, so after init getSdkSwitch finds every
            // constant here without reading the properties again.
            sdkConfigMap.put(configName, configValue);
            GalaLogManager.LogI(configName + ": " + configValue);
            TraceLogManager.trace("trace", configName + ": " + configValue);
            // Disabled switches get no manager, so sdkManagerMap only ever holds enabled ones.
            if (!configValue) continue;
            switch (value) {
                /*登录*/
                case gala_base_qq_switch: {
                    sdkManagerMap.put(value, new GalaQQManager());
                    break;
                }
                case gala_base_wechat_switch: {
                    sdkManagerMap.put(value, new GalaWeChatManager());
                    break;
                }

                /*mycard 支付*/
                case gala_base_mycard_switch: {
                    sdkManagerMap.put(value, new GalaMycardManager());
                    break;
                }

                case gala_base_sinaweibo_switch: {
                    sdkManagerMap.put(value, new GalaSinaWeiboManager());
                    break;
                }

                case gala_base_google_switch: {
                    sdkManagerMap.put(value, new GalaGoogleManager());
                    break;
                }

                case gala_base_facebook_switch: {
                    sdkManagerMap.put(value, new GalaFaceBookManager());
                    break;
                }

                case gala_base_twitter_switch: {
                    sdkManagerMap.put(value, new GalaTwitterManager());
                    break;
                }

                case gala_base_kuaishousdk_switch:{
                    sdkManagerMap.put(value, new GalaKuaiShouManager());
                    break;
                }

                case gala_base_alipay_switch: {
                    sdkManagerMap.put(value, new GalaAlipayManager());
                    break;
                }


                case gala_base_shanyan_switch: {  // 闪验
                    sdkManagerMap.put(value, new GalaShanYanManager());
                    break;
                }

                case gala_base_douyin_gbsdk_switch: {  // 巨量
                    sdkManagerMap.put(value, new DouyinGBSDKManager());
                    break;
                }

                case gala_base_adjust_switch: {
                    sdkManagerMap.put(value, new GalaAdjustManager());
                    break;
                }

                case gala_base_appsflyer_switch: {
                    sdkManagerMap.put(value, new GalaAppsFlyerManager());
                    break;
                }

                case gala_base_talkingdata_switch: {
                    sdkManagerMap.put(value, new GalaTalkingDataManager());
                    break;
                }

                case gala_base_toutiao_switch: {
                    sdkManagerMap.put(value, new GalaTouTiaoManager());
                    break;
                }

                case gala_base_gdt_switch: {
                    sdkManagerMap.put(value, new GalaGDTManager());
                    break;
                }

                case gala_base_gravity_engine_switch: {
                    sdkManagerMap.put(value, new GalaGravityEngineManager());
                    break;
                }

                case gala_base_firebase_switch: {
                    sdkManagerMap.put(value, new GalaFirebaseManager());
                    break;
                }

                case gala_base_trackingio_switch: {
                    sdkManagerMap.put(value, new GalaTrackingIOManager());
                    break;
                }

                // Constants with no case here, such as gala_base_paypal_switch or
                // gala_base_VKID_switch, are only recorded as switches and get no manager.
                default: {
                    break;
                }
            }
        }
        // The elapsed time covers reading the properties and constructing every enabled manager.
        long end = System.currentTimeMillis();
        GalaLogManager.LogI("耗时：" + (end - begin) + "ms");
        TraceLogManager.trace("trace", "cost: " + (end - begin) + "ms");
    }

    /**
     * Does not check whether init ran: before init the map is empty or partial and fewer or no
     * managers start. Iteration follows HashMap order, so managers start in no fixed order, and a
     * second call would call sdkInit again on the same objects.
     */
    public void initTraceSdk(Context context) {
        TraceLogManager.trace("trace", "GalaBaseSdkConfig initTraceSdk");
        PropertiesReader sdkConfig = PropertiesHelper.getSdkConfig(context);
        for (Map.Entry<sdkConfigNames, Object> entry : sdkManagerMap.entrySet()) {
            // Only managers implementing IGalaTraceSDKManager are started; other objects in the
            // map are passed over.
            if (entry.getValue() instanceof IGalaTraceSDKManager) {
                // Starts empty, so keys with no lookup below, such as trackingio and firebase,
                // reach sdkInit with an empty id rather than null.
                String appId = "";
                switch (entry.getKey()) {
                    case gala_base_adjust_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_adjust_apptoken");
                        break;
                    }
                    case gala_base_appsflyer_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_appsflyer_appkey");
                        break;
                    }
                    case gala_base_trackingio_switch: {
                        break;
                    }
                    case gala_base_dataeye_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_dataeye_appid");
                        break;
                    }
                    case gala_base_talkingdata_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_talkingdata_appid");
                        break;
                    }
                    case gala_base_toutiao_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_toutiao_appid");
                        break;
                    }
                    case gala_base_gdt_switch: {
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_gdt_useractionsetid");
                        break;
                    }
                    case gala_base_kuaishousdk_switch:{
                        appId = FileUtil.readSDKPropertyInfo(context, "gala_base_kuaishousdk_appid");
                        break;
                    }
                    case gala_base_gravity_engine_switch: {
                        // Gravity engine takes its token from the already loaded PropertiesReader
                        // rather than through FileUtil like the other keys.
                        appId = sdkConfig.getString("gala_base_gravity_engine_access_token");
                        break;
                    }
                    case gala_base_firebase_switch:
                        break;
                    default: {
                        break;
                    }

                }
                // The same trace channel key is read for every entry and passed unchanged to each
                // manager.
                String traceChannel = FileUtil.readSDKPropertyInfo(context, "gala_base_traceChannel");
                // appId 可能是 token，日志中不输出原值
                String loggedAppId = appId == null || appId.isEmpty() ? appId : "***";
                GalaLogManager.LogE("appid:" + loggedAppId);
                GalaLogManager.LogE("traceChannel:" + traceChannel);
                TraceLogManager.trace("trace", "key: " + entry.getKey() + ", appId: " + loggedAppId + ", traceChannel: " + traceChannel);
                ((IGalaTraceSDKManager) entry.getValue()).sdkInit(context, appId, traceChannel);
            }
        }
    }

    /**
     * Uses the context held by GalaContext, so it behaves like the two-argument form given that
     * context.
     */
    @Deprecated
    public boolean getSdkSwitch(String config) {
        return getSdkSwitch(GalaContext.getContext(), config);
    }

    public boolean getSdkSwitch(Context context, String config) {
        // Being asked before init is uploaded as a platform exception with device info, then init
        // runs here when a context is given. With a null context the lookup goes on against a
        // cache that may still be empty.
        if(!initCalled.get()) {
            LogManager.uploadLogDirectly("getSdkSwitch 时 initialized == false\n" + GalaActivityLifecycleCallbacks.collectNecessaryInfo(context), "平台异常打点");
            if(context != null) {
                init(context);
            }
        }
        Boolean result = sdkConfigMap.get(config);
        // A cached false is returned as well; only a key that was never read falls through.
        if (result != null) {
            return result;
        }
        // On a miss with a context, the key is read straight from the properties and cached, so a
        // second call for the same key, even one outside the enum, is answered from the map.
        if(context != null) {
            GalaLogManager.i(TAG,"getSdkSwitch, sdkConfigMap 没有找到 key 为 " + config + "的结点");
            PropertiesReader sdkConfig = PropertiesHelper.getSdkConfig(context);
            boolean configValue = sdkConfig.getBoolean(config);
            sdkConfigMap.put(config, configValue);
            GalaLogManager.i(TAG,"getSdkSwitch, " + config + ": " + configValue);
            return configValue;
        }
        // With neither a cached value nor a context, the switch reads as off, and the log takes
        // its context from GalaContext instead.
        LogManagerHelper.getInstance().log(GalaContext.getContext(), Log.DEBUG, "sdkConfigMap 没有找到 " + config + ", 同时 context == null\n" + GalaActivityLifecycleCallbacks.collectNecessaryInfo(GalaContext.getContext()), "平台异常打点");
        return false;
    }
    /**
     * Each name is the property key that init reads and the key into both maps. Adding a constant
     * makes init read and cache it, but it gets a manager only if init's switch has a case for it.
     */
    public enum sdkConfigNames{
        gala_base_logmanager_switch,
        gala_base_qq_switch,
        gala_base_wechat_switch,
        gala_base_shanyan_switch,
        gala_base_facebook_switch,
        gala_base_google_switch,
        gala_base_mycard_switch,
        gala_base_sinaweibo_switch,
        gala_base_alipay_switch,
        gala_base_paypal_switch,
        gala_base_track_all_switch,
        gala_base_adjust_switch,
        gala_base_dataeye_switch,
        gala_base_talkingdata_switch,
        gala_base_trackingio_switch,
        gala_base_toutiao_switch,
        gala_base_gdt_switch,
        gala_base_kuaishousdk_switch,
        gala_base_firebase_switch,
        gala_base_gravity_engine_switch,
        gala_base_douyin_gbsdk_switch,
        gala_base_hwads_switch,
        gala_base_appsflyer_switch,
        gala_base_twitter_switch,
        gala_base_VKID_switch
    }
}
