/*
 * Robolectric tests of the launch path through InitActivity. Each test starts from a reset config,
 * as a new process would.
 */
package com.rendario.championsfc.fm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.rendario.championsfc.commonresource.R;
import com.rendario.galabasesdk.base.GalaBaseSdkConfig;
import com.rendario.galabasesdk.utils.macro.GalaContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Before
    public void newProcess() throws Exception {
        TestSupport.freshConfig();
    }

    @Test
    public void launchShowsBothSplashImagesThenOpensGameEntry() {
        InitActivity init = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
        assertSame(init.getApplicationContext(), GalaContext.getContext());
        assertEquals(R.mipmap.copyright_content, TestSupport.shownImage(init));
        // Each one-second idle matches one SPLASH_MILLIS step. After the first, the image has
        // swapped but nothing has started; after the second, GameEntry is started and InitActivity
        // is finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.mipmap.splash_content, TestSupport.shownImage(init));
        assertNull(shadowOf(init).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(GameEntry.class.getName(), shadowOf(init).getNextStartedActivity().getComponent().getClassName());
        assertTrue(init.isFinishing());
    }

    @Test
    public void launcherOverARunningTaskFinishesAtOnceWithoutReadingTheConfig() {
        ActivityController<InitActivity> controller = Robolectric.buildActivity(InitActivity.class, launch);
        // This is set before create, so isTaskRoot is false when onCreate checks it; only create
        // is driven, because onCreate finishes the activity at once.
        shadowOf(controller.get()).setIsTaskRoot(false);
        InitActivity init = controller.create().get();
        assertTrue(init.isFinishing());
        // An empty manager map shows the config was never initialised on this path.
        assertTrue(GalaBaseSdkConfig.sdkManagerMap.isEmpty());
        assertNull(shadowOf(init).getNextStartedActivity());
    }

}
