/*
 * Assembles a UserScopedConfig from three parts: the scope's RemoteConfigStore viewed as
 * AppConfig, the scope's AppDecider, and a PermissionDecider built from six scope lookups.
 * NetworkModule registers this as a factory, so every lookup repeats the whole chain.
 */
package app.di4

import app.config3.AppConfig
import app.config3.UserScopedConfig
import app.feature.flags.AppDecider
import app.permission.PermissionDecider
import com.dornebex.albusair.analytics.firebase.RemoteConfigStore
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UserScopedConfigFactory : Lambda<UserScopedConfig>(2), Function2<Scope, ParametersHolder, UserScopedConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserScopedConfig {
        // The AppConfig passed on is this same object, cast, not the separate AppConfig binding
        // that AppConfigFactory provides.
        val remoteConfigStore = scope.get<RemoteConfigStore>()
        // Throws ClassCastException if the bound RemoteConfigStore does not implement AppConfig.
        val appConfig = remoteConfigStore as AppConfig
        val appDecider = scope.get<AppDecider>()
        // PermissionDecider is constructed here on each invocation, not shared through the scope.
        val permissionDecider = PermissionDecider(sessionRepository = scope.get(), modelResolver = scope.get(), cabinetStateDecider = scope.get(), cabinetRepository = scope.get(), deviceInspector = scope.get(), authenticationRepository = scope.get())
        return UserScopedConfig(appConfig, appDecider, permissionDecider)
    }
}
