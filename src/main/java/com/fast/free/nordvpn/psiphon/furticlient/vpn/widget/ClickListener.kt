/*
 * The callback that receives a tapped row's view and adapter position.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.widget

import android.view.View

interface ClickListener {
    fun onClick(view: View, position: Int)
}
