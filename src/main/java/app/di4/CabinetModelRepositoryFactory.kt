package app.di4

import app.data2.CabinetModelRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.repository3.CachedModelResolver
import app.repository3.FallbackModelResolver

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val CabinetModelRepositoryFactory: Function2<Scope, ParametersHolder, CabinetModelRepository> =
    { scope, _ ->
        FallbackModelResolver(innerResolver = scope.get<CachedModelResolver>())
    }
