/*
 * Delegates all other AppConfig calls to remoteConfig, but every getBooleanAsync call also
 * re-checks RC_LIVE_UPDATE and registers or removes a Firebase config-update listener to match. On
 * an update, the listener activates the new values, triggers the use cases and spreaders whose
 * keys changed, and then re-checks the feature.
 */
package com.dornebex.albusair.analytics.firebase

import app.common.provider.Provider
import app.config3.AppConfig
import app.logging.core.Logger
import app.media.UseCase
import app.services.AppServices
import app.spreader.Spreader
import com.dornebex.albusair.deciders.feature.FeatureDecider
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.ConfigUpdateListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *  A [AppConfig] that wraps the remote config from Firebase, with functionality to enable live updating (or not)
 *  depending on a feature flag.
 *
 *  Additionally, specific config keys can trigger some functionality.
 */
class  ManagingLiveUpdateRemoteConfig(
  private val firebaseConfigProvider: Provider<FirebaseRemoteConfig>,
  private val featureStateDecider: FeatureDecider,
  private val logger: Logger,
  private val remoteConfig: AppConfig,
  private val keysToUseCase: List<Pair<String, UseCase<Void?, *>>>,
  private val keysToSpreader: List<Pair<String, Spreader>>,
) : AppConfig by remoteConfig {

  private val listener = LiveUpdateListener()
  /**
   * Non-null exactly while the listener is registered, which keeps toggleLiveUpdate from adding it
   * twice.
   */
  private var configListenerRegistration: ConfigUpdateListenerRegistration? = null

  /**
   * The result is returned unchanged, and the toggle runs only after the fetch completes.
   */
  override suspend fun getBooleanAsync() =
    remoteConfig.getBooleanAsync().also { toggleLiveUpdate() }

  /**
   * Repeated calls with the feature on keep the existing registration; with it off, the log line
   * appears only when a registration was actually removed.
   */
  private fun toggleLiveUpdate() {
    if (!featureStateDecider.isEnabled(FeatureDecider.Feature.RC_LIVE_UPDATE)) {
      // Remove listener
      configListenerRegistration?.also {
        it.remove()
        logger.log("Disabling remote config live updating")
      }
      configListenerRegistration = null
    } else {
      // Add listener
      if (configListenerRegistration == null) {
        logger.log("Enabling remote config live updating")
        configListenerRegistration = firebaseConfigProvider.get().addOnConfigUpdateListener(listener)
      }
    }
  }


  inner class LiveUpdateListener : ConfigUpdateListener {

    override fun onUpdate(configUpdate: ConfigUpdate) {
      // Use cases are launched in a new scope on AppServices.secondaryService and not awaited,
      // while spreaders are cancelled inline.
      logger.log("Remote config live updated: ${configUpdate.updatedKeys.joinToString()}")

      // Activate new config
      firebaseConfigProvider.get().activate()

      // Update dependencies
      keysToUseCase.forEachUpdatedKeys(configUpdate) { CoroutineScope(AppServices.secondaryService).launch { defer(null) } }
      keysToSpreader.forEachUpdatedKeys(configUpdate) { cancel() }

      // Re-evaluate whether live updating should stay on
      toggleLiveUpdate()
    }

    /**
     * Errors are only logged, and the registration stays in place.
     */
    override fun onError(error: FirebaseRemoteConfigException) {
      logger.log("Remote config live error: $error")
    }

    /**
     * Keys match exactly, so a key listed in two pairs runs the block for both values.
     */
    private fun <E> List<Pair<String, E>>.forEachUpdatedKeys(configUpdate: ConfigUpdate, block: E.() -> Unit) {
      forEach { (key, value) ->
        if (configUpdate.updatedKeys.contains(key)) {
          block.invoke(value)
        }
      }
    }

  }

}
