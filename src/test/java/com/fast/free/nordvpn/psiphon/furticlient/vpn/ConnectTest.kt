/*
 * Drives connect and disconnect end to end. Each test serves a one-row CSV from a temp folder,
 * picks that row, and grants consent to request 201. It then reads the home screen's status text
 * and disconnect button, and OpenVPNService's static status. That status outlives the activity,
 * which lets a new home screen, or one coming back from pause, show the service's state. Other
 * cases cover a failed start, an offline connect, and connecting with no server picked.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fast.free.nordvpn.psiphon.furticlient.vpn.AppLauncher.csvRow
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.MainActivity
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.ServersActivity
import de.blinkt.openvpn.core.OpenVPNService
import de.blinkt.openvpn.core.OpenVPNThread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectTest {
    @get:Rule
    val folder = TemporaryFolder()

    private fun status(home: MainActivity) = home.findViewById<TextView>(R.id.connection_text_status).text.toString()

    private fun disconnectButton(home: MainActivity) = home.findViewById<View>(R.id.disconnect_button).visibility

    /**
     * The list is online while the row is picked. Tests that go offline do so afterwards.
     */
    private fun homeWithServer(withRemote: Boolean = true): MainActivity {
        AppLauncher.serveList(folder.root, csvRow("Japan", "JP", "10.0.0.2", withRemote))
        val home = AppLauncher.openHome().get()
        AppLauncher.pickServer(home, 0)
        return home
    }

    @Test
    fun connectStartsTheVpnAndTheBroadcastsShowItConnected() {
        val home = homeWithServer()
        AppLauncher.tap(home, R.id.connect_anim)
        val consent = shadowOf(home).nextStartedActivityForResult
        assertEquals(201, consent.requestCode)
        shadowOf(home).receiveResult(consent.intent, android.app.Activity.RESULT_OK, null)
        // The status changes as soon as consent returns, before the looper runs.
        assertEquals("Connecting...", status(home))

        AppLauncher.idle()
        // Idling lets the service run and its broadcasts reach home.
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        assertEquals("Connected", status(home))
        assertEquals(View.VISIBLE, disconnectButton(home))
        // Timer and traffic counters start at zero right after connecting.
        assertEquals("00:00:00", home.findViewById<TextView>(R.id.vpn_connection_time).text.toString())
        assertEquals("0 B", home.findViewById<TextView>(R.id.download_speed).text.toString())
        assertEquals("0 B", home.findViewById<TextView>(R.id.upload_speed).text.toString())

        // A new home screen shows the state that OpenVPNService reports.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Connected", status(again))
        assertEquals(View.VISIBLE, disconnectButton(again))
    }

    @Test
    fun disconnectAsksAndOnlyYesStopsTheVpn() {
        val home = homeWithServer()
        AppLauncher.connect(home)

        AppLauncher.tap(home, R.id.disconnect_button)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        AppLauncher.idle()
        assertEquals("Connected", status(home))
        assertEquals(View.VISIBLE, disconnectButton(home))

        AppLauncher.tap(home, R.id.disconnect_button)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(home.getString(R.string.connection_close_confirm),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Only the positive button stops the VPN.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppLauncher.idle()
        assertEquals("Disconnected", status(home))
        assertEquals(View.GONE, disconnectButton(home))
    }

    @Test
    fun aDisconnectWhileAwayShowsOnReturnAndFreesTheServerPicker() {
        AppLauncher.serveList(folder.root, csvRow("Japan", "JP", "10.0.0.2"))
        val controller = AppLauncher.openHome()
        val home = controller.get()
        AppLauncher.pickServer(home, 0)
        AppLauncher.connect(home)
        // Stopping the thread while home is paused means home misses the live updates, so the
        // resume must read the state itself.
        controller.pause()
        OpenVPNThread.stop()
        controller.resume()
        assertEquals("Disconnected", status(home))
        assertEquals(View.GONE, disconnectButton(home))
        AppLauncher.tap(home, R.id.server_selection_block)
        // Request 1055 is the server list being started for a result.
        assertEquals(1055, shadowOf(home).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun withoutNetworkConnectOnlyToasts() {
        val home = homeWithServer()
        AppLauncher.goOffline()
        AppLauncher.tap(home, R.id.connect_anim)
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast())
        // An offline connect toasts and starts nothing, not even the consent prompt.
        assertNull(shadowOf(home).nextStartedActivity)
    }

    @Test
    fun aConfigWithNoRemoteLeavesTheVpnStopped() {
        val home = homeWithServer(withRemote = false)
        AppLauncher.connect(home)
        // A config with no remote line leaves the service unstarted, so the status stays null.
        assertNull(OpenVPNService.getStatus())
        assertEquals(View.GONE, disconnectButton(home))
        // Not started, so connect asks again rather than toasting.
        AppLauncher.tap(home, R.id.connect_anim)
        // The prompt comes up again because no VPN is running.
        assertEquals(201, shadowOf(home).nextStartedActivityForResult.requestCode)
    }

    @Test
    fun connectWithNoServerOpensTheList() {
        val home = AppLauncher.openHome().get()
        AppLauncher.tap(home, R.id.connect_anim)
        // With no server saved or picked, connect sends the user to the list instead.
        assertEquals(ServersActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
