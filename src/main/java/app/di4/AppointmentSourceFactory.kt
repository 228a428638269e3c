package app.di4

import app.appointments.AppointmentSource
import app.repository2.CachedRepository
import app.repository2.FeatureGatedRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppointmentSourceFactory : Function2<Scope, ParametersHolder, AppointmentSource> {
    /**
     * This FeatureGatedRepository is the app.repository2 class, which is distinct from the
     * app.repository.decorators one in CabinetCountsFactory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppointmentSource =
        FeatureGatedRepository(scope.get(), scope.get<CachedRepository>())
}
