/*
 * Declares two no-argument void callbacks an implementer supplies; it holds no state and sets no
 * call order.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.ads;

public interface InterstitialClosedListenerMaster {

    void onInterstitialClosed();

    void onInterstitialFailedToShow();

}
