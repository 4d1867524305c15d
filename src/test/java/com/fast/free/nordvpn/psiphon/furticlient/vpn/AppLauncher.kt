/*
 * Helpers that drive the app through Robolectric the way a user would. They launch from the
 * manifest, wait on the main looper, and serve a server CSV from a temp file through the system
 * property the list reads. They also pick a row and hand its result back to home, and grant VPN
 * consent. The tests chain these helpers: serveList, then openHome, pickServer and connect.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.util.Base64
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.MainActivity
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.ServersActivity
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** Starts the app as Android does: the manifest's launcher activity, then its Start button. */
object AppLauncher {
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun goOffline() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, isInternetConnected reports false.
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    /** The launcher activity of the manifest, created, with the interstitial's answer not yet in. */
    fun startLauncher(): Activity {
        // The VPN stand-in keeps its state across tests in one JVM; a new start begins disconnected.
        OpenVPNService.setDefaultStatus()
        // Reading the launcher from the manifest means the tests follow whichever activity the
        // manifest declares.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs create, start and resume, so the activity is visible and interactive.
        return Robolectric.buildActivity(launcher, intent).setup().get()
    }

    /** Launcher, then Start: the home screen as the user reaches it. */
    fun openHome(splash: Activity = startLauncher()): ActivityController<MainActivity> {
        // Lets the interstitial's answer arrive so that Start is visible before the click.
        idle()
        splash.findViewById<View>(R.id.m_start_btn).performClick()
        // Home is built from the intent the splash really started.
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /** Runs what the main thread has due within the next second, such as the interstitial's answer. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle()
    }

    /** A server row of the API's CSV; its OpenVPN config names the server as its remote unless told not to. */
    fun csvRow(country: String, short: String, ip: String, withRemote: Boolean = true): String {
        val config = "client\ndev tun\nproto tcp\n" + (if (withRemote) "remote $ip 443\n" else "")
        // NO_WRAP keeps the base64 on one line. Wrapped output would split the CSV row across
        // lines.
        val base64 = Base64.encodeToString(config.toByteArray(), Base64.NO_WRAP)
        return "vpn$short,$ip,1000,12,25000000,$country,$short,3,600,10,1000,2weeks,op,,$base64"
    }

    /** Points the app's server list at a local file holding these lines between the API's header and end mark. */
    fun serveList(dir: File, vararg lines: String) {
        val file = File(dir, "servers.csv")
        file.writeText("*vpn_servers\n#HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,NumVpnSessions," +
            "Uptime,TotalUsers,TotalTraffic,LogType,Operator,Message,OpenVPN_ConfigData_Base64\n" +
            lines.joinToString("\n") + "\n*\n")
        // A file URI works with URL.readText, so the list loads from disk rather than the network.
        System.setProperty("vpn.gate.api", file.toURI().toString())
    }

    /** Taps the server block and opens the list that it starts, once the list has loaded. */
    fun openList(home: MainActivity): ServersActivity {
        tap(home, R.id.server_selection_block)
        val started = shadowOf(home).nextStartedActivityForResult
        // Clearing the queue lets later checks see only activities started after this point.
        shadowOf(home).clearNextStartedActivities()
        val list = Robolectric.buildActivity(ServersActivity::class.java, started.intent).setup().get()
        waitForList(list)
        return list
    }

    /**
     * The fetch runs on a real background thread. The loop sleeps in real time and drains the main
     * looper until the spinner stops or 10 seconds pass.
     */
    fun waitForList(list: ServersActivity) {
        val refresh = list.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        val deadline = System.currentTimeMillis() + 10_000
        do {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        } while (refresh.isRefreshing && System.currentTimeMillis() < deadline)
        // Runs anything the result callback posted.
        idle()
    }

    /** Picks row [row] of the list and hands the result back to the home screen as Android does. */
    fun pickServer(home: MainActivity, row: Int) {
        val list = openList(home)
        // With an unscrolled list, child index and adapter position match. The click runs the
        // adapter's callback, which sets the result and finishes the activity.
        list.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerview).getChildAt(row).performClick()
        val result = shadowOf(list)
        // The result is delivered through home's onActivityResult.
        shadowOf(home).receiveResult(
            android.content.Intent(home, ServersActivity::class.java), result.resultCode, result.resultIntent)
    }

    /** Taps connect and gives the VPN consent that the system asks for (request 201). */
    fun connect(home: MainActivity) {
        tap(home, R.id.connect_anim)
        val consent = shadowOf(home).nextStartedActivityForResult
        assertEquals(201, consent.requestCode)
        shadowOf(home).clearNextStartedActivities()
        // RESULT_OK stands for the user accepting the system's VPN prompt.
        shadowOf(home).receiveResult(consent.intent, Activity.RESULT_OK, null)
        idle()
    }
}
