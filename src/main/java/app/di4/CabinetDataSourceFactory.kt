/*
 * Provides CabinetDataSource by wrapping the scope's BlockedModelFilter with the withTransactions
 * extension.
 */
package app.di4

import app.cabinet3.TransactionFilteredRepository.Companion.withTransactions
import app.cabinet3.BlockedModelFilter
import app.sync.store.CabinetDataSource
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetDataSourceFactory : Function2<Scope, ParametersHolder, CabinetDataSource> {
    /**
     * BlockedModelFilter must be defined in this scope. Its own factory combines the cabinet
     * store, the time provider and the temp-reject rule.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetDataSource {
        // CabinetDataSource comes from TransactionFilteredRepository around the scope's
        // BlockedModelFilter.
        return scope.get<BlockedModelFilter>().withTransactions()
    }
}
