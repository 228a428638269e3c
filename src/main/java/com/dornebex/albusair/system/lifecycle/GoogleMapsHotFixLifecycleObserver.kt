/*
 * Deletes four named files from the app's files directory on the first ON_CREATE, then records a
 * "fixed" flag in a private preferences file so that later creates skip the deletion. The Context
 * is resolved lazily through Koin on first access, and onCreate returns that same Context.
 */
package com.dornebex.albusair.system.lifecycle

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import java.io.File

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class GoogleMapsHotFixLifecycleObserver : LifecycleObserver, KoinComponent {

    private val context: Context by inject()

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate(): Context {
        val context = this.context
        try {
            val prefs =
                this.context.getSharedPreferences("google_bug_154855417", Context.MODE_PRIVATE)
            // File.delete returns false for a missing file instead of throwing, so files that are
            // already gone still let the flag be written below.
            if (!prefs.contains("fixed")) {
                val corruptedZoomTables = File(context.filesDir, "ZoomTables.data")
                val corruptedSavedClientParameters =
                    File(context.filesDir, "SavedClientParameters.data.cs")
                val corruptedParametersData = File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data." + context.packageName
                )
                val corruptedParametersDataV1 = File(
                    context.filesDir,
                    "DATA_ServerControlledParametersManager.data.v1." + context.packageName
                )
                corruptedZoomTables.delete()
                corruptedSavedClientParameters.delete()
                corruptedParametersData.delete()
                corruptedParametersDataV1.delete()
                // The flag is written only if every step above completes; an exception skips it
                // silently, so the deletion is tried again on the next ON_CREATE.
                prefs.edit().putBoolean("fixed", true).apply()
            }
        } catch (thr: Exception) {
            // Continue
        }
        return context
    }
}
