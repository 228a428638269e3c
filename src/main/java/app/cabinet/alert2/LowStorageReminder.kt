/*
 * Reacts to an Ignored alert event when free storage is below a configured threshold. A full
 * dialog appears at most once per configured interval, tracked by a timestamp in
 * SharedPreferences. Inside that interval, only a timed snackbar appears instead. The threshold is
 * read once, while the interval is re-read from config on every show.
 */
package app.cabinet.alert2

import alert.AppAlertEvent
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import app.config3.AppConfig
import app.device.checks.DeviceChecks
import app.ids.ResourceIds
import app.snackbar.TimedSnackbar
import app.time.DateTimeProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class LowStorageReminder(
        private val deviceInspector: DeviceChecks,
        private val preferences: SharedPreferences,
        private val remoteConfig: AppConfig,
        private val dateTimeProvider: DateTimeProvider
) : Reminder {

    override fun show(context: Context) {
        val now = dateTimeProvider.now().time
        // The stored time defaults to 0. With the last alert at 1,000,000 ms and a 2-hour interval
        // (7,200,000 ms), the dialog appears only once now exceeds 8,200,000.
        val lastAlertAt = preferences.getLong("checking-free-space-last", 0) + alertMinIntervalMillis
        if (now > lastAlertAt) {
            // The timestamp is saved before the dialog shows, so the throttle applies even if the
            // dialog is never acknowledged.
            preferences.edit()
                    .putLong("checking-free-space-last", now)
                    .apply()
            AlertDialog.Builder(context).apply {
                setTitle(ResourceIds.ib)
                setMessage(ResourceIds.Hz)
                setPositiveButton(ResourceIds.ea, null)
                show()
            }
        } else {
            (context as? Activity)?.run {
                TimedSnackbar.make(this, ResourceIds.ib, ResourceIds.Iz).show()
            }
        }
    }

    override fun isTriggeredBy(alertEvent: AppAlertEvent): Boolean = alertEvent is AppAlertEvent.Ignored
            && hasLowFreeSpace()

    /**
     * The threshold is compared directly against megabytes, with no unit conversion.
     */
    private fun hasLowFreeSpace(): Boolean = deviceInspector.getAvailableStorageMb() < storageFreeSpaceThreshold

    /**
     * As a getter, it reads config on every access, unlike the threshold, which is fixed at first
     * use.
     */
    private val alertMinIntervalMillis: Long
        get() {
            val key = "storage_alert_min_interval_in_hours"
            val millis = remoteConfig.getLong(key)
            return TimeUnit.HOURS.toMillis(millis)
        }

    private companion object : KoinComponent {

        private val storageFreeSpaceThreshold: Long = run {
            val key = "storage_free_space_threshold_to_run"
            val appConfig: AppConfig = get()
            appConfig.getLong(key)
        }

    }

}
