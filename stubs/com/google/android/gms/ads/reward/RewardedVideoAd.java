// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: no network, no ids checked.
package com.google.android.gms.ads.reward;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import standin.StandInAd;

/**
 * Unlike AdMob, whose RewardedVideoAd is an interface got from
 * MobileAds.getRewardedVideoAdInstance, this is a class built directly. Every load succeeds on a
 * later main-looper turn.
 */
public class RewardedVideoAd {
    private final Context context;
    private StandInAd ad;
    private RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context) {
        this.context = context;
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest request) {
        ad = new StandInAd(context, "AdMob rewarded video " + adUnitId);
        ad.load(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return ad != null && ad.isLoaded();
    }

    /** Closing the video counts as watching it to the end. */
    public void show() {
        if (ad == null || !ad.show(null, new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewarded(new RewardItem() {
                    });
                    listener.onRewardedVideoAdClosed();
                }
            }
        })) {
            return;
        }
        if (listener != null) {
            listener.onRewardedVideoAdOpened();
            listener.onRewardedVideoStarted();
        }
    }
}
