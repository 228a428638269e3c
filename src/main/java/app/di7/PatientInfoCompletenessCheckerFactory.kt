/*
 * Gives Koin a new completeness checker on each call, pairing one scope dependency with the
 * AppServices secondary service.
 */
package app.di7

import app.services.AppServices
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import patient.info.PatientInfoCompletenessChecker

/**
 * Builds PatientInfoCompletenessChecker for Koin; parameters passed at injection are ignored.
 */
internal object PatientInfoCompletenessCheckerFactory : Function2<Scope, ParametersHolder, PatientInfoCompletenessChecker>
{
    /**
     * The untyped get() resolves by the type of the checker's first constructor parameter.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder) = PatientInfoCompletenessChecker(scope.get(), AppServices.secondaryService)
}
