/*
 * Builds CabinetCounts as a layered repository: a CachedChecklistRepository that sits over the
 * scope's AbsenceAdjustedRepository and uses CacheRegistry.cabinetCountsCache, then wrapped by
 * FeatureGatedRepository's create extension.
 */
package app.di4

import app.appointments.CabinetCounts
import app.di.CacheRegistry
import app.repository.decorators.AbsenceAdjustedRepository
import app.repository.decorators.CachedChecklistRepository
import app.repository.decorators.FeatureGatedRepository.Companion.create
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetCountsFactory : Function2<Scope, ParametersHolder, CabinetCounts> {
    /**
     * The untyped middle get resolves whatever type the constructor's second parameter declares.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetCounts =
        CachedChecklistRepository(CacheRegistry.cabinetCountsCache, scope.get(), scope.get<AbsenceAdjustedRepository>()).create()
}
