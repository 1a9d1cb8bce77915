/*
 * Shows a full-screen form that takes a phone number and a password, and opens MainActivity five
 * seconds after the Login button is pressed with both fields filled in. The click listener reads
 * both fields, shows a progress dialog that cannot be cancelled, and schedules a one-shot Timer
 * task that dismisses the dialog and starts MainActivity. The timer and dialog are kept in fields
 * so that onDestroy can cancel the pending task and close the dialog. Because onPause finishes the
 * activity, leaving the screen during the wait ends the hand-off.
 */
package com.pa.ETD;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.Timer;
import java.util.TimerTask;

public class Login extends Activity {
    EditText phoneNumberInput;
    EditText passwordInput;
    Button login;
    /**
     * Copied from the inputs on each click. The values are only checked for being empty.
     */
    String phoneNumber,password;
    ProgressDialog dialog;
    /**
     * Created for each accepted click. onDestroy cancels it, which drops any task that is still
     * pending.
     */
    Timer timer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.login);

       final RelativeLayout view = findViewById(R.id.layout);
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        login = findViewById(R.id.Login);
        phoneNumberInput = findViewById(R.id.PhoneNo);
        passwordInput = findViewById(R.id.Password);
        final Animation animAlpha = AnimationUtils.loadAnimation(this, R.anim.anime);
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.startAnimation(animAlpha);
                phoneNumber = phoneNumberInput.getText().toString();
                password = passwordInput.getText().toString();
                // matches("") is true only for a zero-length string, so a field holding only
                // spaces passes this check.
                if (phoneNumber.matches("") || password.matches("")){
                    Toast t= Toast.makeText(getApplicationContext(),"Please Enter Details",Toast.LENGTH_SHORT);
                    t.show();
                }else{
                    dialog = new ProgressDialog(Login.this);
                    dialog.setTitle("Authenticating");
                    dialog.setMessage("Please wait.");
                    dialog.setIndeterminate(true);
                    // Not cancelable, so the back key cannot close it while the timer counts down.
                    dialog.setCancelable(false);
                    dialog.show();

                    long delayInMillis = 5000;

                    timer = new Timer();
                    // The task runs once, on the Timer's own background thread rather than the
                    // main thread, 5000 ms after it is scheduled.
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                           dialog.dismiss();
                            Intent i=new Intent(Login.this,MainActivity.class);
                            startActivity(i);
                        }
                    }, delayInMillis);
                }
            }
        });

    view.getDrawingCache();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing on every pause destroys the activity whenever another activity covers it,
        // including MainActivity started by the timer. onDestroy then runs, and Back never returns
        // to this screen.
        finish();

    }

    @Override
    protected void onDestroy() {
        // Both fields stay null until a click with filled inputs, so they are checked first.
        if (timer != null) {
            timer.cancel();
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        super.onDestroy();
    }
}
