/*
 * Saves and restores one Server as eight string keys in a private preferences file. saveServer
 * always writes all eight keys in one edit, so the presence of the IP key marks a saved server.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.helper

import android.content.Context
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.Server

/** Keeps the last picked server in the app's SharedPreferences, one key a field. */
class SharedPreference(context: Context) {
    private val prefs = context.getSharedPreferences("saved_server", Context.MODE_PRIVATE)

    fun saveServer(server: Server) {
        // apply updates the in-memory values at once and writes to disk later.
        prefs.edit()
            .putString("hostName", server.hostName)
            .putString("ipAddress", server.ipAddress)
            .putString("score", server.score)
            .putString("ping", server.ping)
            .putString("speed", server.speed)
            .putString("countryLong", server.countryLong)
            .putString("countryShort", server.countryShort)
            .putString("ovpnConfigData", server.ovpnConfigData)
            .apply()
    }

    /**
     * This relies on saveServer always writing this key along with the others.
     */
    fun isPrefsHasServer(): Boolean = prefs.contains("ipAddress")

    /**
     * Any key that is missing reads as an empty string rather than null.
     */
    fun getServer(): Server = Server(
        prefs.getString("hostName", ""),
        prefs.getString("ipAddress", ""),
        prefs.getString("score", ""),
        prefs.getString("ping", ""),
        prefs.getString("speed", ""),
        prefs.getString("countryLong", ""),
        prefs.getString("countryShort", ""),
        prefs.getString("ovpnConfigData", "")
    )
}
