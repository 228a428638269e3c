/*
 * Koin factory function that builds a new RelativeContactsLoader on every call. The parameters
 * holder goes unused, so values passed at injection time are dropped, and a missing scope binding
 * makes get() throw.
 */
package app.di7

import app.mapping.ContactRowMapper
import app.patient.detail2.RelativeContactsLoader
import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RelativeContactsLoaderFactory : Function2<Scope, ParametersHolder, RelativeContactsLoader> {

    /**
     * Same shape as CaregiverContactsLoader's factory: inferred source, shared ContactRowMapper,
     * service from AppServices.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): RelativeContactsLoader = RelativeContactsLoader(
        scope.get(),
        scope.get<ContactRowMapper>(),
        AppServices.secondaryService,
    )
}
