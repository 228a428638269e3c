/*
 * Builds a MinimumAreaFilter from a QuadrilateralAreaCalculator and AppConfig, both resolved from
 * the scope.
 */
package app.di4

import app.avatars.QuadrilateralAreaCalculator
import app.config3.AppConfig
import app.filter2.MinimumAreaFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MinimumAreaFilterFactory : Function2<Scope, ParametersHolder, MinimumAreaFilter> {
    /**
     * The calculator is passed as areaResolver and the AppConfig as remoteConfig.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): MinimumAreaFilter =
            MinimumAreaFilter(areaResolver = scope.get<QuadrilateralAreaCalculator>(), remoteConfig = scope.get<AppConfig>())
}
