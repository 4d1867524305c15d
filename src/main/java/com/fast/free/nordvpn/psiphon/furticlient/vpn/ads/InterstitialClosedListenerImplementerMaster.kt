/*
 * A single process-wide slot. Each call replaces the previous listener, and the slot stays null
 * until the first call.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.ads

/** Holds the listener that InterstitialMaster tells when the shown interstitial ends. */
object InterstitialClosedListenerImplementerMaster {
    var listener: InterstitialClosedListenerMaster? = null
        private set

    fun setOnInterstitialClosedMaster(listener: InterstitialClosedListenerMaster) {
        this.listener = listener
    }
}
