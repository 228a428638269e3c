/*
 * Builds an RdvsTreatmentPresenceFilter around the scope's PrescriptionDao, resolved with no
 * qualifier. The parameters argument plays no part.
 */
package app.di4

import app.data2.PrescriptionDao
import app.filter.planning.RdvsTreatmentPresenceFilter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val RdvsTreatmentPresenceFilterFactory: (Scope, ParametersHolder) -> RdvsTreatmentPresenceFilter = { scope, _ ->
    RdvsTreatmentPresenceFilter(scope.get(PrescriptionDao::class, null, null))
}
