/*
 * Declares two no-argument void callbacks for implementers; the interface holds no state.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.ads;

public interface InterstitialLoadedListenerMaster {

    void onInterstitialLoaded();
    void onInterstitialFailed();

}
