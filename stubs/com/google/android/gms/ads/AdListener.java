// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: no network, no ids checked.
package com.google.android.gms.ads;

/**
 * This stub has only two callbacks; AdMob's AdListener also has onAdFailedToLoad and onAdOpened.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
