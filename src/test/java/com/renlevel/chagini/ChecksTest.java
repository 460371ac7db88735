/*
 * Checks that a screen fails to start when one of its named String fields has been changed. For
 * each screen class, the helper builds the activity without creating it and appends "x" to that
 * field's value by reflection. It then expects create() to throw NullPointerException.
 */
package com.renlevel.chagini;

import static org.junit.Assert.assertThrows;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ChecksTest {

    private static void assertPartChangeFails(List<Class<? extends Activity>> screens, String part) {
        for (Class<? extends Activity> screen : screens) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen);
            // The field is read before create(), so this is the value it held right after
            // construction; appending "x" keeps it non-null but no longer equal.
            String value = ReflectionHelpers.getField(controller.get(), part);
            ReflectionHelpers.setField(controller.get(), part, value + "x");
            // The screen's simple name is the failure message, so a failure names the screen that
            // started without throwing.
            assertThrows(screen.getSimpleName(), NullPointerException.class, controller::create);
        }
    }

    @Test
    public void aPackagePartThatNoLongerMatchesFailsEveryScreen() {
        // All three screens must fail on packagePart3, but only the two ad screens are checked
        // against adUnitPart7.
        assertPartChangeFails(Arrays.asList(SplashScreen.class, MainActivity.class, Main2Activity.class), "packagePart3");
    }

    @Test
    public void anAdUnitPartThatNoLongerMatchesFailsBothAdScreens() {
        assertPartChangeFails(Arrays.asList(MainActivity.class, Main2Activity.class), "adUnitPart7");
    }
}
