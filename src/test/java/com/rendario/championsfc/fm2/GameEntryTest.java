/*
 * Robolectric tests of GameEntry after a full create, start and resume. They check what its
 * observer sets up on creation and how callCustomFunction answers PackageCatch,
 * firebase_crashlytics_log, get_adjust_adid, crash_test and an unknown name.
 */
package com.rendario.championsfc.fm2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.adjust.sdk.Adjust;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.rendario.championsfc.commonresource.R;
import com.rendario.galabasesdk.adjust.GalaAdjustManager;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GameEntryTest {
    private GameEntry game;

    @Before
    public void open() {
        game = Robolectric.buildActivity(GameEntry.class).setup().get();
    }

    @Test
    public void opensWithThePushChannelAndWithoutBugly() {
        // A null startedWith shows Bugly was never started, while the push channel was created and
        // the notification permission was requested.
        assertNull(CrashReport.startedWith);
        NotificationManager notifications = game.getSystemService(NotificationManager.class);
        assertEquals(game.getString(R.string.gala_app_name), notifications.getNotificationChannels().get(0).getName());
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(game).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void packageCatchAnswersTheInstalledInterestedPackagesInOrder() {
        // With nothing installed the answer is empty. The answer then follows InterestedPackage's
        // order, not install order: facebook went in first, yet line comes first.
        assertEquals("", game.callCustomFunction("PackageCatch", ""));
        install("com.facebook.katana");
        install("jp.naver.line.android");
        assertEquals("jp.naver.line.android,com.facebook.katana", game.callCustomFunction("PackageCatch", ""));
    }

    @Test
    public void firebaseCrashlyticsLogKeepsTheDataWithRealMemoryFigures() throws Exception {
        assertEquals("true", game.callCustomFunction("firebase_crashlytics_log", "battle"));
        List<String> lines = FirebaseCrashlytics.getInstance().lines;
        // The line is written off the calling thread, so the test polls up to 100 times at 50 ms,
        // five seconds in all, before reading it.
        for (int i = 0; i < 100 && lines.isEmpty(); i++) {
            Thread.sleep(50);
        }
        // Expected shape: the data, then ' memory: ', then PSS kB, total kB and used percent
        // joined by underscores. A -1 from a failed /proc read fails the match.
        assertTrue(lines.toString(), lines.get(0).matches("battle memory: [1-9]\\d*_[1-9]\\d*_(\\d{1,2}|100)"));
    }

    @Test
    public void getAdjustAdidAnswersTheAdidOfTheStartedAdjust() {
        new GalaAdjustManager().sdkInit(game, "token", "channel");
        assertNotNull(Adjust.getAdid());
        assertEquals(Adjust.getAdid(), game.callCustomFunction("get_adjust_adid", ""));
    }

    @Test
    public void crashTestThrowsOnTheMainLooperAndUnknownNamesAnswerEmpty() {
        assertEquals("", game.callCustomFunction("crash_test", ""));
        // crash_test answers at once and posts a throw; idling the main looper runs it and brings
        // up the RuntimeException.
        RuntimeException crash = assertThrows(RuntimeException.class, () -> shadowOf(Looper.getMainLooper()).idle());
        assertEquals("crash test", crash.getMessage());
        assertEquals("", game.callCustomFunction("no_such_function", "x"));
    }

    /**
     * Registers a package with the shadow package manager so getPackageInfo finds it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(game.getPackageManager()).installPackage(info);
    }
}
