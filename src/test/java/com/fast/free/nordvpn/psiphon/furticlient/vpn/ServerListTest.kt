/*
 * Tests the server list and the home screen's server block through AppLauncher, each test first
 * serving the rows it needs from a temporary folder. One test loads, refreshes and leaves the
 * list, then picks a row and checks home; one checks the defaults before any pick and that a pick
 * reaches the next home screen; one checks the block while connected.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fast.free.nordvpn.psiphon.furticlient.vpn.AppLauncher.csvRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ServerListTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * createdFromResId is the drawable resource the image was set from, so flags are compared by
     * resource id.
     */
    private fun flag(activity: Activity) =
        shadowOf(activity.findViewById<ImageView>(R.id.server_flag_image).drawable).createdFromResId

    @Test
    fun listLoadsRefreshesAndThePickedServerShowsOnHome() {
        // Lines that are not server rows are skipped.
        AppLauncher.serveList(folder.root, csvRow("United States", "US", "10.0.0.1"), "not,a,server",
            csvRow("Japan", "JP", "10.0.0.2"))
        val home = AppLauncher.openHome().get()
        val list = AppLauncher.openList(home)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerview)
        assertEquals(2, rows.adapter!!.itemCount)
        val second = rows.getChildAt(1)
        assertEquals("Japan", second.findViewById<TextView>(R.id.tv_country_name).text.toString())
        assertEquals("IP: 10.0.0.2", second.findViewById<TextView>(R.id.tv_ip_address).text.toString())
        // csvRow is given no ping or speed here, so these two expected texts depend on what csvRow
        // writes in those fields.
        assertEquals("Ping: 12 ms", second.findViewById<TextView>(R.id.tv_ping).text.toString())
        assertEquals("Speed: 25.00 Mbps", second.findViewById<TextView>(R.id.tv_speed).text.toString())

        // A one-row list is served before the refresh, so a count of one shows that the refresh
        // fetched anew instead of keeping the two rows.
        AppLauncher.serveList(folder.root, csvRow("Canada", "CA", "10.0.0.3"))
        AppLauncher.tap(list, R.id.change_server_refresh_btn)
        AppLauncher.waitForList(list)
        assertEquals(1, rows.adapter!!.itemCount)
        AppLauncher.tap(list, R.id.back_btn)
        assertTrue(list.isFinishing)

        // The list is served again because the last one held only Canada, and index 1 must be
        // Japan for the pick.
        AppLauncher.serveList(folder.root, csvRow("United States", "US", "10.0.0.1"), csvRow("Japan", "JP", "10.0.0.2"))
        AppLauncher.pickServer(home, 1)
        assertEquals("Japan", text(home, R.id.server_flag_name))
        assertEquals("10.0.0.2", text(home, R.id.server_flag_des))
        assertEquals(R.drawable.japan_flag, flag(home))
    }

    @Test
    fun savedServerIsShownByTheNextStartAndDefaultsWhenNoneSaved() {
        val first = AppLauncher.openHome()
        assertEquals("country name", text(first.get(), R.id.server_flag_name))
        assertEquals("IP address", text(first.get(), R.id.server_flag_des))
        assertEquals(R.drawable.ic_network_symbol, flag(first.get()))

        AppLauncher.serveList(folder.root, csvRow("Korea Republic of", "KR", "10.0.0.4"))
        AppLauncher.pickServer(first.get(), 0)
        // The first screen is paused and stopped before the second opens, so the Korea row can
        // reach the second screen only by having been kept.
        first.pause().stop()

        val next = AppLauncher.openHome().get()
        assertEquals("Korea Republic of", text(next, R.id.server_flag_name))
        assertEquals("10.0.0.4", text(next, R.id.server_flag_des))
        assertEquals(R.drawable.korea_flag, flag(next))
    }

    @Test
    fun whileConnectedTheServerBlockOnlyToasts() {
        AppLauncher.serveList(folder.root, csvRow("Japan", "JP", "10.0.0.2"))
        val home = AppLauncher.openHome().get()
        AppLauncher.pickServer(home, 0)
        AppLauncher.connect(home)
        assertEquals("Connected", text(home, R.id.connection_text_status))

        AppLauncher.tap(home, R.id.server_selection_block)
        assertNull(shadowOf(home).nextStartedActivity)
        assertEquals(home.getString(R.string.disconnect_first), ShadowToast.getTextOfLatestToast())
    }
}
