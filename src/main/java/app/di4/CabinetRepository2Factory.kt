/*
 * Builds CabinetRepository2 from one scope dependency whose type is inferred from the constructor;
 * CachedModelResolverFactory requests this type from scope.
 */
package app.di4

import app.repository3.CabinetRepository2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetRepository2Factory : Function2<Scope, ParametersHolder, CabinetRepository2> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetRepository2 =
        CabinetRepository2(scope.get())
}
