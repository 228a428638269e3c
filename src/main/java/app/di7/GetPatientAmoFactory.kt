/*
 * Builds GetPatientAmo as a Koin definition from a Context, a repository, a label formatter, a
 * retyped date formatter, an ALD predicate and a GetMelviRelLabel, plus
 * AppServices.secondaryService.
 */
package app.di7

import app.di.retyped
import android.content.Context
import app.di.DateFormats
import app.data2.CabinetModelRepository
import app.label.AmoLabelFormatter
import app.garnozo.AldBeneficiaryPredicate
import app.services.AppServices
import app.patient.detail2.GetPatientAmo
import amo.usecases.GetMelviRelLabel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPatientAmoFactory : Function2<Scope, ParametersHolder, GetPatientAmo> {
    /**
     * GetMelviRelLabel is resolved from the scope, so a definition for it, such as one using
     * MelviRelLabelFactory, must exist or this lookup throws. Definition parameters are ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): GetPatientAmo {
        // DateFormats.formatterFor() runs on every invocation outside the scope. Arguments are
        // positional and must follow the constructor's order.
        return GetPatientAmo(
            scope.get(Context::class, null, null),
            scope.get(CabinetModelRepository::class, null, null),
            scope.get(AmoLabelFormatter::class, null, null),
            DateFormats.formatterFor().retyped(),
            scope.get(AldBeneficiaryPredicate::class, null, null),
            scope.get(GetMelviRelLabel::class, null, null),
            AppServices.secondaryService
        )
    }
}
