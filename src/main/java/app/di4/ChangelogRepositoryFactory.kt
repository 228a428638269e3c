/*
 * Builds a ChangeLogRepository for a Koin scope, taking SharedPreferences and SessionRepository
 * from the scope and creating a new LazyAppConfig and TargetedGroupSelector on every call.
 */
package app.di4

import android.content.SharedPreferences
import app.config3.LazyAppConfig
import app.remoteconfig.TargetedGroupSelector
import app.session.SessionRepository
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepository
import com.dornebex.albusair.repositories.system.update.changelog.ChangeLogRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChangelogRepositoryFactory : Function2<Scope, ParametersHolder, ChangeLogRepository> {
    /**
     * The parameters are ignored, and each call returns a new instance; scope.get throws if either
     * dependency has no definition in the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChangeLogRepository {

        return ChangeLogRepositoryImpl(
            scope.get(SharedPreferences::class),
            LazyAppConfig(),
            scope.get(SessionRepository::class),
            TargetedGroupSelector.create()
        )
    }
}
