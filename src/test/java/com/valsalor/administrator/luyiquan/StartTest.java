/*
 * Robolectric tests of app start. The splash BeforeActivity opens MainActivity on the home tab
 * after at least a second and then finishes, a rotated splash opens MainActivity only once, and
 * every activity the package declares can be set up.
 */
package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainWithHomeTab() {
        // The clock starts before the splash is built, so the one-second check covers the whole
        // delay; nextStarted idles the main looper until the intent appears.
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(BeforeActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        TestSupport.waitUntil(splash::isFinishing);   // back from main leaves the app

        // MainActivity is built from the splash's own intent, so it starts as the splash asked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView home = main.findViewById(R.id.main_shouye_txt);
        // The home tab's text has the home colour, and the first fragment is visible.
        assertEquals(main.getResources().getColor(R.color.homecolor), home.getCurrentTextColor());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        // the labels App fetched while the splash showed
        assertEquals("金融", TestSupport.text(main, R.id.main_jinrong_txt));
    }

    @Test
    public void rotatingTheSplashOpensMainOnce() {
        ActivityController<BeforeActivity> splash = Robolectric.buildActivity(BeforeActivity.class).setup();
        Configuration landscape = new Configuration(splash.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The configuration change recreates the splash, and nextStarted takes the one intent
        // expected.
        splash.configurationChange(landscape);
        TestSupport.nextStarted(splash.get());
        long opened = System.currentTimeMillis();
        // Idling for more than 500 ms gives a second delayed start time to arrive; null afterwards
        // means only one intent was started.
        TestSupport.waitUntil(() -> System.currentTimeMillis() - opened > 500);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        // GET_ACTIVITIES fills the package info's activities with those the manifest declares.
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        // Requiring more than twenty keeps an empty array from passing the loop without opening
        // anything.
        assertTrue(activities.length > 20);
        for (ActivityInfo info : activities) {
            // Each name is loaded and taken through setup, so any activity that throws while being
            // created, started or resumed fails the test.
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
        }
    }
}
