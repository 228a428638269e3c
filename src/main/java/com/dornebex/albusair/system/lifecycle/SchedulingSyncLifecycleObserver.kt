/*
 * Schedules an appointment sync when the app goes to the background, unless the last resumed
 * activity was a form. The resume callback sets a flag that the ON_STOP handler reads, so both
 * registrations are needed for the check to work.
 */
package com.dornebex.albusair.system.lifecycle

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.checks.FormActivityChecker
import com.dornebex.albusair.sync.AppointmentSync
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks

class SchedulingSyncLifecycleObserver(
    private val syncScheduler: AppointmentSync,
    private val formChecker: FormActivityChecker<Activity>
) : BaseLifecycleCallbacks(), LifecycleObserver {

    private var formShown = false

    override fun onActivityResumed(activity: Activity) {
        // This is overwritten on every resume, so only the latest activity counts; it starts
        // false, so a stop before any resume schedules a sync.
        formShown = formChecker.isForm(activity)
    }

    // No sync is scheduled when the app goes to the background from a form
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackground() {
        if (!formShown) {
            syncScheduler.schedule()
        }
    }
}
