/*
 * Ties a card-reader connection to the app's lifecycle when a feature flag is on. On start, it
 * marks the app as in the foreground and launches a coroutine that keeps trying to connect,
 * spacing the start of each attempt at least the configured delay after the start of the previous
 * one. On stop, it cancels that coroutine, clears the flag and disconnects. The foreground field
 * is shared with the coroutine, which checks it before each attempt.
 */
package com.dornebex.albusair.io.reader.lifecycle

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dornebex.albusair.e.Analytics
import com.dornebex.albusair.e.f.AppConfig
import com.dornebex.albusair.i.d.FeatureFlag
import app.services.AppServices
import com.dornebex.albusair.l.g.ConnectionResult
import com.dornebex.albusair.l.g.FenraTixInterface
import com.dornebex.albusair.l.g.g.FenraTixConnector
import com.dornebex.albusair.p.h.h.FenraTixRepository
import com.dornebex.albusair.s.r.b.ReaderTimer
import com.dornebex.albusair.utils.nullIf
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ManagingFenraTixConnectionLifecycleObserver(
    private val fenraTixInterface: FenraTixInterface,
    private val fenraTixConnector: FenraTixConnector,
    private val fenraTixRepository: FenraTixRepository,
    private val featureFlagDecider: FeatureFlag,
    private val analytics: Analytics,
    remoteConfig: AppConfig
) : LifecycleObserver {

    private var foreground = false
    private var connectionJob: Job? = null
    /**
     * The config value is in seconds, so 30 becomes 30000 milliseconds.
     */
    private val autoConnectDelayMillis: Long = TimeUnit.SECONDS.toMillis(
        remoteConfig.getLong("ble_reader_auto_connection_attempt_delay_in_seconds")
    )

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onBackground() = runIfFeatureEnabled {
        // Cancelling interrupts the loop while it is suspended in delay, and clearing foreground
        // stops it at its next check.
        connectionJob?.cancel()
        foreground = false
        fenraTixInterface.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = runIfFeatureEnabled {
        // Disconnects before the first foreground connect.
        fenraTixInterface.disconnect()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onForeground() = runIfFeatureEnabled {
        foreground = true
        connectionJob = GlobalScope.launch(AppServices.secondaryService) {
            if (!foreground) return@launch
            // The first attempt runs at once, and only its elapsed time is kept.
            var (_, elapsedTime) = connect()
            while (true) {
                // Wait only for what is left of the delay after the last attempt.
                val remainingDelayMillis = (autoConnectDelayMillis - elapsedTime).nullIf { it <= 0L }
                if (remainingDelayMillis != null) {
                    delay(remainingDelayMillis)
                }
                // The app may have gone to the background during the wait.
                if (!foreground) return@launch
                val (_, attemptElapsedTime) = connect()
                elapsedTime = attemptElapsedTime
            }
        }
    }

    private fun runIfFeatureEnabled(action: () -> Unit) {
        // The flag is read on each event, not once at construction.
        if (featureFlagDecider.isEnabled(FeatureFlag.Feature.READER_RALLENO)) {
            action()
        }
    }

    private suspend fun connect() = ReaderTimer.measure {
        // When a reader is already present, no connection is tried, so the loop only rechecks at
        // each interval.
        if (fenraTixRepository.currentReader() != null) return@measure
        val connectionResult = fenraTixConnector.connect()

        // Only a success is logged; any other result is ignored, and the next iteration of the
        // loop tries again.
        when(connectionResult) {
            is ConnectionResult.Success -> {
                val bundle = Bundle()
                bundle.putString("origin", "auto")
                analytics.logEvent("cardreader_connexion", bundle)
            }
        }
    }
}
