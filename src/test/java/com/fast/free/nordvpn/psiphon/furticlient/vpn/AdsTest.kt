/*
 * Checks how ads gate navigation in both network states. Online, the banner carries the configured
 * unit id, and the server list opens only after the main thread runs the interstitial's close.
 * Offline, the load fails, yet Start still appears, the banner is hidden, and a server-block tap
 * opens the list at once without idling.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.view.View
import android.widget.FrameLayout
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.ServersActivity
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @Test
    fun onlineTheBannerLoadsAndTheInterstitialClosesBeforeTheListOpens() {
        val home = AppLauncher.openHome().get()
        AppLauncher.idle()
        val banner = home.findViewById<FrameLayout>(R.id.home_banner_contaienr).getChildAt(0) as AdView
        assertEquals(home.getString(R.string.vpn_app_banner), banner.adUnitId)

        home.findViewById<View>(R.id.server_selection_block).performClick()
        // Nothing starts on the click itself. The list waits for the interstitial.
        assertNull(shadowOf(home).nextStartedActivity)
        AppLauncher.idle()
        assertEquals(ServersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineTheBannerIsHiddenStartStillShowsAndGatedActionsRunAtOnce() {
        AppLauncher.goOffline()
        val splash = AppLauncher.startLauncher()
        AppLauncher.idle()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.m_start_btn).visibility)

        val home = AppLauncher.openHome(splash).get()
        assertEquals(View.GONE, home.findViewById<View>(R.id.home_banner_contaienr).visibility)
        home.findViewById<View>(R.id.server_selection_block).performClick()
        // There was no idle between the click and this check, so the list started right away.
        assertEquals(ServersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
