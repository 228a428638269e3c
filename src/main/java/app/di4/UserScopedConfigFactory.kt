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
    override fun invoke(p1: Scope, p2: ParametersHolder): UserScopedConfig {
        val remoteConfigStore = p1.get<RemoteConfigStore>()
        // Throws ClassCastException if the bound RemoteConfigStore does not implement AppConfig.
        val appConfig = remoteConfigStore as AppConfig
        val appDecider = p1.get<AppDecider>()
        // PermissionDecider is constructed here on each invocation, not shared through the scope.
        val permissionDecider = PermissionDecider(sessionRepository = p1.get(), modelResolver = p1.get(), cabinetStateDecider = p1.get(), cabinetRepository = p1.get(), deviceInspector = p1.get(), authenticationRepository = p1.get())
        return UserScopedConfig(appConfig, appDecider, permissionDecider)
    }
}
