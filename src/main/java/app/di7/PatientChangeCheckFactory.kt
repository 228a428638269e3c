/*
 * Koin definition that builds a PatientChangeCheck from three scope dependencies and
 * AppServices.secondaryService.
 */
package app.di7

import app.mimezo.PatientChangeCheck
import app.services.AppServices
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object PatientChangeCheckFactory : Function2<Scope, ParametersHolder, PatientChangeCheck> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PatientChangeCheck {
        // The three untyped get() calls take their types from the constructor's first three
        // parameters, and each type needs a matching definition.
        return PatientChangeCheck(
            scope.get(),
            scope.get(),
            scope.get(),
            AppServices.secondaryService,
        )
    }
}
