package alert

import android.app.Activity
import android.content.Context
import app.cabinet.alert2.Reminder
import app.services.AppServices
import com.dornebex.albusair.scenes.common.callbacks.Tag
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.utils.removeFirstItem
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

/**
 * A default implementation of a class managing app-scope
 * alerts.
 *
 * Uses the given list of reminders as alerts
 * to manage, collects the triggered ones as pending
 * and displays them once {@code allowDisplay()} is called.
 */
internal class DefaultAppAlertManager(

    /**
     * A dispatcher to dispatch coroutines on.
     */
    private val dispatcher: CoroutineDispatcher,

    /**
     * A list of reminders which are considered alerts here.
     */
    private val alerts: List<Reminder>

) : AppAlertManager, KoinComponent {

    /**
     * A list of alerts yet to be fired to the user.
     */
    private val pending = ArrayList<Reminder>()

    // Private methods

    /**
     * Tells if the given activity has
     * a callback annotation.
     *
     * @param activity An activity to do the check for.
     * May be {@code null}, in which case {@code false}
     * is returned.
     *
     * @return {@code true} if {@code activity} is not
     * {@code null} and is an annotated one.
     */
    private fun hasCallbackAnnotation(activity: Activity?): Boolean {
        // A null activity yields false; only the activity's runtime class is checked for Tag.
        return activity != null && activity.javaClass.isAnnotationPresent(Tag::class.java)
    }

    /**
     * Tells if the given event in terms of triggering alerts
     * is displayable to the user.
     *
     * @param event An event to check for.
     * Should not be {@code null}.
     *
     * @return {@code true} if the activity to which
     * the event applies is a synchronization activity
     * or has a callback annotation.
     */
    private fun isEventDisplayable(event: AppAlertEvent): Boolean {
        // The when must stay exhaustive over the sealed event type. Resumed, Paused and Stopped
        // share one rule, so a new event subclass needs its own branch here.
        return when (event) {
            // Ignored never counts as displayable, so whether it adds alerts is left to each
            // alert's trigger check.
            AppAlertEvent.Ignored -> false

            is AppAlertEvent.Resumed -> event.activity is SynchronizationActivity
                    || hasCallbackAnnotation(event.activity)

            is AppAlertEvent.Paused -> event.activity is SynchronizationActivity
                    || hasCallbackAnnotation(event.activity)

            is AppAlertEvent.Stopped -> event.activity is SynchronizationActivity
                    || hasCallbackAnnotation(event.activity)
        }
    }

    // Overridden methods

    override fun handle(event: AppAlertEvent) {

        // Returns before collecting. An alert already pending is not added twice, and a
        // displayable event adds nothing.
        CoroutineScope(dispatcher).launch {

            // Check for any alerts to fire now
            pending.addAll(alerts
                .filter { alert -> alert !in pending } // Remove if already pending
                .filter { !isEventDisplayable(event) } // Only for events that are not displayable
                .filter { alert -> alert.isTriggeredBy(event) } // Check for alert conditions
            )

        }

    }

    override fun allowDisplay(context: Context) {

        // Alerts added to pending while this loop runs are shown by the same loop.
        CoroutineScope(dispatcher).launch {

            // Display until no more alerts are present
            while (pending.isNotEmpty()) {

                // Fetch the alert and display it in the primary thread
                val alert = pending.removeFirstItem()
                // Each show completes on the primary service before the next alert is taken, so
                // alerts appear one at a time.
                withContext(AppServices.primaryService) {
                    alert.show(context)
                }

            }

        }

    }

}
