/*
 * Koin factory that builds a new PushMessageCallbacks on each invoke from the scope's
 * CabinetFeatureDecider and IntentPushMapper, ignoring the parameters holder.
 */
package app.di4

import app.mapping.push.IntentPushMapper
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.scenes.common.callbacks.PushMessageCallbacks
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PushMessageCallbacksFactory : Lambda<PushMessageCallbacks>(2), Function2<Scope, ParametersHolder, PushMessageCallbacks> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PushMessageCallbacks {
        val cabinet = scope.get<CabinetFeatureDecider>()
        val mapper = scope.get<IntentPushMapper>()
        // The two dependencies are passed by position, decider first and mapper second, exactly as
        // they were resolved.
        return PushMessageCallbacks(cabinet, mapper)
    }
}
