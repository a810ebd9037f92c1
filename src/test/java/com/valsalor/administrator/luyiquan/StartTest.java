package com.valsalor.administrator.luyiquan;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensMainWithHomeTab() {
        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(BeforeActivity.class).setup().get();
        Intent next = TestSupport.nextStarted(splash);
        assertTrue(System.currentTimeMillis() - start >= 1000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView home = main.findViewById(R.id.main_shouye_txt);
        assertEquals(main.getResources().getColor(R.color.homecolor), home.getCurrentTextColor());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0).isVisible());
        // the labels App fetched while the splash showed
        assertEquals("金融", TestSupport.text(main, R.id.main_jinrong_txt));
    }

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        ActivityInfo[] activities = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_ACTIVITIES)
                .activities;
        assertTrue(activities.length > 20);
        for (ActivityInfo info : activities) {
            Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
        }
    }
}
