/*
 * Warns the user when device free space drops below a configured threshold. The space is measured
 * on the observed lifecycle's create and start events, which only raise a flag. The
 * activity-resume callback then consumes that flag in the next eligible activity and shows either
 * a dialog or a snackbar. The time of the last dialog is kept in shared preferences, so the
 * interval survives restarts.
 */
package com.dornebex.albusair.system.lifecycle

import android.app.Activity
import android.app.AlertDialog
import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.R
import com.dornebex.albusair.deciders.user.UserStateDecider
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.scenes.common.activities.SuppressAlerts
import com.dornebex.albusair.scenes.synchronization.SynchronizationActivity
import com.dornebex.albusair.services.config.AppConfig
import com.dornebex.albusair.tools.android.device.BluetoothState
import app.time.DateTimeProvider
import com.dornebex.albusair.widgets.snackbar.SnackbarFactory
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import java.util.concurrent.TimeUnit

class CheckingFreeSpaceLifecycleObserver(

        private val deviceInspector: BluetoothState,
        private val preferences: SharedPreferences,
        private val dateTimeProvider: DateTimeProvider,
        private val userStateDecider: UserStateDecider

) : BaseLifecycleCallbacks(), LifecycleObserver {
    private companion object : KoinComponent {
        /**
         * Both settings are read from AppConfig once, when the companion is first used; the
         * interval is configured in hours, so 24 becomes 86,400,000 ms.
         */
        private val freeSpaceThreshold: Long = get<AppConfig>().getLong("storage_free_space_threshold_to_run")
        private val alertIntervalMillis: Long = TimeUnit.HOURS.toMillis(get<AppConfig>().getLong("storage_alert_min_interval_in_hours"))
    }

    /**
     * Only checkFreeSpace sets this and only an eligible resume clears it, so each low-space
     * detection yields one warning.
     */
    private var shouldCheckFreeSpace = false

    // A dialog at most once per interval, a snackbar otherwise
    override fun onActivityResumed(activity: Activity) {
        // If the resumed activity is ineligible, the flag stays set and the warning waits for a
        // later eligible activity.
        if (shouldShowAlert(activity) && shouldCheckFreeSpace) {
            shouldCheckFreeSpace = false

            val currentTime = dateTimeProvider.now().time
            val lastAlert = preferences.getLong("checking-free-space-last", 0)
            // Example: with a 24 h interval and the last dialog at 10:00, a dialog comes again
            // only after 10:00 the next day; the default 0 lets the first one through.
            if (currentTime > lastAlert + alertIntervalMillis) {
                preferences.edit().putLong("checking-free-space-last", currentTime).apply()
                AlertDialog.Builder(activity)
                        .setTitle(R.string.common_warning)
                        .setMessage(R.string.storage_not_enough_run_correctly)
                        .setPositiveButton(R.string.common_ok, null)
                        .show()
            } else {
                SnackbarFactory.make(activity, R.string.common_warning, R.string.storage_not_enough_run_correctly_toast).show()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = checkFreeSpace()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() = checkFreeSpace()

    private fun checkFreeSpace() {
        if (deviceInspector.getFreeSpace() < freeSpaceThreshold) {
            shouldCheckFreeSpace = true
        }
    }

    private fun shouldShowAlert(activity: Activity): Boolean {
        return activity !is SynchronizationActivity
                && !activity::class.java.isAnnotationPresent(SuppressAlerts::class.java)
                && !userStateDecider.isNoUser()
    }

}
