/*
 * Shows the message as a short-duration toast using the given context.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.utils

import android.content.Context
import android.widget.Toast

fun toast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
