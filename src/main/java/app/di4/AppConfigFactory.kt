/*
 * Serves AppConfig from the ManagingLiveUpdateRemoteConfig definition, so an AppConfig lookup
 * yields whatever that definition returns.
 */
package app.di4

import app.config3.AppConfig
import com.dornebex.albusair.analytics.firebase.ManagingLiveUpdateRemoteConfig
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Lambda(2) records an arity of two, which matches invoke's two parameters.
 */
object AppConfigFactory : Lambda<AppConfig>(2), Function2<Scope, ParametersHolder, AppConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppConfig {
        // AppConfig requests are served by whatever the scope's ManagingLiveUpdateRemoteConfig
        // definition returns.
        return scope.get<ManagingLiveUpdateRemoteConfig>()
    }
}
