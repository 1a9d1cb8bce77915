/*
 * Robolectric tests of the first two screens. Welcome sends a first launch to Login and later
 * launches to MainActivity, and it records the first launch in the default shared preferences.
 * Login checks its two fields, then shows an authenticating dialog before MainActivity opens. Most
 * timed steps are driven by advancing the main looper's clock, but Login's five-second wait is
 * covered by sleeping in real time and then running what was posted.
 */
package com.pa.ETD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.ProgressDialog;
import android.preference.PreferenceManager;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class WelcomeLoginTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Removes the next started intent from Robolectric's queue, so each call sees the following
     * start.
     */
    private String nextScreen() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void welcomeOpensLoginOnFirstLaunchThenMainActivity() {
        Robolectric.buildActivity(Welcome.class).setup();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(Login.class.getName(), nextScreen());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("welcomeScreenShown", false));

        // Preferences last until the test ends, so this second Welcome sees the flag set just
        // above and goes straight to MainActivity.
        Robolectric.buildActivity(Welcome.class).setup();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), nextScreen());
    }

    private ActivityController<Login> login(String phoneNumber, String password) {
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class).setup();
        Login login = controller.get();
        ((EditText) login.findViewById(R.id.PhoneNo)).setText(phoneNumber);
        ((EditText) login.findViewById(R.id.Password)).setText(password);
        login.findViewById(R.id.Login).performClick();
        return controller;
    }

    @Test
    public void loginWithAnEmptyFieldAsksForDetails() {
        // One blank field is enough to refuse: only a toast appears, with no dialog and no started
        // screen.
        login("5550100", "");
        assertEquals("Please Enter Details", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void loginAuthenticatesThenOpensMainActivityAfterFiveSeconds() throws InterruptedException {
        login("5550100", "secret");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Authenticating", shadowOf(dialog).getTitle());
        assertNull(shadowOf(app).getNextStartedActivity());

        // The wait is slept in real time rather than advanced on the looper clock; 5500 ms leaves
        // half a second beyond the five seconds before idling runs the pending start.
        Thread.sleep(5500);
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.class.getName(), nextScreen());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loginLeftDuringTheWaitClosesItsDialogAndOpensNothing() throws InterruptedException {
        ActivityController<Login> login = login("5550100", "secret");
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        // Pausing, stopping and destroying Login must close its dialog, and after the same wait no
        // screen may be started.
        login.pause().stop().destroy();
        assertFalse(dialog.isShowing());

        Thread.sleep(5500);
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
