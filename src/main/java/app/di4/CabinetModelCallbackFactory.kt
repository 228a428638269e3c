/*
 * Koin definition that returns a new CabinetModelCallback on each call; it has no dependencies, so
 * scope and parameters are ignored.
 */
package app.di4

import com.dornebex.albusair.scenes.common.callbacks.CabinetModelCallback
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CabinetModelCallbackFactory : Lambda<CabinetModelCallback>(2), Function2<Scope, ParametersHolder, CabinetModelCallback> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CabinetModelCallback {
        return CabinetModelCallback()
    }
}
