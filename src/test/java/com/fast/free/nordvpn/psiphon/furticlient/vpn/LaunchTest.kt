/*
 * Checks the launcher flow end to end: the launcher activity first shows its progress bar with
 * Start hidden, swaps the two after AppLauncher.idle(), and on a Start click opens MainActivity
 * and finishes itself.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.view.View
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.MainActivity
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun launcherShowsProgressThenStartWhichOpensHome() {
        val splash = AppLauncher.startLauncher()
        assertTrue(splash is SplashActivity)
        val progress = splash.findViewById<View>(R.id.m_proegress_bar)
        val start = splash.findViewById<View>(R.id.m_start_btn)
        assertEquals(View.VISIBLE, progress.visibility)
        assertEquals(View.GONE, start.visibility)

        // The swap is not seen until idle() is called, so the asserts above check the state before
        // it and those below the state after it.
        AppLauncher.idle()
        assertEquals(View.GONE, progress.visibility)
        assertEquals(View.VISIBLE, start.visibility)

        start.performClick()
        // If Start opened nothing, nextStartedActivity is null and this line throws instead of
        // failing an assert.
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
