package app.di4

import agenda.predicates.HasPrescriptionsPredicate
import app.data2.PrescriptionDao

/**
 * PrescriptionDao is the only input, as in RdvsTreatmentPresenceFilter's factory.
 */
internal val HasPrescriptionsPredicateFactory: (qq.a_2, nq.a_2) -> HasPrescriptionsPredicate = { scope, _ ->
    HasPrescriptionsPredicate(scope.get(PrescriptionDao::class, null, null))
}
