/*
 * A splash screen that picks the first screen on launch: the first run goes to Login, and later
 * runs go straight to MainActivity. It reads a boolean flag from the default shared preferences,
 * sets the flag on the first run, and posts the chosen navigation to a Handler 500 ms later.
 * onPause finishes the screen and onDestroy removes pending callbacks, so leaving during the delay
 * cancels the navigation.
 */
package com.pa.ETD;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;

public class Welcome extends Activity {
    public static SharedPreferences someData;
    public static String filename = "MySharedString";
    final String welcomeScreenShownPref = "welcomeScreenShown";
    final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

            someData = PreferenceManager.getDefaultSharedPreferences(this);

      // Defaults to false when the key is absent, so a fresh install takes the Login path.
      Boolean welcomeScreenShown =someData.getBoolean(welcomeScreenShownPref, false);
            // second argument is the default to use if the preference can't be found

            if (!(welcomeScreenShown))
            {
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    startActivity(new Intent(Welcome.this, Login.class));
                    finish();
                }
            }, 500);

                // here you put the shared preference to say, don't open this screen again...
            SharedPreferences.Editor localEditor =someData.edit();
            // Committed now, before the delayed start, so the next launch skips Login even if this
            // one never reaches it.
            localEditor.putBoolean(welcomeScreenShownPref, true) ;
            localEditor.commit();
        }else{
            handler.postDelayed(new Runnable(){
                @Override
                public void run() {
                    startActivity(new Intent(Welcome.this, MainActivity.class));
                    finish();
                }
            }, 500);
            }
    }
    @Override
    protected void onPause() {
        super.onPause();
        finish();
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback and message, including the delayed start.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
