/*
 * Shows a replaceable list of Server rows. setServers swaps the whole list and redraws every row.
 * Each bind formats the row through string resources and attaches a click that passes that row's
 * Server to the onPick callback given by the owner.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fast.free.nordvpn.psiphon.furticlient.vpn.R
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.Server

/** The server list's rows (server_list_item): country, IP, ping and speed; a tap picks the row. */
class ServerListAdapter(private val onPick: (Server) -> Unit) :
    RecyclerView.Adapter<ServerListAdapter.ServerHolder>() {

    /**
     * Empty until the first setServers, so the list starts with zero rows.
     */
    private var servers: List<Server> = emptyList()

    class ServerHolder(view: View) : RecyclerView.ViewHolder(view) {
        val country: TextView = view.findViewById(R.id.tv_country_name)
        val ipAddress: TextView = view.findViewById(R.id.tv_ip_address)
        val ping: TextView = view.findViewById(R.id.tv_ping)
        val speed: TextView = view.findViewById(R.id.tv_speed)
    }

    fun setServers(servers: List<Server>) {
        this.servers = servers
        // The whole list is replaced, so every visible row rebinds.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerHolder = ServerHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.server_list_item, parent, false)
    )

    override fun onBindViewHolder(holder: ServerHolder, position: Int) {
        val server = servers[position]
        val context = holder.itemView.context
        holder.country.text = server.countryLong
        holder.ipAddress.text = context.getString(R.string.format_ip_address, server.ipAddress)
        holder.ping.text = context.getString(R.string.format_ping, server.ping)
        // The API gives the speed in bits per second.
        val megabits = (server.speed.toDoubleOrNull() ?: 0.0) / 1_000_000
        // 25000000 bits per second gives 25.0. A speed that is blank or not numeric shows as 0.0.
        holder.speed.text = context.getString(R.string.format_speed, megabits)
        // A recycled holder gets a new listener on each bind, so a tap always reports the Server
        // now bound to the row.
        holder.itemView.setOnClickListener { onPick(server) }
    }

    override fun getItemCount(): Int = servers.size
}
