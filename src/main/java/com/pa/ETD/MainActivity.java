/*
 * Keeps a running point total in the private preferences file "MyPrefs" under key "a", shows it in
 * Rs, and lets the user earn points through six entries of a BoomMenuButton. onCreate creates
 * several ad objects: a Facebook interstitial, two AdMob interstitials, an AdMob rewarded video
 * and an Appnext rewarded video. Their close callbacks reload them so the next entry finds one
 * ready. Earning entries add a fixed amount to earnedPoints, commit it, show the matching ad, and
 * refresh the label five seconds later through handler. The Recharge button opens the Recharge
 * activity once the stored total is at least 100.
 */
package com.pa.ETD;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.nightonke.boommenu.BoomButtons.ButtonPlaceEnum;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;
import com.nightonke.boommenu.ButtonEnum;
import com.nightonke.boommenu.Piece.PiecePlaceEnum;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity implements RewardedVideoAdListener, InterstitialAdListener {

    public ArrayList<Pair> piecesAndButtons = new ArrayList<>();
    /**
     * Each has its own ad unit and a close listener that reloads it. Menu entries 1 and 4 award
     * points only when the matching one reports isLoaded.
     */
    public com.google.android.gms.ads.InterstitialAd mInterstitialAd,mInterstitialAd1;
    /**
     * Obtained from MobileAds in onCreate. This activity is its listener, and
     * onRewardedVideoAdClosed reloads it.
     */
    public RewardedVideoAd mAd;
    /**
     * Created by loadInterstitialAd with this activity as its listener. onAdLoaded shows it, and
     * several menu paths show it when their own ad is not ready.
     */
    public InterstitialAd interstitialAd;
    Animation animAlpha;
    RewardedVideo rewarded_ad;
    AdRequest adRequest2;
    /**
     * Name of the private preferences file that holds the point total under key "a". Every read
     * and write of points in this class uses it.
     */
    public static final String MyPREFERENCES = "MyPrefs";

    public static final String Name = "nameKey";
    /**
     * earnedPoints is the running total that menu entries and ad clicks add to before writing it
     * back. points holds the last value read from preferences and is what the label shows.
     */
    public int earnedPoints=0,points=0,position;
    /**
     * Created on the main thread, so the delayed label updates run there.
     */
    Handler handler = new Handler();
    public BoomMenuButton bmb;
    /**
     * Rs shows "Points:" followed by points. s3 only carries the move animation.
     */
    public TextView tv,Rs,s3;
    public SharedPreferences preferences;
    public Button Recharge,share,Refresh;
    public TextView mTextMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        setContentView(R.layout.activity_main);
        // Creates the Facebook interstitial and starts its load before the preferences are read.
        // onAdLoaded shows it once the load completes.
        loadInterstitialAd();
        interstitialAd.show();
        preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        // Defaults to 0 on first run, so a new install starts at "Points:0".
        points= preferences.getInt("a",0);
        Rs=findViewById(R.id.s);
        Rs.setText("Points:"+points);
        // Seeds the running total from storage. Without this, the first award would overwrite a
        // stored 40 with just 15 or 20.
        earnedPoints= points;

        rewarded_ad = new RewardedVideo(this, "YOUR_APPNEXT_PLACEMENT_ID");
        rewarded_ad.loadAd();

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID");
        // Kept in a local so the close listener below can reuse the same request when reloading.
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest1);


        mInterstitialAd1 = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd1.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_AD_UNIT_ID_2");
        // Held in a field so that mInterstitialAd1's close listener can reuse it for reloading.
        adRequest2 = new AdRequest.Builder().build();
        mInterstitialAd1.loadAd(adRequest2);



        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
                Toast t= Toast.makeText(MainActivity.this,"The interstitial is loaded",Toast.LENGTH_SHORT);
                t.show();
            }
            @Override
            public void onAdClosed() {
                // Code to be executed when the interstitial ad is closed.
                Toast t= Toast.makeText(MainActivity.this,"Clicked",Toast.LENGTH_SHORT);
                t.show();
                // Reloading on close lets entry 1 pass its isLoaded check again.
                mInterstitialAd.loadAd(adRequest1);
            }
        });
        mInterstitialAd1.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                mInterstitialAd1.loadAd(adRequest2);
            }
        });
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();


        s3=findViewById(R.id.s3);
        Animation animMove = AnimationUtils.loadAnimation(this, R.anim.move);
        s3.startAnimation(animMove);

        Refresh=findViewById(R.id.refresh);
        Refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rereads the stored total, so the label catches up with awards whose delayed
                // update has not run yet. Only points is refreshed; earnedPoints keeps its
                // in-memory value.
                SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                points = preferences.getInt("a", 0);
                Rs.setText("Points:" + points);
                Toast t= Toast.makeText(MainActivity.this,"Earning Have Been Refreshed",Toast.LENGTH_SHORT);
                t.show();
            }
        });
       share=findViewById(R.id.share);
       share.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               animAlpha = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anime);
               v.startAnimation(animAlpha);
               Intent sendIntent = new Intent();
               sendIntent.setAction(Intent.ACTION_SEND);
               sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: https://play.google.com/store/apps/details?id=com.pa.ETD");
               sendIntent.setType("text/plain");
               startActivity(sendIntent);
           }
       });

        Recharge=findViewById(R.id.Recharge);
        Recharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                points= preferences.getInt("a",0);
                // The threshold is checked against the stored value. For example, 90 stored plus
                // one 15-point award gives 105, which opens Recharge.
                if(points>=100) {
                    Intent i = new Intent(MainActivity.this, Recharge.class);
                    startActivity(i);
                }else{
                    Toast t= Toast.makeText(MainActivity.this,"Please Download Apps to earn More",Toast.LENGTH_SHORT);
                    t.show();
                }
             }
        });


// Six Ham pieces and button places are set to match the six builders added below. Each builder's
// listener handles one menu entry.
bmb = findViewById(R.id.bmb);
        assert bmb != null;
        bmb.setButtonEnum(ButtonEnum.Ham);
        bmb.setPiecePlaceEnum(PiecePlaceEnum.HAM_6);
        bmb.setButtonPlaceEnum(ButtonPlaceEnum.HAM_6);

    // Entry 1 awards 15 points through the first AdMob interstitial.
    HamButton.Builder builder = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {
                        Toast t= Toast.makeText(MainActivity.this,"Clicked ",Toast.LENGTH_SHORT);
                        t.show();

                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle);

                        builder.setTitle("Important");
                        builder.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Points are given only when the ad is ready, before it is shown.
                                // Otherwise no points change and the user is told to wait.
                                if (mInterstitialAd.isLoaded()) {
                                    // For example, a total of 40 becomes 55. commit writes
                                    // synchronously, so the getInt just below reads the new value.
                                    earnedPoints =earnedPoints+15;
                                    preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();

                                    editor.putInt("a", earnedPoints);
                                    editor.commit();
                                    points= preferences.getInt("a",0);
                                    mInterstitialAd.show();
                                    // points already holds the new total. The 5000 ms delay only
                                    // postpones when the label shows it.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Rs.setText("Points:"+points);
                                        }
                                    }, 5000);

                                } else {
                                    Toast t= Toast.makeText(MainActivity.this,"Please Wait Ad is Loading",Toast.LENGTH_SHORT);
                                    t.show();
                                    {
                                       // Shows the Facebook interstitial instead of the AdMob one.
                                       interstitialAd.show();
                                }
                                }
                            }
                        });
                        builder.show();
                    }
                })
                .normalImageRes(R.drawable.butterfly)
                .normalTextRes(R.string.lol)
                .subNormalTextRes(R.string.LOL);
        bmb.addBuilder(builder);

        // Entry 2 follows the same flow as entry 1 but is gated on the AdMob rewarded video. The
        // label update is scheduled before the video is shown.
        HamButton.Builder builder1 = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {


                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle1);

                        builder.setTitle("Important");
                        builder.setMessage("Click OK and Watch Video till the end and Download it.\nImp: Downloading the App is important. Then you will receive Recharge.");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // Points are granted here when the video is shown, not in
                                // onRewarded, which only shows a toast.
                                if (mAd.isLoaded()) {
                                    earnedPoints =earnedPoints+15;
                                    preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();

                                    editor.putInt("a", earnedPoints);
                                    editor.commit();
                                    points= preferences.getInt("a",0);

                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Rs.setText("Points:"+points);
                                        }
                                    }, 5000);
                                    mAd.show();
                                } else {
                                    Toast t= Toast.makeText(MainActivity.this,"Please Wait Video is Loading ",Toast.LENGTH_SHORT);
                                    t.show();
                                    {
                                        interstitialAd.show();
                                    }
                                }
                            }
                        });
                        builder.show();
                    }
                })
                .normalImageRes(R.drawable.cat)
                .normalTextRes(R.string.lol1)
                .subNormalTextRes(R.string.LOL1);
        bmb.addBuilder(builder1);

        // Entry 3 awards no points. OK opens a video page through ACTION_VIEW.
        HamButton.Builder builder2 = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {
                        Toast t= Toast.makeText(MainActivity.this,"Clicked ",Toast.LENGTH_SHORT);
                        t.show();
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle2);

                        builder.setTitle("Offer 2");
                        builder.setMessage("Watch The video and Subscribe to the Channel.\nImportant: You Must Like and SUBSCRIBE the video");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=EXAMPLE_VIDEO"));
                                startActivity(browserIntent);
                            }
                        });
                        builder.show();
                    }
                })
                .normalImageRes(R.drawable.bat)
                .normalTextRes(R.string.lol2)
                .subNormalTextRes(R.string.LOL2);
        bmb.addBuilder(builder2);
        // Entry 4 awards 20 points and is gated on the second AdMob interstitial, which has its
        // own request and reload listener.
        HamButton.Builder builder3 = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {
                        Toast t= Toast.makeText(MainActivity.this,"Clicked ",Toast.LENGTH_SHORT);
                        t.show();
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.MyAlertDialogStyle3);

                        builder.setTitle("Important");
                        builder.setMessage("Click OK and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                                if (mInterstitialAd1.isLoaded()) {
                                    earnedPoints =earnedPoints+20;
                                    preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();

                                    editor.putInt("a", earnedPoints);
                                    editor.commit();
                                    points= preferences.getInt("a",0);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Rs.setText("Points:"+points);
                                        }
                                    }, 5000);
                                    mInterstitialAd1.show();
                                } else {
                                    Toast t= Toast.makeText(MainActivity.this,"Please Wait Ad is Loading",Toast.LENGTH_SHORT);
                                    t.show();
                                    {
                                        interstitialAd.show();
                                    }
                                }
                            }
                        });
                        builder.show();
                    }
                })
                .normalImageRes(R.drawable.bear)
                .normalTextRes(R.string.lol3)
                .subNormalTextRes(R.string.LOL3);
        bmb.addBuilder(builder3);


         // Entry 5 awards no points. OK shows the Facebook interstitial and then opens the offer
         // link in a browser.
         HamButton.Builder builder4 = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {
                        Toast t= Toast.makeText(MainActivity.this,"Clicked ",Toast.LENGTH_SHORT);
                        t.show();
                AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.MyAlertDialogStyle4);

                builder.setTitle("Important");
                builder.setMessage("Click OK and Watch Video till the end and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        String url1 ="http://link.example/offer" ;
                        Intent i1 = new Intent(Intent.ACTION_VIEW);
                        i1.setData(Uri.parse(url1));
                        interstitialAd.show();
                        startActivity(i1);
                    }
                });
                builder.show();
            }
        })

                .normalImageRes(R.drawable.bee)
                .normalTextRes(R.string.lol4)
                .subNormalTextRes(R.string.LOL4);
        bmb.addBuilder(builder4);

        // Entry 6 awards 20 points and is gated on the Appnext rewarded video. It reuses entry 5's
        // dialog style and sub-text resource.
        HamButton.Builder builder5 = new HamButton.Builder()
                .listener(new OnBMClickListener() {
                    @Override
                    public void onBoomButtonClick(int index) {
                        Toast t= Toast.makeText(MainActivity.this,"Clicked ",Toast.LENGTH_SHORT);
                        t.show();
                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this,R.style.MyAlertDialogStyle4);

                        builder.setTitle("Important");
                        builder.setMessage("Click OK and Watch Video till the end and Download it.\nNote: Downloading the App is important. Then you will receive Recharge.");
                        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                // isAdLoaded is the Appnext readiness check. The reload in the
                                // close callback below restores it after each showing.
                                if (rewarded_ad.isAdLoaded()) {


                                    earnedPoints =earnedPoints+20;
                                    preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();

                                    editor.putInt("a", earnedPoints);
                                    editor.commit();
                                    points= preferences.getInt("a",0);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            Rs.setText("Points:"+points);
                                        }
                                    }, 5000);
                                    rewarded_ad.showAd();
                                } else {
                                    Toast t= Toast.makeText(MainActivity.this,"Please Wait Video is Loading ",Toast.LENGTH_SHORT);
                                    t.show();
                                    {
                                      interstitialAd.show();
                                    }
                                }
                            }
                        });
                        builder.show();
                    }
                })
                .normalImageRes(R.drawable.bee)
                .normalTextRes(R.string.lol5)
                .subNormalTextRes(R.string.LOL4);
        bmb.addBuilder(builder5);
                // These Appnext callbacks are registered after loadAd was already called earlier
                // in onCreate. Only the click and close callbacks have bodies.
                rewarded_ad.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded() {
            }
        });
        rewarded_ad.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {

            }
        });
        rewarded_ad.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
                // Each click on the Appnext ad adds 7 points and updates the label at once, on top
                // of the 20 from entry 6. For example, 55 becomes 62.
                earnedPoints =earnedPoints+7;
                preferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();

                editor.putInt("a", earnedPoints);
                editor.commit();
                points= preferences.getInt("a",0);
                Rs.setText("Points:"+points);

            }
        });
        rewarded_ad.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                // Reloads so entry 6 can pass isAdLoaded again.
                rewarded_ad.loadAd();
            }
        });
        rewarded_ad.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String error) {

            }
        });
        rewarded_ad.setOnVideoEndedCallback(new OnVideoEnded() {
            @Override
            public void videoEnded() {

            }
        });
    }



    //Interstitial Ad
    private void loadInterstitialAd() {
        // Replaces the Facebook interstitial object. It is called only from onCreate, so this is
        // its only load.
        interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        // Set a listener to get notified on changes or when the user interact with the ad.
        interstitialAd.setAdListener(this);
        interstitialAd.loadAd();
    }

    //Video Ad
    private void loadRewardedVideo() {
        // Builds a fresh request each time. Called from onCreate and after every close.
        mAd.loadAd("YOUR_ADMOB_REWARDED_AD_UNIT_ID",
                new AdRequest.Builder().build());
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {
        // Reloads so entry 2's isLoaded check can succeed again.
        loadRewardedVideo();
    }

    public void Rewared()
    {
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {

        // Only a toast. The points for entry 2 were already added before the video was shown.
        Toast t= Toast.makeText(this,"reward ",Toast.LENGTH_SHORT);
        t.show();
    }

    @Override

    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }



    @Override

    public void onInterstitialDisplayed(Ad ad) {

    }



    @Override

    public void onInterstitialDismissed(Ad ad) {



    }



    @Override

    public void onError(Ad ad, AdError adError) {



    }



    @Override

    public void onAdLoaded(Ad ad) {

        // Shows the Facebook interstitial as soon as a load completes. Its only load starts in
        // onCreate, so it appears soon after the screen opens.
        interstitialAd.show();

    }



    @Override

    public void onAdClicked(Ad ad) {



    }



    @Override

    public void onLoggingImpression(Ad ad) {

    }





}
