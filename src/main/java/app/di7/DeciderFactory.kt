package app.di7

import absence.AbsenceFeatureEnabledChecker
import app.data2.CabinetModelRepository
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import com.dornebex.albusair.deciders.feature.FeatureDecider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AbsenceFeatureEnabledChecker; CabinetFeatureDecider and FeatureDecider are requested by
 * distinct types, so each needs its own definition.
 */
internal object DeciderFactory : Function2<Scope, ParametersHolder, AbsenceFeatureEnabledChecker>
{
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = AbsenceFeatureEnabledChecker(
        scope.get<CabinetFeatureDecider>(),
        scope.get<FeatureDecider>(),
        scope.get<CabinetModelRepository>(),
        AppServices.secondaryService
    )
}
