package app.di4

import app.time.DateTimeProvider
import app.cabinet3.BlockedModelFilter
import app.cabinet3.RealmCabinetStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.rules.TempRejectSyncPredicate

internal object BlockedModelFilterFactory : Function2<Scope, ParametersHolder, BlockedModelFilter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BlockedModelFilter {
        // Combines the cabinet store, the time provider and the temp-reject sync rule;
        // CabinetDataSourceFactory resolves this filter by class.
        return BlockedModelFilter(
            scope.get(RealmCabinetStore::class),
            scope.get(DateTimeProvider::class),
            scope.get(TempRejectSyncPredicate::class)
        )
    }
}
