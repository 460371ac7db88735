/*
 * Exercises the second screen after Robolectric's setupActivity has created, started and resumed
 * it. The first test reads view state (font, banner text, interstitial, video) directly or through
 * private fields by reflection. The others click a button and check the intent Robolectric
 * recorded instead of launching it, or check the dialog it opened.
 */
package com.renlevel.chagini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from a freshly set-up
     * activity.
     */
    private final Main2Activity activity = Robolectric.setupActivity(Main2Activity.class);

    /**
     * Returns the next intent the activity started, as recorded by Robolectric's shadow, or null
     * if the click started nothing.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void showsViewsInTheFontLoadsAdsAndPlaysTheBundledVideoWithControls() {
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "fonts/cairosemiBold.ttf");
        for (int id : new int[] {R.id.text1, R.id.bttn_2_1, R.id.bttn_2_2, R.id.bttn_3_1}) {
            assertEquals(font, ((TextView) activity.findViewById(id)).getTypeface());
        }
        // The AdView here sets its text to "Ad" only in loadAd, so this text shows that the banner
        // was loaded during setup.
        assertEquals("Ad", text(activity.findViewById(R.id.adView)));
        assertTrue(((InterstitialAd) getField(activity, "mInterstitialAd")).isLoaded());

        VideoView vv = activity.findViewById(R.id.vv);
        // The expected URI is built from the package name and the raw resource id, so the video
        // must come from R.raw.loading in this package.
        assertEquals("android.resource://com.renlevel.chagini/" + R.raw.loading, shadowOf(vv).getVideoURIString());
        // START means start() was called on the video view during setup.
        assertEquals(ShadowVideoView.START, shadowOf(vv).getCurrentVideoState());
        // Reads private fields by reflection: the video view's media controller must be anchored
        // to that same video view.
        assertSame(vv, getField(getField(vv, "mMediaController"), "mAnchor"));
    }

    @Test
    public void shareOpensAChooserOverPlainTextSend() {
        // The chooser wraps the real send intent in EXTRA_INTENT and carries its title in
        // EXTRA_TITLE.
        Intent chooser = tap(R.id.shareButton);
        assertEquals("المشاركة عبر", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My App", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // sharebody is read straight from the activity, so the test follows whatever text that
        // field holds.
        assertEquals(activity.sharebody, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateViewsTheAppsStorePage() {
        Intent rate = tap(R.id.bttn_2_2);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.renlevel.chagini", rate.getDataString());
    }

    @Test
    public void moreAppsViewsTheDevelopersStorePage() {
        Intent more = tap(R.id.bttn_3_1);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=renlevel", more.getDataString());
    }

    @Test
    public void exitAsksFirstAndNoClosesTheDialog() {
        // Any intent returned by the exit tap is ignored; the dialog is fetched through
        // ShadowDialog instead.
        tap(R.id.bttn_2_1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title is looked up by the appcompat alertTitle id because the dialog is the
        // support-library AlertDialog.
        assertEquals("شاقني شاقني يا غزال ولعتني", text(dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)));
        assertEquals("هل حقا تريد الخروج؟", text(dialog.findViewById(android.R.id.message)));
        assertEquals("نعم", text(dialog.getButton(AlertDialog.BUTTON_POSITIVE)));
        assertEquals("لا", text(dialog.getButton(AlertDialog.BUTTON_NEGATIVE)));

        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // An AlertDialog button dismisses the dialog through a message posted to the main looper,
        // so the looper must run before isShowing() is checked.
        shadowOf(activity.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Choosing "no" must leave the activity running, not finishing.
        assertFalse(activity.isFinishing());
    }
}
