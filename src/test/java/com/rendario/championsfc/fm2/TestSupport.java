/*
 * Helpers for the Robolectric tests: resetting the shared config state and reading which image the
 * splash shows.
 */
package com.rendario.championsfc.fm2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.utils.macro.GalaContext;

import java.lang.reflect.Field;
import java.util.Map;

class TestSupport {
    /** Forgets what the config singleton holds, as in a new process. */
    static void freshConfig() throws Exception {
        // Static fields outlive a single test, so the private singleton and its maps are cleared
        // through reflection. GalaContext is cleared too, so getSdkSwitch sees no context.
        Field instance = GalaBaseSdkConfig.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Field configMap = GalaBaseSdkConfig.class.getDeclaredField("sdkConfigMap");
        configMap.setAccessible(true);
        ((Map<?, ?>) configMap.get(null)).clear();
        GalaBaseSdkConfig.sdkManagerMap.clear();
        GalaContext.setContext(null);
    }

    /** The id of the image that the splash shows. */
    static int shownImage(Activity activity) {
        // The content frame's first child is the ImageView passed to setContentView, and its
        // shadow drawable reports the resource id it was created from.
        ImageView splash = (ImageView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(splash.getDrawable()).getCreatedFromResId();
    }
}
