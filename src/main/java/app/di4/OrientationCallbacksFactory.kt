/*
 * Koin definition that returns a new OrientationCallbacks on each call; the class takes no
 * arguments, so scope and parameters go unused.
 */
package app.di4

import com.dornebex.albusair.scenes.common.callbacks.OrientationCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object OrientationCallbacksFactory : Lambda<OrientationCallbacks>(2), Function2<Scope, ParametersHolder, OrientationCallbacks> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrientationCallbacks {
        return OrientationCallbacks()
    }
}
