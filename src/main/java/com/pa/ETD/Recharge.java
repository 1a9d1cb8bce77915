/*
 * Full-screen, untitled screen showing the stored point total: the int under key "a" in the
 * private preferences file named by MainActivity.MyPREFERENCES, or 0 when absent, goes into the
 * points label, so 100 shows as "Points:100".
 */
package com.pa.ETD;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class Recharge extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.recharge);
        int points = getSharedPreferences(MainActivity.MyPREFERENCES, Context.MODE_PRIVATE).getInt("a", 0);
        ((TextView) findViewById(R.id.points)).setText("Points:" + points);
    }
}
