/*
 * Creates a CachedModelResolver that pairs the scope's SingleObjectCache with a
 * CabinetRepository2, so both bindings must exist or resolution fails when this definition runs.
 */
package app.di4

import app.repository3.CabinetRepository2
import app.repository3.CachedModelResolver
import app.cache.SingleObjectCache
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CachedModelResolverFactory : Function2<Scope, ParametersHolder, CachedModelResolver> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CachedModelResolver =
        CachedModelResolver(scope.get<SingleObjectCache>(), scope.get<CabinetRepository2>())
}
