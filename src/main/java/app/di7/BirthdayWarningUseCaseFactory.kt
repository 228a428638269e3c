/*
 * Builds a BirthdayWarningUseCase as a Koin definition from three scope lookups and
 * AppServices.secondaryService; definition parameters are ignored.
 */
package app.di7

import app.mimezo.BirthdayWarningUseCase
import app.data.repository.CabinetRepository
import app.data2.CabinetModelRepository
import app.services.AppServices
import app.validation.SimpleValidator
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BirthdayWarningUseCaseFactory : Function2<Scope, ParametersHolder, BirthdayWarningUseCase> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): BirthdayWarningUseCase {
        // Each lookup names its class with no qualifier and no parameters, so only the unqualified
        // binding of that type is used, and the order must follow the constructor.
        return BirthdayWarningUseCase(
            scope.get(CabinetRepository::class, null, null),
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(SimpleValidator::class, null, null),
            AppServices.secondaryService
        )
    }
}
