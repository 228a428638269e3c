/*
 * Registers activity lifecycle callbacks on the application and lifecycle observers on the
 * process-wide lifecycle, each in the order given.
 */
package com.dornebex.albusair.utils

import android.app.Application
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Register the given [Application.ActivityLifecycleCallbacks]
 *
 * @param callbacks The callbacks to register
 */
fun Application.registerCallbacks(vararg callbacks: Application.ActivityLifecycleCallbacks) =
    callbacks.forEach { registerActivityLifecycleCallbacks(it) }

fun Application.observeProcessLifecycle(vararg observers: LifecycleObserver) {
    // An observer added after process start still receives the events needed to reach the current
    // state.
    val lifecycle = ProcessLifecycleOwner.get().lifecycle

    observers.forEach { observer ->
        lifecycle.addObserver(observer)
    }
}
