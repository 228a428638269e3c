/*
 * Koin definition that exposes a new ChronometerImpl under the Chronometer interface on each call,
 * with no dependencies read.
 */
package app.di4

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import sync.stats.Chronometer
import sync.stats.ChronometerImpl

object ChronometerFactory : Lambda<Chronometer>(2), Function2<Scope, ParametersHolder, Chronometer> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Chronometer {
        return ChronometerImpl()
    }
}
