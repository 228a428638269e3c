package app.di4

import app.sync2.ModelClassResolver as Environment2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ModelClassResolverFactory : Function2<Scope, ParametersHolder, Environment2> {
    /**
     * Has no dependencies, and as a factory it gives each consumer its own Environment2.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Environment2 =
        Environment2()
}
