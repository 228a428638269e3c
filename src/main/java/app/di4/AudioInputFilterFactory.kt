/*
 * Assembles an AudioInputFilter from a CabinetFeatureDecider and AppPreferences, both fetched from
 * the scope at call time.
 */
package app.di4

import app.filter.planning.AudioInputFilter
import app.permission.CabinetFeatureDecider
import app.settings.AppPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioInputFilterFactory : Function2<Scope, ParametersHolder, AudioInputFilter> {
    /**
     * Named arguments map the decider to userStateDecider and the preferences to
     * settingsRepository.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AudioInputFilter =
            AudioInputFilter(userStateDecider = scope.get<CabinetFeatureDecider>(), settingsRepository = scope.get<AppPreferences>())
}
