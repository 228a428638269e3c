package app.di7

import absence.AlbuSoinsEnabledChecker
import app.data2.CabinetModelRepository
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AlbuSoinsEnabledChecker; CabinetFeatureDecider and FeatureDecider are requested by
 * distinct types, so each needs its own definition.
 */
internal object AlbuSoinsEnabledCheckerFactory : Function2<Scope, ParametersHolder, AlbuSoinsEnabledChecker>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AlbuSoinsEnabledChecker(
        scope.get<CabinetFeatureDecider>(),
        scope.get<FeatureDecider>(),
        scope.get<CabinetModelRepository>(),
        AppServices.secondaryService
    )
}
