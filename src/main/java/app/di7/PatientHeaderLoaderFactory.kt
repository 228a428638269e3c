/*
 * Creates PatientHeaderLoader for Koin from the cabinet repository, the zone resolver, the
 * prescriber name mapper and one further scoped dependency, plus AppServices' secondary service.
 */
package app.di7

import app.di.retyped
import app.prescriber.display.PrescriberNameMapper
import app.services.AppServices
import app.data2.CabinetModelRepository
import app.patient.detail2.PatientHeaderLoader
import app.zone.resolver.ZoneResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PatientHeaderLoaderFactory : Function2<Scope, ParametersHolder , PatientHeaderLoader> {

    /**
     * Only ZoneResolver goes through retyped(); the fourth argument's type comes from the
     * constructor, so reordering its parameters changes what Koin resolves.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientHeaderLoader = PatientHeaderLoader(
        scope.get<CabinetModelRepository>(),
        scope.get<ZoneResolver>().retyped(),
        scope.get<PrescriberNameMapper>(),
        scope.get(),
        AppServices.secondaryService)
}
