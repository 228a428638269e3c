/*
 * Builds the remote-config manager that joins the scope's RemoteConfigProvider and
 * UserScopedConfig with a lazy feature decider, an analytics logger, and key-labelled lists of
 * dump use cases and the data-touch schedule.
 */
package app.di4

import app.config3.AppConfig
import app.config3.UserScopedConfig
import app.di.AlertModule
import app.di.LoggerProvider
import app.dump.trigger.CheckAndTriggerDump
import com.dornebex.albusair.analytics.firebase.ManagingLiveUpdateRemoteConfig
import com.dornebex.albusair.providers.system.firebase.RemoteConfigProvider
import com.dornebex.albusair.deciders.feature.LazyFeatureDecider
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ManagingLiveUpdateRemoteConfigFactory : Lambda<ManagingLiveUpdateRemoteConfig>(2), Function2<Scope, ParametersHolder, ManagingLiveUpdateRemoteConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ManagingLiveUpdateRemoteConfig {
        val provider = scope.get<RemoteConfigProvider>()
        // A fresh LazyFeatureDecider and analytics logger are created on every call rather than
        // taken from the scope.
        val featureDecider = LazyFeatureDecider()
        val logger = LoggerProvider.createAnalyticsLogger()
        // This config is cast to AppConfig at construction, so the bound instance must also
        // implement AppConfig or creation throws ClassCastException.
        val config = scope.get<UserScopedConfig>()
        // Each key string is paired with its use case, and listOf keeps this order.
        val useCases = listOf(
            "trigger_full_dump" to CheckAndTriggerDump.createFullDumpUseCase(),
            "trigger_light_dump" to CheckAndTriggerDump.createLightDumpUseCase()
        )
        // Read statically from AlertModule, not from the scope.
        val touchSchedule = AlertModule.dataTouchSchedule
        // The touch schedule is registered under the remote_action key.
        val spreaders = listOf(
            "remote_action" to touchSchedule
        )
        return ManagingLiveUpdateRemoteConfig(
            provider,
            featureDecider,
            logger,
            config as AppConfig,
            useCases,
            spreaders
        )
    }
}
