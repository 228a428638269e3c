/*
 * Tells Koin how to build a TimestampingRepository from two scope lookups, leaving the parameters
 * unused.
 */
package app.di4

import app.data.repository.RealmCabinetRepository
import app.data.repository.TimestampingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The explicit type argument fixes the first lookup, and the constructor's parameter type infers
 * the second.
 */
internal object TimestampingRepositoryFactory : Function2<Scope, ParametersHolder, TimestampingRepository> {
    /**
     * Second layer of the cabinet chain, wrapping RealmCabinetRepository directly.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TimestampingRepository =
        TimestampingRepository(scope.get<RealmCabinetRepository>(), scope.get())
}
