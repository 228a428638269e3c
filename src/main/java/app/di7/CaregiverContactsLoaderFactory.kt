/*
 * Builds a CaregiverContactsLoader as a Koin definition from two scope dependencies and
 * AppServices.secondaryService.
 */
package app.di7

import app.mapping.ContactRowMapper
import app.patient.detail2.CaregiverContactsLoader
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CaregiverContactsLoaderFactory : Function2<Scope, ParametersHolder, CaregiverContactsLoader> {

    /**
     * The first lookup takes its type from the constructor parameter, while ContactRowMapper is
     * named explicitly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CaregiverContactsLoader = CaregiverContactsLoader(
        scope.get(),
        scope.get<ContactRowMapper>(),
        AppServices.secondaryService,
    )
}
