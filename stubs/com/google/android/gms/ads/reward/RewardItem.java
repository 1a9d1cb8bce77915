// Stand-in for the AdMob SDK (com.google.android.gms.ads), not served here: no network, no ids checked.
package com.google.android.gms.ads.reward;

/**
 * No getType or getAmount in this stub, unlike AdMob's RewardItem.
 */
public interface RewardItem {
}
