// Stand-in for the ad SDK's interstitial load callback (see InterstitialAd).
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    /**
     * The SDK's method takes a LoadAdError.
     */
    public void onAdFailedToLoad(AdError loadAdError) {
    }
}
