package com.rendario.galabasesdk.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.rendario.championsfc.commonresource.R;
import com.rendario.galabasesdk.utils.macro.GalaContext;

/**
 * The launcher activity: starts the SDKs, shows the splash images, then calls initGame().
 */
public abstract class GalaBaseInitActivity extends Activity {
    private static final long SPLASH_MILLIS = 1000;

    public abstract void initGame();

    public abstract void initSplashData();

    public abstract void doWhenActivityDuplicate();

    public abstract void doWhenActivityNormal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is set before the duplicate check, so GalaContext holds the application context
        // even when this instance finishes at once.
        GalaContext.setContext(getApplicationContext());
        Intent intent = getIntent();
        // Opened from the launcher over a task that is already running: go back to that task.
        if (!isTaskRoot() && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intent.getAction())) {
            doWhenActivityDuplicate();
            finish();
            return;
        }
        doWhenActivityNormal();
        // GalaBaseSdkConfig's init and initTraceSdk run in that order, before the splash data hook
        // and before anything is shown.
        GalaBaseSdkConfig.getInstance().init(this);
        GalaBaseSdkConfig.getInstance().initTraceSdk(this);
        initSplashData();
        final ImageView splash = new ImageView(this);
        splash.setImageResource(R.mipmap.copyright_content);
        setContentView(splash);
        final Handler handler = new Handler(Looper.getMainLooper());
        // Both steps run on the main looper: at 1000 ms the image swaps, and at 2000 ms initGame
        // runs.
        handler.postDelayed(() -> {
            splash.setImageResource(R.mipmap.splash_content);
            handler.postDelayed(this::initGame, SPLASH_MILLIS);
        }, SPLASH_MILLIS);
    }

    public void baseStartActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
        // Finishing removes this activity from the back stack, so Back from the started activity
        // does not return to the splash.
        finish();
    }
}
