package app.di4

import app.realm.executor.DraftRealmExecutor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Factory for creating dependency instances in the application.
 *
 */
internal val DraftRealmExecutorFactory: Function2<Scope, ParametersHolder, DraftRealmExecutor> =
    { _, _ -> DraftRealmExecutor() }
