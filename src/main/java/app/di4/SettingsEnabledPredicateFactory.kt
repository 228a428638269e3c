package app.di4

import app.settings.AppPreferences
import app.settings.predicate.SettingsEnabledPredicate

/**
 * AppPreferences is the only input, and the second argument is ignored.
 */
private val SettingsEnabledPredicateFactory: (qq.a_2, nq.a_2) -> SettingsEnabledPredicate = { scope, _ ->
    SettingsEnabledPredicate(scope.d(AppPreferences::class, null, null))
}
