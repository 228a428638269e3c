package app.di4

import app.data2.CabinetDataRepository
import app.data2.CabinetModelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.session6.SessionBackedProfileRepository
import app.session.SessionRepository
import app.speciality.SpecialityLookup

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val SessionBackedProfileRepositoryFactory: Function2<Scope, ParametersHolder, SessionBackedProfileRepository> =
    { scope, _ ->
        SessionBackedProfileRepository(
            sessionRepository = scope.get<SessionRepository>(),
            cabinetRepository = scope.get<CabinetDataRepository>(),
            supportedSpecialitiesResolver = scope.get<SpecialityLookup>(),
            modelResolver = scope.get<CabinetModelRepository>(),
        )
    }
