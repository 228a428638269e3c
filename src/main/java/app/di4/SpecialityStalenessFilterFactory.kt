package app.di4

import app.config3.AppConfig
import app.filter.SpecialityStalenessFilter
import app.sync.store.SyncDateStore
import app.time.DateTimeProvider

/**
 * DateTimeProvider, SyncDateStore and AppConfig are passed in that positional order. The second
 * argument is ignored.
 */
private val SpecialityStalenessFilterFactory: (qq.a_2, nq.a_2) -> SpecialityStalenessFilter = { scope, _ ->
    SpecialityStalenessFilter(
        scope.d(DateTimeProvider::class, null, null),
        scope.d(SyncDateStore::class, null, null),
        scope.d(AppConfig::class, null, null)
    )
}
