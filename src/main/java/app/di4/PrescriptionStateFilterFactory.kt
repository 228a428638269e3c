/*
 * Creates a PrescriptionStateFilter whose modelResolver is the scope's CabinetModelRepository.
 */
package app.di4

import app.data2.CabinetModelRepository
import app.filter.planning.PrescriptionStateFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PrescriptionStateFilterFactory : Function2<Scope, ParametersHolder, PrescriptionStateFilter> {
    /**
     * The scope is queried on each call, and the parameters are never read.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PrescriptionStateFilter = PrescriptionStateFilter(modelResolver = scope.get<CabinetModelRepository>())
}
