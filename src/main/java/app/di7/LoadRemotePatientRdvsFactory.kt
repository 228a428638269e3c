/*
 * Koin definition that assembles LoadRemotePatientRdvs from six scope dependencies and
 * AppServices.secondaryService. The lookup's parameters are not used.
 */
package app.di7

import app.data2.CabinetModelRepository
import app.network.api.PullApi
import app.rdv.usecases.LoadRemotePatientRdvs
import app.realm.migration.RealmExecutor
import app.scenes.mappers.RdvSectionMapper
import app.services.AppServices
import app.session.SessionRepository
import cabinet.objects.ApiVersionResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoadRemotePatientRdvsFactory : Function2<Scope, ParametersHolder, LoadRemotePatientRdvs> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LoadRemotePatientRdvs {
        // Each dependency is looked up by its class, with no qualifier and no parameters, in the
        // constructor's order: PullApi, RealmExecutor, SessionRepository, CabinetModelRepository,
        // RdvSectionMapper, ApiVersionResolver. A missing definition makes the lookup throw.
        return LoadRemotePatientRdvs(
            scope.get(PullApi::class, null, null),
            scope.get(RealmExecutor::class, null, null),
            scope.get(SessionRepository::class, null, null),
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(RdvSectionMapper::class, null, null),
            scope.get(ApiVersionResolver::class, null, null),
            AppServices.secondaryService
        )
    }
}
