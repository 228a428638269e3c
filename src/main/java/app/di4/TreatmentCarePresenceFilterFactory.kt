/*
 * Creates a TreatmentCarePresenceFilter whose modelResolver is the CabinetModelRepository from the
 * scope.
 */
package app.di4

import app.data2.CabinetModelRepository
import app.filter.planning.TreatmentCarePresenceFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TreatmentCarePresenceFilterFactory : Function2<Scope, ParametersHolder, TreatmentCarePresenceFilter> {
    /**
     * The repository is resolved on each invocation, and the parameters are not read.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): TreatmentCarePresenceFilter =
            TreatmentCarePresenceFilter(modelResolver = scope.get<CabinetModelRepository>())
}
