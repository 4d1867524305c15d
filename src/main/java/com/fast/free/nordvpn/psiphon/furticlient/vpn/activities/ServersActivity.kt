/*
 * Fetches the server list on a worker thread, parses the CSV in the companion object, and hands
 * the result to the main thread for the adapter. loadServers turns the swipe spinner on, and the
 * main-thread callback always turns it off, whether or not the fetch worked. A tapped row sends
 * its Server back to the activity that started this one for a result.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.activities

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.fast.free.nordvpn.psiphon.furticlient.vpn.BuildConfig
import com.fast.free.nordvpn.psiphon.furticlient.vpn.adapter.ServerListAdapter
import com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding.ActivityChangeServerBinding
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.Server
import com.fast.free.nordvpn.psiphon.furticlient.vpn.utils.toast
import java.io.IOException
import java.net.URL
import kotlin.concurrent.thread

/**
 * The server list: read from the server-list API off the main thread. A tapped row ends the screen
 * with RESULT_OK and the Server as "serverextra".
 */
class ServersActivity : AppCompatActivity() {
    private lateinit var serversBinding: ActivityChangeServerBinding
    private val adapter = ServerListAdapter { server ->
        setResult(RESULT_OK, Intent().putExtra("serverextra", server))
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serversBinding = ActivityChangeServerBinding.inflate(layoutInflater)
        setContentView(serversBinding.root)

        serversBinding.recyclerview.layoutManager = LinearLayoutManager(this)
        serversBinding.recyclerview.adapter = adapter
        serversBinding.backBtn.setOnClickListener { finish() }
        serversBinding.changeServerRefreshBtn.setOnClickListener { loadServers() }
        serversBinding.swipeRefresh.setOnRefreshListener { loadServers() }
        loadServers()
    }

    private fun loadServers() {
        serversBinding.swipeRefresh.isRefreshing = true
        // Network reads may not run on the main thread, so the fetch and the parse run on a new
        // thread. Every refresh tap or swipe starts another thread.
        thread {
            val servers = try {
                // Only an IOException becomes null, which the UI step treats as failure. A
                // well-formed CSV with no server rows gives an empty list, so the list empties and
                // no toast shows.
                parseServers(URL(serverListUrl()).readText())
            } catch (e: IOException) {
                null
            }
            // Views may only be touched on the main thread, so the spinner and adapter updates are
            // posted back to it.
            runOnUiThread {
                serversBinding.swipeRefresh.isRefreshing = false
                if (servers != null) {
                    adapter.setServers(servers)
                } else {
                    toast(this, "Unable to load the server list")
                }
            }
        }
    }

    companion object {
        /** The system property "vpn.gate.api" points the list at another source, such as this machine. */
        private fun serverListUrl(): String = System.getProperty("vpn.gate.api", BuildConfig.VPN_GATE_API)

        /**
         * The API's CSV: a "*vpn_servers" line, a "#HostName,IP,..." header, one row a server with
         * its OpenVPN config in base64 as the last of 15 columns, and "*" at the end. Lines that are
         * not server rows are skipped.
         */
        private fun parseServers(csv: String): List<Server> = csv.lineSequence()
            .filter { !it.startsWith("*") && !it.startsWith("#") }
            .map { it.trim().split(",") }
            .filter { it.size >= 15 }
            .map { row ->
                val config = String(Base64.decode(row.last(), Base64.DEFAULT))
                Server(row[0], row[1], row[2], row[3], row[4], row[5], row[6], config)
            }
            .toList()
    }
}
