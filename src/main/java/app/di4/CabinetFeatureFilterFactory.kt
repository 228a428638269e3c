/*
 * Produces a CabinetFeatureFilter wired to the FeatureDecider resolved from the Koin scope.
 */
package app.di4

import app.filter.planning.CabinetFeatureFilter
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CabinetFeatureFilterFactory : Function2<Scope, ParametersHolder, CabinetFeatureFilter> {
    /**
     * The parameters holder is ignored; only the scope supplies input.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): CabinetFeatureFilter = CabinetFeatureFilter(featureStateDecider = scope.get<FeatureDecider>())
}
