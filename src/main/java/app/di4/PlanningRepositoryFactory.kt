package app.di4

import app.data2.CabinetParameterRepository
import app.data2.ZoneRepository
import app.planning.PlanningRepository
import app.realm.migration.RealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PlanningRepositoryFactory : Function2<Scope, ParametersHolder, PlanningRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PlanningRepository {
        // The bare PlanningRepository; TracedRepositoryFactory wraps it in TracedRepository,
        // which CachingPlanningRepositoryFactory passes to CachingPlanningRepository.
        return PlanningRepository(
            p1.get(ZoneRepository::class),
            p1.get(CabinetParameterRepository::class),
            p1.get(RealmExecutor::class)
        )
    }
}
