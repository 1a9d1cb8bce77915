/*
 * Robolectric tests of the ad offers behind MainActivity's menu button, run against the ad and
 * menu classes under stubs. The helpers click the menu button, a row of the dialog it opens, and
 * then the offer dialog's OK button. After each click they idle the main looper so posted work,
 * such as an ad finishing its load, runs before the next check. Ads appear as plain dialogs whose
 * message names the network and unit id. The point total is read straight from the preferences
 * file, which tells a stored reward apart from a shown label.
 */
package com.pa.ETD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    private MainActivity main;

    @Before
    public void open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void idle() {
        // Runs every task already due on the main looper; StandInAd posts its load there, so
        // without this an ad would never become loaded and its dialog would not appear.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup menu() {
        main.findViewById(R.id.bmb).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        // Walks the layout that BoomMenuButton under stubs builds: the dialog content holds a
        // ScrollView whose only child is the vertical list of rows, one row per added builder.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) menu.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    private AlertDialog offer(int index) {
        menu().getChildAt(index).performClick();
        idle();
        // Offer dialogs are the support library's AlertDialog, while ads are
        // android.app.AlertDialog dialogs from StandInAd, which is why this class spells out both
        // types in full.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private void ok(int index) {
        offer(index).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /** The ad that is shown: its dialog, and what it stands for. */
    private android.app.AlertDialog ad(String standsFor) {
        android.app.AlertDialog ad = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertEquals(standsFor, ((TextView) ad.findViewById(android.R.id.message)).getText().toString());
        return ad;
    }

    private static void press(android.app.AlertDialog ad, int button) {
        ad.getButton(button).performClick();
        idle();
    }

    private int points() {
        return main.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).getInt("a", 0);
    }

    private String label() {
        return ((TextView) main.findViewById(R.id.s)).getText().toString();
    }

    @Test
    public void openingShowsTheFacebookAdAndLoadsTheInterstitial() {
        ad("Facebook interstitial YOUR_FACEBOOK_PLACEMENT_ID");
        assertTrue(ShadowToast.showedToast("The interstitial is loaded"));
    }

    @Test
    public void menuListsTheSixOffers() {
        int[] images = {R.drawable.butterfly, R.drawable.cat, R.drawable.bat, R.drawable.bear, R.drawable.bee, R.drawable.bee};
        int[] titles = {R.string.lol, R.string.lol1, R.string.lol2, R.string.lol3, R.string.lol4, R.string.lol5};
        // The sixth row is expected to reuse the fifth row's bee image and its LOL4 sub-text.
        int[] subTitles = {R.string.LOL, R.string.LOL1, R.string.LOL2, R.string.LOL3, R.string.LOL4, R.string.LOL4};
        ViewGroup menu = menu();
        assertEquals(6, menu.getChildCount());
        for (int i = 0; i < 6; i++) {
            ViewGroup row = (ViewGroup) menu.getChildAt(i);
            ViewGroup texts = (ViewGroup) row.getChildAt(1);
            // Robolectric's drawable shadow records the resource the image was made from, and the
            // icons are compared by that id.
            assertEquals(images[i], shadowOf(((ImageView) row.getChildAt(0)).getDrawable()).getCreatedFromResId());
            assertEquals(main.getString(titles[i]), ((TextView) texts.getChildAt(0)).getText().toString());
            assertEquals(main.getString(subTitles[i]), ((TextView) texts.getChildAt(1)).getText().toString());
        }
    }

    @Test
    public void linkOffersOpenTheirLinks() {
        AlertDialog video = offer(2);
        assertEquals("Offer 2", ((TextView) video.findViewById(R.id.alertTitle)).getText().toString());
        video.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.youtube.com/watch?v=EXAMPLE_VIDEO", opened.getDataString());

        ok(4);
        opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://link.example/offer", opened.getDataString());
    }

    @Test
    public void interstitialOffersStorePointsOncePerLoadedAdAndReloadIt() {
        // Trace: offer 0 shows its interstitial and stores 15 points at once, taking the total
        // from 0 to 15, but the label keeps "Points:0" until five seconds of looper time have
        // passed.
        ok(0);
        android.app.AlertDialog ad = ad("AdMob interstitial YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        assertEquals(15, points());
        assertEquals("Points:0", label());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("Points:15", label());

        // StandInAd marks an ad unloaded once it is shown, so a second tap before Close only
        // brings the loading toast and the total stays 15; after Close the test expects a fresh
        // load and another 15, giving 30.
        ok(0);
        assertEquals("Please Wait Ad is Loading", ShadowToast.getTextOfLatestToast());
        assertEquals(15, points());
        press(ad, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ShadowToast.showedToast("Clicked"));
        ok(0);
        ad("AdMob interstitial YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        assertEquals(30, points());

        // Offer 3 uses a second unit id and is worth 20 points: 30 goes to 50, then to 70 once its
        // ad is closed and shown again.
        ok(3);
        press(ad("AdMob interstitial YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2"), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(50, points());
        ok(3);
        ad("AdMob interstitial YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2");
        assertEquals(70, points());
    }

    @Test
    public void rewardedVideoOfferStoresPointsRewardsAndReloads() {
        ok(1);
        android.app.AlertDialog ad = ad("AdMob rewarded video YOUR_ADMOB_REWARDED_AD_UNIT_ID");
        assertEquals(15, points());
        press(ad, DialogInterface.BUTTON_NEGATIVE);
        // Closing the AdMob rewarded video counts as a completed view, so the reward toast is
        // expected; its expected text has a trailing space.
        assertEquals("reward ", ShadowToast.getTextOfLatestToast());
        ok(1);
        ad("AdMob rewarded video YOUR_ADMOB_REWARDED_AD_UNIT_ID");
        assertEquals(30, points());
    }

    @Test
    public void appnextOfferStoresPointsItsClickAddsSevenAndItReloads() {
        ok(5);
        android.app.AlertDialog ad = ad("Appnext rewarded video YOUR_APPNEXT_PLACEMENT_ID");
        assertEquals(20, points());
        // The positive button counts as an Appnext click: it adds 7 points, taking 20 to 27, and
        // the label updates at once, unlike the delayed label of the interstitial offers. Like any
        // AlertDialog button it also dismisses the ad, after which the next tap is expected to
        // show a reloaded ad.
        press(ad, DialogInterface.BUTTON_POSITIVE);
        assertEquals(27, points());
        assertEquals("Points:27", label());
        ok(5);
        ad("Appnext rewarded video YOUR_APPNEXT_PLACEMENT_ID");
        assertEquals(47, points());
    }
}
