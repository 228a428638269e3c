/*
 * A predicate that ignores its argument and is true exactly when AppPreferences reports the cache
 * as enabled.
 */
package app.settings.predicate

import app.settings.AppPreferences
import predicate.Predicate

class SettingsEnabledPredicate(
    private val settingsRepository: AppPreferences
) : Predicate<Void?> {

    override fun apply(arg: Void?): Boolean =
        settingsRepository.isCacheEnabled()
        
}
