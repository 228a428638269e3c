package com.dornebex.albusair.utils

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Intercepts every touch on the list and reports it as a click on the list itself.
fun RecyclerView.setClickListener(clickListener: View.OnClickListener) {
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            clickListener.onClick(rv)
            // Returning true takes over the whole gesture, so items and scrolling never get
            // touches. onClick fires as the touch starts, not on release.
            return true
        }
    })
}
