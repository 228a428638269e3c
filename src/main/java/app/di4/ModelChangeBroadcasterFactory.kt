package app.di4

import android.content.Context
import app.notifier.ModelChangeBroadcaster
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val ModelChangeBroadcasterFactory: Function2<Scope, ParametersHolder, ModelChangeBroadcaster> = { scope, _ -> ModelChangeBroadcaster(context = scope.get<Context>()) }
