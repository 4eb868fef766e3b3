package com.drarinex.muslim;

import android.app.Activity;
import android.view.View;

import com.drarinex.muslim.ui.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start: runs the app in the host as a device would and shows one screen.
 * Not a test (Surefire's patterns skip it); run it with -Dtest=AppStart and
 *   -Dscreen=nav_home|nav_prayer_time|nav_nearby_mosque|nav_hijri_calender|nav_coran_karim|
 *            nav_biography_prophet|nav_qibla_direction|nav_live_tv_broadcast|nav_settings
 *   -Dfirst=true    for a first start (the intro opens over the main screen)
 *   -Dlatitude=36.8065 -Dlongitude=10.1815   the device's position
 *   -Dpng=FILE      where the picture of the screen goes (default target/screen.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class AppStart {

    @After
    public void tearDown() {
        Device.reset();
    }

    @Test
    public void start() throws Exception {
        Device.serveWebServices();
        Device.grantLocation();
        Device.givePosition(Double.parseDouble(System.getProperty("latitude", "36.8065")),
                Double.parseDouble(System.getProperty("longitude", "10.1815")));
        boolean first = Boolean.parseBoolean(System.getProperty("first", "false"));
        if (!first) {
            Device.introSeen();
        }
        MainActivity main = Device.<MainActivity>launch().get();
        Activity shown = main;
        if (first) {
            shown = Device.startedActivity();
        } else {
            String screen = System.getProperty("screen", "nav_home");
            int id = main.getResources().getIdentifier(screen, "id", main.getPackageName());
            if (id != R.id.nav_home) {
                main.getNavView().getMenu().performIdentifierAction(id, 0);
            }
        }
        Device.settle(Long.parseLong(System.getProperty("wait", "4000")));
        View root = shown.getWindow().getDecorView();
        System.out.println("== " + shown.getClass().getSimpleName() + " ==");
        for (String text : Device.visibleTexts(root)) {
            System.out.println(text);
        }
        String png = System.getProperty("png", "target/screen.png");
        Device.savePng(root, png);
        System.out.println("== picture: " + png);
    }
}
