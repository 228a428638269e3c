/*
 * On each lifecycle start, sends a full data dump when the session id or the device id is in a
 * remote-config trigger list. A per-session timestamp in shared preferences limits this to one
 * dump per day. It is saved only after a successful transmit, so a failed send is tried again on
 * the next start.
 */
package com.dornebex.albusair.system.lifecycle

import android.content.SharedPreferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.config.remote.AppConfig
import app.services.AppServices
import com.dornebex.albusair.data.device.DeviceRepository
import com.dornebex.albusair.repositories.system.session.SessionRepository
import com.dornebex.albusair.di.modules.dump.DumpUseCaseProvider
import app.time.DateTimeProvider
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import java.util.concurrent.TimeUnit

class TriggeringFullDumpLifecycleObserver(
    private val remoteConfig: AppConfig,
    private val dateTimeProvider: DateTimeProvider,
    private val sessionRepository: SessionRepository,
    private val deviceRepository: DeviceRepository,
    private val sharedPreferences: SharedPreferences
) : LifecycleObserver, KoinComponent {

    private var fullDumpJob: Job? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() {
        checkAndTrigger()
    }

    private fun checkAndTrigger() {
        val sessionId = sessionRepository.currentSession()?.sessionId()
        val sessions = remoteConfig.getList<String>("trigger_full_dump")
        val devices = remoteConfig.getList<String>("trigger_full_dump_for_devices")
        // A missing session never matches the session list, but the device list can still trigger
        // a dump.
        val sessionMatch = sessionId != null && sessionId in sessions
        val deviceMatch = deviceRepository.deviceId() in devices
        if (sessionMatch || deviceMatch) {
            // With no session, the template writes "null" into the key, so all device-triggered
            // dumps without a session share one key.
            val lastDumpKey = "remote-config-last-auto-dump-$sessionId"
            val timestamp = dateTimeProvider.now().time
            // A missing key reads as 0, so the first check gives a very large delta and a dump
            // runs.
            val lastDump = sharedPreferences.getLong(lastDumpKey, 0)
            val delta = timestamp - lastDump
            // This is 86,400,000 ms; a start 23 hours after the last dump gives a delta of
            // 82,800,000 and is skipped.
            val minDelta = TimeUnit.DAYS.toMillis(1)
            // At most one automatic dump per key and day
            if (delta > minDelta) {
                fullDumpJob?.cancel()
                fullDumpJob = GlobalScope.launch(AppServices.secondaryService) {
                    val transmitted = DumpUseCaseProvider.dataTransmitter().transmit()
                    if (transmitted) {
                        sharedPreferences.edit()
                            .putLong(lastDumpKey, timestamp)
                            .apply()
                    }
                }
            }
        }
    }
}
