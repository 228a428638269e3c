/*
 * Koin definition that builds a TeleconsultationLauncher from five scope dependencies and
 * AppServices.secondaryService. The lookup's parameters are not used.
 */
package app.di7

import app.data2.UserContext
import app.device.checks.DeviceChecks
import app.data2.CabinetModelRepository
import app.patient.detail2.TeleconsultationLauncher
import app.permission.CabinetFeatureDecider
import app.services.AppServices
import app.strings.StringResourceProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TeleconsultationLauncherFactory : Function2<Scope, ParametersHolder, TeleconsultationLauncher> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): TeleconsultationLauncher {
        // Each argument is resolved by class with no qualifier and no parameters, in constructor
        // order: CabinetFeatureDecider, UserContext, DeviceChecks, CabinetModelRepository,
        // StringResourceProvider. Any missing definition makes construction throw.
        return TeleconsultationLauncher(
            scope.get(CabinetFeatureDecider::class, null, null),
            scope.get(UserContext::class, null, null),
            scope.get(DeviceChecks::class, null, null),
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(StringResourceProvider::class, null, null),
            AppServices.secondaryService
        )
    }
}
