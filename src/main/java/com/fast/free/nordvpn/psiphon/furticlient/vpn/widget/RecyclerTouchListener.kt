/*
 * Watches the RecyclerView's touch stream without taking it over. A gesture detector decides which
 * event completes a single tap, and that event reports the row under the finger.
 */
package com.fast.free.nordvpn.psiphon.furticlient.vpn.widget

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Reports a tap on a row of the RecyclerView with that row's adapter position. */
class RecyclerTouchListener(context: Context, private val clickListener: ClickListener) :
    RecyclerView.OnItemTouchListener {

    private val gestureDetector =
        GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // Returning true makes the detector report true for the up event of a tap, so each tap
            // reports once.
            override fun onSingleTapUp(e: MotionEvent): Boolean = true
        })

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // A touch between or outside the rows finds no child and reports nothing.
        val child = rv.findChildViewUnder(e.x, e.y)
        if (child != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child))
        }
        // Returning false leaves every event to the RecyclerView, so scrolling still works.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
