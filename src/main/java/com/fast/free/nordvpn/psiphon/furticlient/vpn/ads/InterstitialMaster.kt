/*
 * Keeps at most one loaded interstitial in a process-wide field. loadInterstitial fills the field
 * and reports to its listener. showInterstitial takes the ad out of the field before showing it,
 * so a later show needs a new load. The end of the show is reported through the separate listener
 * slot, which is read only when the ad is dismissed or fails to show.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.ads

import android.app.Activity
import android.content.Context
import com.fast.free.nordvpn.psiphon.furticlient.vpn.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads one interstitial and shows it once. The end of the show reaches the listener that
 * InterstitialClosedListenerImplementerMaster holds at that time, which the caller sets right
 * after showInterstitial returns.
 */
object InterstitialMaster {
    private var interstitialAd: InterstitialAd? = null

    val isAlreadyLoaded: Boolean
        get() = interstitialAd != null

    fun loadInterstitial(context: Context, listener: InterstitialLoadedListenerMaster) {
        InterstitialAd.load(
            context,
            context.getString(R.string.vpn_interstitial_id),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The qualifier is needed because the callback's parameter has the same name
                    // as the field.
                    this@InterstitialMaster.interstitialAd = interstitialAd
                    listener.onInterstitialLoaded()
                }

                override fun onAdFailedToLoad(loadAdError: AdError) {
                    // No parameter shadows the name here, so this clears the object's field.
                    interstitialAd = null
                    listener.onInterstitialFailed()
                }
            })
    }

    fun showInterstitial(activity: Activity) {
        val ad = interstitialAd ?: return
        // Clearing before show means a second call without a new load returns at once and tells no
        // listener.
        interstitialAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // The slot is read at dismissal, so a listener set after show() returns is still
                // the one told.
                InterstitialClosedListenerImplementerMaster.listener?.onInterstitialClosed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                InterstitialClosedListenerImplementerMaster.listener?.onInterstitialFailedToShow()
            }
        })
        ad.show(activity)
    }
}
