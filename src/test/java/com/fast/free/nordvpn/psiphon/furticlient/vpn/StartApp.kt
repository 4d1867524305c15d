/*
 * Walks the visible view tree of the home screen, and, with vpn.gate.api set, of each server row,
 * collecting the non-empty texts in child order and printing them joined by " | "; nothing is
 * asserted, so the test reports what the screens show rather than checking it.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The README's start: the manifest's launcher activity, started as Android does, then Start; it
 * prints the texts that the home screen shows. With -Dvpn.gate.api set (the server-list stand-in),
 * it also taps the server block and prints the list's rows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    private fun texts(view: View): List<String> = when {
        // isShown is false when the view or any ancestor is hidden, so a hidden view drops its
        // whole subtree.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotEmpty() -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun start() {
        val home = AppLauncher.openHome().get()
        println("Home screen: " + texts(home.findViewById(R.id.content_main)).joinToString(" | "))
        if (System.getProperty("vpn.gate.api") != null) {
            val list = AppLauncher.openList(home)
            val rows = list.findViewById<ViewGroup>(R.id.recyclerview)
            (0 until rows.childCount).forEach { println("Server: " + texts(rows.getChildAt(it)).joinToString(" | ")) }
        }
    }
}
