/*
 * Binds drawer rows from a list fixed at construction. The highlighted position is also fixed, so
 * changing it means building a new adapter. No click handler is set on any row, so taps on the
 * menu have to be caught outside this adapter.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fast.free.nordvpn.psiphon.furticlient.vpn.R
import com.fast.free.nordvpn.psiphon.furticlient.vpn.databinding.RowNavDrawerBinding
import com.fast.free.nordvpn.psiphon.furticlient.vpn.model.NavigationItemModel

/** The drawer menu's rows: each item's icon and title, the highlighted row's title in yellow. */
class MenuDrawerAdapter(
    private val items: ArrayList<NavigationItemModel>,
    private val highlightItemPos: Int
) : RecyclerView.Adapter<MenuDrawerAdapter.RowHolder>() {

    class RowHolder(val binding: RowNavDrawerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(RowNavDrawerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        holder.binding.navigationIcon.setImageResource(item.icon)
        holder.binding.navigationTitle.text = item.title
        /**
         * An index outside the list, such as -1, highlights nothing. With 0, only the first title
         * turns yellow.
         */
        val color = if (position == highlightItemPos) R.color.app_yellow_color else R.color.white
        /**
         * setTextColor takes an ARGB value rather than a resource id, so the id is resolved
         * against the row's context first.
         */
        holder.binding.navigationTitle.setTextColor(ContextCompat.getColor(holder.itemView.context, color))
    }

    override fun getItemCount(): Int = items.size
}
