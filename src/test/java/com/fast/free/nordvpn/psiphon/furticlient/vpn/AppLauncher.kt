package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.fast.free.nordvpn.psiphon.furticlient.vpn.activities.MainActivity
import de.blinkt.openvpn.core.OpenVPNService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Starts the app as Android does: the manifest's launcher activity, then its Start button. */
object AppLauncher {
    val context: Context get() = RuntimeEnvironment.getApplication()

    fun goOffline() {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(manager).setActiveNetworkInfo(null)
    }

    /** The launcher activity of the manifest, created but with the interstitial's answer not yet in. */
    fun startLauncher(): ActivityController<Activity> {
        // The VPN stand-in keeps its state across tests in one JVM; a new start begins disconnected.
        OpenVPNService.setDefaultStatus()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(launcher, intent).setup()
    }

    /** Launcher, then Start: the home screen as the user reaches it. */
    fun openHome(): ActivityController<MainActivity> {
        val splash = startLauncher().get()
        idle()
        splash.findViewById<android.view.View>(R.id.m_start_btn).performClick()
        return Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup()
    }

    /** Runs what the main thread has due within the next second, such as the interstitial's answer. */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}
