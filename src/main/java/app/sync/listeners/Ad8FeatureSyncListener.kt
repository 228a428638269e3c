/*
 * Resets bridge state whenever the AD8 feature flag changes. On sync completion the current flag
 * is compared with the value saved in SharedPreferences. On a mismatch the bridge is reset and the
 * new value is saved, while refresh resets unconditionally. A reset clears the version cache,
 * clears the cabinet id and stops the web view, then asynchronously sends the provided FsvVersion
 * to the terminal if it is connected.
 */
package app.sync.listeners

import android.content.SharedPreferences
import app.ble.api.TerminalOperations
import app.cache.Cache
import app.common.provider.Provider
import app.sync5.Refreshable
import app.sync5.SyncReporter
import billing.WebViewController
import cabinet.state.CabinetStore
import com.dornebex.albusair.deciders.feature.FeatureDecider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class Ad8FeatureSyncListener(
    private val featureStateDecider: FeatureDecider,
    private val preferences: SharedPreferences,
    private val fsvVersionProvider: Provider<TerminalOperations.CardTypes.FsvVersion>,
    private val fenraTixInterface: TerminalOperations,
    private val bridgeWebView: WebViewController,
    private val bridgeRepository: CabinetStore,
    private val bridgeVersionCache: Cache,
    private val dispatcher: CoroutineDispatcher
) : SyncReporter, Refreshable {
    override fun complete() {
        // A missing key reads as false, so the first run resets only if the flag is on.
        val cachedIsEnabled = preferences.getBoolean(IS_ENABLED, false)
        val isEnabled = featureStateDecider.isEnabled(FeatureDecider.Feature.AD8)

        // Reset only when the AD8 flag changed since it was last stored
        if (isEnabled != cachedIsEnabled) {
            resetBridge()
            preferences.edit().putBoolean(IS_ENABLED, isEnabled).apply()
        }
    }

    override fun refresh() {
        resetBridge()
    }

    private fun resetBridge() {
        bridgeVersionCache.clear()
        bridgeRepository.setCabinetId(null)
        bridgeWebView.stop()
        // Launched on a new scope, so resetBridge returns before the terminal call finishes.
        CoroutineScope(dispatcher).launch {
            if (fenraTixInterface.isConnected()) {
                fenraTixInterface.setFsvVersion(fsvVersionProvider.get())
            }
        }
    }

    private companion object {
        const val IS_ENABLED = "is-ad8-enabled"
    }
}
