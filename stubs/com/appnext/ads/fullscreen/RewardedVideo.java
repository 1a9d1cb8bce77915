// Stand-in for the Appnext ad SDK (com.appnext): no network, no ids checked.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;

import standin.StandInAd;

/**
 * Holds one StandInAd per placement id. Every load succeeds on a later main-looper turn. Opened
 * fires right after the dialog appears, and dismissing it fires videoEnded and then closed, so
 * each load allows one show.
 */
public class RewardedVideo {
    private final StandInAd ad;
    private OnAdLoaded onAdLoaded;
    private OnAdOpened onAdOpened;
    private OnAdClicked onAdClicked;
    private OnAdClosed onAdClosed;
    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        ad = new StandInAd(context, "Appnext rewarded video " + placementId);
    }

    public void loadAd() {
        ad.load(new Runnable() {
            @Override
            public void run() {
                if (onAdLoaded != null) {
                    onAdLoaded.adLoaded();
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return ad.isLoaded();
    }

    /** Closing the video counts as watching it to the end. */
    public void showAd() {
        boolean shown = ad.show(new Runnable() {
            @Override
            public void run() {
                if (onAdClicked != null) {
                    onAdClicked.adClicked();
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                if (onVideoEnded != null) {
                    onVideoEnded.videoEnded();
                }
                if (onAdClosed != null) {
                    onAdClosed.onAdClosed();
                }
            }
        });
        if (shown && onAdOpened != null) {
            onAdOpened.adOpened();
        }
    }

    public void setOnAdLoadedCallback(OnAdLoaded onAdLoaded) {
        this.onAdLoaded = onAdLoaded;
    }

    public void setOnAdOpenedCallback(OnAdOpened onAdOpened) {
        this.onAdOpened = onAdOpened;
    }

    public void setOnAdClickedCallback(OnAdClicked onAdClicked) {
        this.onAdClicked = onAdClicked;
    }

    public void setOnAdClosedCallback(OnAdClosed onAdClosed) {
        this.onAdClosed = onAdClosed;
    }

    /** No failure is made up, so this callback is never called. */
    public void setOnAdErrorCallback(OnAdError onAdError) {
    }

    public void setOnVideoEndedCallback(OnVideoEnded onVideoEnded) {
        this.onVideoEnded = onVideoEnded;
    }
}
