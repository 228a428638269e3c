package app.di4

import app.settings.AppPreferences
import app.settings.predicate.SettingsEnabledPredicate

/**
 * AppPreferences is the only input, and the second argument is ignored.
 */
internal val SettingsEnabledPredicateFactory: (qq.a_2, nq.a_2) -> SettingsEnabledPredicate = { scope, _ ->
    SettingsEnabledPredicate(scope.get(AppPreferences::class, null, null))
}
