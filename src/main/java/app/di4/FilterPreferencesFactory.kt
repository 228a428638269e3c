/*
 * Binds FilterPreferences to PatientFilterPreferences, which combines the settings store from
 * SettingsModule with the scope's UserContext.
 */
package app.di4

import app.di.SettingsModule
import app.data2.UserContext
import com.dornebex.albusair.repositories.system.model.FilterPreferences
import com.dornebex.albusair.repositories.system.model.PatientFilterPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterPreferencesFactory : Function2<Scope, ParametersHolder, FilterPreferences> {
    /**
     * getSettingsStore is called directly on each invocation, so only UserContext goes through
     * Koin.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): FilterPreferences =
        PatientFilterPreferences(SettingsModule.getSettingsStore(), scope.get<UserContext>())
}
