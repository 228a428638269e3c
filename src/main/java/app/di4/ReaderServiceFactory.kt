package app.di4

import environment.EnvironmentImpl
import org.koin.core.parameter.ParametersHolder
import prescriber4.PrescriberRepository
import prescriber4.RealmPrescriberRepository
import org.koin.core.scope.Scope

internal object ReaderServiceFactory : Function2<Scope, ParametersHolder, PrescriberRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PrescriberRepository {
        // Resolves the concrete EnvironmentImpl, so that exact class must be registered.
        return RealmPrescriberRepository(p1.get(EnvironmentImpl::class))
    }
}
