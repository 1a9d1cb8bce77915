// Stand-in for the Facebook Audience Network SDK (com.facebook.ads): no network, no ids checked.
package com.facebook.ads;

import android.content.Context;

import standin.StandInAd;

public class InterstitialAd implements Ad {
    private final StandInAd ad;
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
        ad = new StandInAd(context, "Facebook interstitial " + placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ad.load(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public boolean show() {
        boolean shown = ad.show(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdClicked(InterstitialAd.this);
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        // onLoggingImpression and onError are never called in this stub, unlike the Facebook SDK,
        // which reports impressions and failures through them.
        if (shown && listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return shown;
    }
}
