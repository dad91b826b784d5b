/*
 * Startup activity that launches the game activity once initialisation is ready, leaving the
 * splash and duplicate-activity hooks empty.
 */
package com.rendario.championsfc.fm2;

import com.rendario.galabasesdk.base.GalaBaseInitActivity;

public class InitActivity extends GalaBaseInitActivity {

    @Override
    public void initGame() {
        baseStartActivity(GameEntry.class);
    }

    @Override
    public void initSplashData() {

    }

    @Override
    public void doWhenActivityDuplicate() {

    }

    @Override
    public void doWhenActivityNormal() {

    }

}
