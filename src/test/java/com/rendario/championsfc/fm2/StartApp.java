/*
 * Runs the whole launch on Robolectric and prints each stage: both splash images, the hand-off to
 * GameEntry, then each requested function with its answer.
 */
package com.rendario.championsfc.fm2;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

/** The start (see README): launches the app and calls the -Dfunctions=name[:data],... as the game engine. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        InitActivity init = Robolectric.buildActivity(InitActivity.class, launch).setup().get();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Two one-second idles, one per splash image, with the image shown printed before each
        // step.
        for (int i = 0; i < 2; i++) {
            System.out.println("InitActivity shows " + init.getResources().getResourceEntryName(TestSupport.shownImage(init)));
            looper.idleFor(Duration.ofSeconds(1));
        }
        Intent next = shadowOf(init).getNextStartedActivity();
        System.out.println("InitActivity finished: " + init.isFinishing() + ", started " + next.getComponent().getClassName());
        GameEntry game = Robolectric.buildActivity(GameEntry.class, next).setup().get();
        String functions = System.getProperty("functions", "");
        for (String call : functions.isEmpty() ? new String[0] : functions.split(",")) {
            // Splitting only at the first colon keeps any later colons in the data: 'a:x:y' calls
            // a with 'x:y', and a bare name gets empty data. Commas always separate calls, so data
            // cannot contain one.
            String[] nameAndData = call.split(":", 2);
            System.out.println(nameAndData[0] + " -> " + game.callCustomFunction(nameAndData[0], nameAndData.length > 1 ? nameAndData[1] : ""));
        }
        Thread.sleep(500); // lets the worker of firebase_crashlytics_log write its line
        looper.idle(); // runs what the functions posted, such as crash_test's throw
    }
}
