package app.di4

import app.data2.PrescriptionDao
import app.filter.planning.RdvsTreatmentPresenceFilter

/**
 * PrescriptionDao is the only input, and the second argument is ignored.
 */
internal val RdvsTreatmentPresenceFilterFactory: (qq.a_2, nq.a_2) -> RdvsTreatmentPresenceFilter = { scope, _ ->
    RdvsTreatmentPresenceFilter(scope.get(PrescriptionDao::class, null, null))
}
