/*
 * A broadcast receiver that makes the patient form tab visible on any broadcast, ignoring the
 * context and the intent.
 */
package com.dornebex.albusair.views.tabs

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PatientFormTabReceiver internal constructor(private val patientFormTabView: PatientFormTabView) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        patientFormTabView.updateTabVisibility(true)
    }
}
