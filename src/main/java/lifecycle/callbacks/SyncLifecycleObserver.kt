/*
 * Times the first form screen, as judged by isFormPredicate, and keeps sync out of the way while
 * forms are open. Every created form aborts the sync trigger, but only the first one sets
 * currentActivity, records whether a sync was running and starts the chronometer. Destroying that
 * same activity stops the timer and logs the duration only if a sync was running at its start.
 * Once no form is tracked, a finishing form schedules the next sync, and onStop stops the trigger
 * only in that state.
 */
package lifecycle.callbacks

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.sync5.SyncEvent
import app.sync5.SyncObserver
import app.sync5.SyncTrigger
import analytics.Analytics
import predicate.Predicate
import sync.stats.Chronometer
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.activitySimpleName
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent

class SyncLifecycleObserver(

    private val syncScheduler: SyncTrigger,
    private val analytics: Analytics,

    private val chronometer: Chronometer,
    private val syncObserver: SyncObserver,

    private val isFormPredicate: Predicate<Activity>

) : BaseLifecycleCallbacks(), DefaultLifecycleObserver, KoinComponent {

    private var currentActivity: Activity? = null

    private var syncWasRunning: Boolean = false

    /**
     * If the activity has no simple name, the bundle stays empty. A null time leaves out the
     * duration, which is truncated to whole seconds, for example 90500 ms gives 90.
     */
    private fun reportFormDuration(activity: Activity, timeInMillis: Long?) {
        analytics.logEvent("network_form_filling_duration", Bundle().apply {
            activity.activitySimpleName?.let { activityName ->
                withString("form_name", activityName)
                timeInMillis?.let { millis -> withInt("duration_num", TimeUnit.MILLISECONDS.toSeconds(millis).toInt()) }
            }
        })
    }

    /**
     * @see BaseLifecycleCallbacks.onActivityCreated
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (isFormPredicate.apply(activity)) {
            // Nested forms don't restart tracking: a second form opened over the first leaves
            // currentActivity, syncWasRunning and the start time unchanged.
            if (currentActivity == null) {
                currentActivity = activity
                syncWasRunning = syncObserver.isRunning
                chronometer.start()
            }
            activity.activitySimpleName?.let { activityName ->
                syncScheduler.abort(SyncEvent.LaunchForm(activityName))
            }
        }
    }

    /**
     * @see BaseLifecycleCallbacks::onActivityDestroyed
     */
    override fun onActivityDestroyed(activity: Activity) {
        if (isFormPredicate.apply(activity)) {
            // Destroying a nested form leaves the chronometer running for the tracked one.
            if (activity == currentActivity) {
                val time = chronometer.stop()
                currentActivity = null
                if (syncWasRunning) {
                    reportFormDuration(activity = activity, timeInMillis = time)
                    syncWasRunning = false
                }
            }
            // A form destroyed for a configuration change is not finishing, so it schedules
            // nothing.
            if (currentActivity == null && activity.isFinishing) {
                // schedule next process via registred SyncTrigger
                syncScheduler.schedule()
            }
        }
    }

    /**
     * @see DefaultLifecycleObserver::onStop
     */
    override fun onStop(owner: LifecycleOwner) {
        // While a form is tracked, the trigger keeps its state and the form's destroy path decides
        // about scheduling.
        if (currentActivity == null) {
            syncScheduler.stop()
        }
    }
}
