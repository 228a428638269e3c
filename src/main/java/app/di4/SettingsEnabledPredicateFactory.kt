/*
 * Builds a SettingsEnabledPredicate around the AppPreferences from the scope. Each call creates a
 * new predicate, and the parameters go unused.
 */
package app.di4

import app.settings.AppPreferences
import app.settings.predicate.SettingsEnabledPredicate
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val SettingsEnabledPredicateFactory: (Scope, ParametersHolder) -> SettingsEnabledPredicate = { scope, _ ->
    SettingsEnabledPredicate(scope.get(AppPreferences::class, null, null))
}
