package app.di4

import app.sync2.ModelClassResolver
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModelClassResolverFactory : Function2<Scope, ParametersHolder, ModelClassResolver> {
    /**
     * Has no dependencies, and as a factory it gives each consumer its own ModelClassResolver.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ModelClassResolver =
        ModelClassResolver()
}
