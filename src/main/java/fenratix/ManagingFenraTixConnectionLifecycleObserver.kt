/*
 * Keeps a card reader connected automatically while the app is in the foreground and releases it
 * when the app goes to the background. A coroutine started in onCreate polls the foreground flag,
 * the resumed activity, Bluetooth state and a feature flag, and when all of these allow it, it
 * tries a connection at most once per configured interval. onStart and onStop flip the foreground
 * flag, while the resume and pause callbacks track which activity is showing. Both onStop and a
 * connection that succeeds after the app has left the foreground suspend or disconnect the reader.
 */
package fenratix

import analytics.Analytics
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ble.api.CallResult
import app.ble.api.TerminalOperations
import app.config3.AppConfig
import app.device.checks.DeviceChecks
import app.reader.api.ReaderRepository
import app.services.AppServices
import ble.connector.FenraTixConnector
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.dornebex.albusair.scenes.common.callbacks.BaseLifecycleCallbacks
import com.dornebex.albusair.utils.nullIf
import com.dornebex.albusair.utils.withString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import predicate.Predicate
import sync.stats.Chronometer
import java.util.concurrent.TimeUnit
import kotlin.reflect.KMutableProperty0

class ManagingFenraTixConnectionLifecycleObserver(
    private val fenraTixInterface: TerminalOperations,
    private val fenraTixConnector: FenraTixConnector,
    private val fenraTixRepository: ReaderRepository,
    private val featureStateDecider: FeatureDecider,
    private val deviceInspector: DeviceChecks,
    private val analytics: Analytics,
    private val isReaderPairActivityPredicate: Predicate<Activity>,
    remoteConfig: AppConfig
) : BaseLifecycleCallbacks(), DefaultLifecycleObserver {

    /**
     * Written by lifecycle callbacks and read by the polling coroutine, hence volatile.
     */
    @Volatile
    private var isInForeground: Boolean = false
    /**
     * Remote config gives seconds, so a value of 10 becomes 10000 ms.
     */
    private val autoConnectDelayMillis = TimeUnit.SECONDS
        .toMillis(remoteConfig.getLong("ble_reader_auto_connection_attempt_delay_in_seconds"))
    @Volatile
    private var foregroundActivity: Activity? = null

    override fun onCreate(owner: LifecycleOwner) {
        // Starts from a disconnected reader before the loop begins.
        fenraTixInterface.disconnect()
        CoroutineScope(AppServices.secondaryService).launch {
            while (true) {
                val activity = foregroundActivity
                // No attempt is made while the resumed activity matches the pairing predicate; a
                // null activity, between pause and resume, does not block it.
                val state = isInForeground &&
                        !(activity != null &&
                            isReaderPairActivityPredicate.apply(activity)) &&
                        deviceInspector.isBluetoothEnabled() &&
                        featureStateDecider.isEnabled(FeatureDecider.Feature.READER_RALLENO)
                if (state) {
                    val duration = Chronometer.time { attemptConnection() }.first
                    // waits out what is left of the attempt interval
                    val millis = nullIf(autoConnectDelayMillis - duration) { it <= 0L }
                    if (millis != null) {
                        delay(millis)
                    }
                } else {
                    // When any condition fails, the conditions are checked again every 500 ms.
                    delay(500L)
                }
            }
        }
    }

    private suspend fun attemptConnection() {
        // Skips the attempt when the repository already holds a current reader.
        if (fenraTixRepository.getCurrent() != null) return
        val value = fenraTixConnector.smartConnect(auto = true)
        if (value is CallResult.Success) {
            analytics.logEvent("cardreader_connexion", Bundle().withString(key = "origin", value = "auto"))
            // The app may have left the foreground while the attempt was running.
            if (!isInForeground) suspendOrDisconnect()
        }
    }

    private fun setFlag(field: KMutableProperty0<Boolean>) {
        field.set(true)
    }

    private fun suspendOrDisconnect() {
        val state = featureStateDecider.isEnabled(FeatureDecider.Feature.READER_K300_SUSPEND)
        if (state) {
            // suspend is a suspend call, so it runs in its own coroutine and onStop returns
            // before it finishes.
            CoroutineScope(AppServices.secondaryService).launch {
                fenraTixInterface.suspend()
            }
        } else {
            fenraTixInterface.disconnect()
        }
    }

    private fun clearFlag(field: KMutableProperty0<Boolean>, block: () -> Unit) {
        field.set(false)
        block()
    }

    override fun onActivityPaused(activity: Activity) {
        foregroundActivity = null
    }

    override fun onActivityResumed(activity: Activity) {
        foregroundActivity = activity
    }

    override fun onStart(owner: LifecycleOwner) {
        setFlag(::isInForeground)
    }

    override fun onStop(owner: LifecycleOwner) {
        clearFlag(::isInForeground) { suspendOrDisconnect() }
    }
}
