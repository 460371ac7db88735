/*
 * Exercises the first screen after Robolectric's setupActivity. The tests click the checkbox and
 * the enter button and then check the interstitial kept in the private mInterstitialAd field. In
 * this build, InterstitialAd.loadAd marks the ad loaded and show() clears that flag, so isLoaded()
 * tells a shown ad from a freshly loaded one.
 */
package com.renlevel.chagini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A new activity is set up for each test because JUnit creates a new test instance per method.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Reads the field on every call, so it returns whichever instance the activity holds now,
     * including one made after a click.
     */
    private InterstitialAd interstitial() {
        return getField(activity, "mInterstitialAd");
    }

    @Test
    public void showsViewsInTheFontAndLoadsBannerAndInterstitial() {
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/cairosemiBold.ttf");
        for (int id : new int[] {R.id.text1, R.id.bttn_1_1, R.id.checkboxplay}) {
            assertEquals(font, ((TextView) activity.findViewById(id)).getTypeface());
        }
        assertEquals("Ad", ((TextView) activity.findViewById(R.id.adView)).getText().toString());
        assertTrue(interstitial().isLoaded());
        // adUnitId is private in InterstitialAd, so it is read by reflection and must equal the
        // activity's inter field.
        assertEquals(activity.inter, getField(interstitial(), "adUnitId"));
    }

    @Test
    public void checkboxTapShowsTheInterstitialAndLoadsANewOneForTheSameUnit() {
        InterstitialAd first = interstitial();
        activity.findViewById(R.id.checkboxplay).performClick();

        // show() cleared the first ad's flag, so false here means the checkbox tap showed it.
        assertFalse(first.isLoaded());
        // The field now holds a different, loaded instance with the same unit id, so a replacement
        // was created and loaded.
        assertNotSame(first, interstitial());
        assertTrue(interstitial().isLoaded());
        assertEquals(activity.inter, getField(interstitial(), "adUnitId"));
    }

    @Test
    public void enterWhenTickedOpensSecondScreenThenShowsTheInterstitial() {
        activity.findViewById(R.id.checkboxplay).performClick();
        activity.findViewById(R.id.bttn_1_1).performClick();

        assertEquals(Main2Activity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The interstitial loaded by the checkbox tap is no longer loaded, which means enter
        // showed it.
        assertFalse(interstitial().isLoaded());
    }

    @Test
    public void enterWhenNotTickedDoesNothing() {
        // Without the checkbox tick, enter must neither start a screen nor use up the loaded
        // interstitial.
        activity.findViewById(R.id.bttn_1_1).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(interstitial().isLoaded());
    }
}
