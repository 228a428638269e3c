/*
 * Creates the plain PlanningRepository over zones, cabinet parameters and the Realm executor, each
 * resolved from the scope by class.
 */
package app.di4

import app.data2.CabinetParameterRepository
import app.data2.ZoneRepository
import app.planning.PlanningRepository
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlanningRepositoryFactory : Function2<Scope, ParametersHolder, PlanningRepository> {
    /**
     * Every call constructs a new repository; whether instances are shared depends on how this
     * factory is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PlanningRepository {
        // The bare PlanningRepository; TracedRepositoryFactory wraps it in TracedRepository,
        // which CachingPlanningRepositoryFactory passes to CachingPlanningRepository.
        return PlanningRepository(
            scope.get(ZoneRepository::class),
            scope.get(CabinetParameterRepository::class),
            scope.get(RealmExecutor::class)
        )
    }
}
