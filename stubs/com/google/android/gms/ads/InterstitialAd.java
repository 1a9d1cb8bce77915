// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: no network, no ids checked.
package com.google.android.gms.ads;

import android.content.Context;

import standin.StandInAd;

public class InterstitialAd {
    private final Context context;
    private StandInAd ad;
    private AdListener listener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Each call builds a new ad in this stub, unlike AdMob, which lets the unit id be set only
     * once.
     */
    public void setAdUnitId(String adUnitId) {
        ad = new StandInAd(context, "AdMob interstitial " + adUnitId);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        ad.load(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return ad.isLoaded();
    }

    public void show() {
        ad.show(null, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }
        });
    }
}
