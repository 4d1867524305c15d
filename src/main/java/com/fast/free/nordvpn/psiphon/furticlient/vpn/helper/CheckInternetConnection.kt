/*
 * Reports connectivity from the active network's connected flag. The class method only forwards to
 * the top-level function.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.helper

import android.content.Context
import android.net.ConnectivityManager

class CheckInternetConnection {
    fun netCheck(context: Context): Boolean = isInternetConnected(context)
}

/** Whether the device has a connected network. */
fun isInternetConnected(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network gives false.
    return manager.activeNetworkInfo?.isConnected == true
}
