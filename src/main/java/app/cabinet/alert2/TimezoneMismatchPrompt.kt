/*
 * Shows a once-a-day dialog when the device's time zone disagrees with the practice data.
 * isTriggeredBy checks the event, the feature flag, the consistency predicate and the scheduler.
 * show logs the event and records the run before building the dialog, which offers a later button
 * and a link to the system date settings.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.provider.Settings
import app.di.AlertModule
import app.dialog.DialogBuilder
import app.time.DateTimeProvider
import com.dornebex.albusair.R
import com.dornebex.albusair.deciders.feature.FeatureDecider
import predicate.Predicate
import scheduling.Scheduler

/**
 * Tells the user that the device's time zone differs from the one the practice data was recorded in,
 * at most once a day, and offers the system date settings.
 */
class TimezoneMismatchPrompt(
        private val dateTimeProvider: DateTimeProvider,
        private val featureStateDecider: FeatureDecider,
        private val analytics: Analytics,
        private val isTimezoneConsistentPredicate: Predicate<Void?>,
        private val scheduler: Scheduler = AlertModule.inconsistentTimezoneAlert
) : Reminder {

    override fun show(context: Context) {
        analytics.logEvent("inconsistent_timezone_popup", null)
        // Marked done before the dialog appears, so the next daily check skips it whichever button
        // the user taps, or none.
        scheduler.finish(true, dateTimeProvider.now())
        DialogBuilder(context)
                .setTitle(R.string.timezone_mismatch_title)
                .setMessage(R.string.timezone_mismatch_message)
                .setFirstButton(R.string.timezone_mismatch_later)
                .setThirdButton(R.string.timezone_mismatch_settings) {
                    context.startActivity(Intent(Settings.ACTION_DATE_SETTINGS))
                }
                .show()
    }

    /**
     * Only an ignored alert event triggers it. The checks short-circuit in order, so the scheduler
     * is asked only when the feature is on and the time zones differ.
     */
    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean = alertEvent is AppAlertEvent.Ignored
            && featureStateDecider.isEnabled(FeatureDecider.Feature.INCONSISTENT_TIMEZONE)
            && !isTimezoneConsistentPredicate.apply(null)
            && scheduler.canRun(dateTimeProvider.now())
}
