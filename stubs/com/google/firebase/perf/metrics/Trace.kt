// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), written for this
// project: start/stop measure the elapsed time and log it.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import android.util.Log

class Trace internal constructor(private val name: String) {
    private var startedAt = -1L

    fun start() {
        startedAt = SystemClock.elapsedRealtime()
    }

    fun stop() {
        if (startedAt >= 0) Log.d("FirebasePerf", "$name: ${SystemClock.elapsedRealtime() - startedAt} ms")
        startedAt = -1L
    }
}
