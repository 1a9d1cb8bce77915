/*
 * Robolectric tests of MainActivity's own buttons. Each test seeds the point total in shared
 * preferences, builds the activity through its full start, clicks a view, then checks the label, a
 * toast or the intent the activity started. Started intents are read from the application's queue.
 * The Recharge screen is built from the very intent MainActivity sent, so the test follows the
 * route a user takes.
 */
package com.pa.ETD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The total is written before the activity is built because the tests expect MainActivity to
     * read it while starting; commit writes synchronously, so the value is there when setup runs.
     */
    private MainActivity open(int points) {
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("a", points).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String label(MainActivity main) {
        return ((TextView) main.findViewById(R.id.s)).getText().toString();
    }

    @Test
    public void showsStoredPointsAndMovesTheText() {
        MainActivity main = open(42);
        assertEquals("Points:42", label(main));
        assertNotNull(main.findViewById(R.id.s3).getAnimation());
    }

    @Test
    public void refreshRereadsThePoints() {
        MainActivity main = open(42);
        // The stored total changes after start, so "Points:57" can only come from the refresh
        // click reading the preferences again.
        app.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit().putInt("a", 57).commit();
        main.findViewById(R.id.refresh).performClick();
        assertEquals("Points:57", label(main));
        assertEquals("Earning Have Been Refreshed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheAppLink() {
        open(0).findViewById(R.id.share).performClick();
        Intent sent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=com.pa.ETD"));
    }

    @Test
    public void rechargeNeedsHundredPoints() {
        // 99 is one below the threshold the test name gives, so a toast and no started activity
        // are expected; 100 then opens Recharge, which shows the same stored total.
        open(99).findViewById(R.id.Recharge).performClick();
        assertEquals("Please Download Apps to earn More", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        open(100).findViewById(R.id.Recharge).performClick();
        Intent recharge = shadowOf(app).getNextStartedActivity();
        assertEquals(Recharge.class.getName(), recharge.getComponent().getClassName());
        Recharge screen = Robolectric.buildActivity(Recharge.class, recharge).setup().get();
        assertEquals("Points:100", ((TextView) screen.findViewById(R.id.points)).getText().toString());
    }
}
