package com.fast.free.nordvpn.psiphon.furticlient.vpn.model

/** One row of the drawer menu: its icon's drawable id and its title. */
data class NavigationItemModel(val icon: Int, val title: String)
