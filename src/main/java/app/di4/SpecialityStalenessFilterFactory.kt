/*
 * Builds a SpecialityStalenessFilter from a DateTimeProvider, the SyncDateStore and the AppConfig,
 * resolved in that order from the scope.
 */
package app.di4

import app.config3.AppConfig
import app.filter.SpecialityStalenessFilter
import app.sync.store.SyncDateStore
import app.time.DateTimeProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are evaluated left to right, so a missing DateTimeProvider fails before the other two
 * dependencies are looked up.
 */
internal val SpecialityStalenessFilterFactory: (Scope, ParametersHolder) -> SpecialityStalenessFilter = { scope, _ ->
    SpecialityStalenessFilter(
        scope.get(DateTimeProvider::class, null, null),
        scope.get(SyncDateStore::class, null, null),
        scope.get(AppConfig::class, null, null)
    )
}
