/*
 * Follows the app's launch path to the splash screen, then checks its font and animation and that
 * it hands over to the main screen. The activity is only created, not set up, so the checks run
 * right after onCreate.
 */
package com.renlevel.chagini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void launcherOpensSplashWhichAnimatesThenOpensMainAfterThreeSeconds() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's MAIN/LAUNCHER entry, so this also checks
        // that the splash screen is the launcher activity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).create().get();
        TextView tv = splash.findViewById(R.id.tv);
        assertEquals(Typeface.createFromAsset(splash.getAssets(), "fonts/cairosemiBold.ttf"), tv.getTypeface());
        assertNotNull(tv.getAnimation());
        // Both views must share one Animation object, not merely equal ones.
        assertSame(tv.getAnimation(), splash.findViewById(R.id.iv).getAnimation());

        // The wait is real time, and idle() then runs whatever is queued on the main looper, so
        // this test takes at least 3.5 seconds.
        Thread.sleep(3500);
        shadowOf(splash.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // After starting the main screen, the splash must also finish itself.
        assertTrue(splash.isFinishing());
    }
}
