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
    override fun invoke(p1: Scope, p2: ParametersHolder): RelativeContactsLoader = RelativeContactsLoader(
        p1.get(),
        p1.get<ContactRowMapper>(),
        AppServices.secondaryService,
    )
}
