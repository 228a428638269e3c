/*
 * Builds a HasPrescriptionsPredicate around PrescriptionDao, resolved without qualifier or
 * parameters. RdvsTreatmentPresenceFilterFactory requests the same DAO.
 */
package app.di4

import agenda.predicates.HasPrescriptionsPredicate
import app.data2.PrescriptionDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val HasPrescriptionsPredicateFactory: (Scope, ParametersHolder) -> HasPrescriptionsPredicate = { scope, _ ->
    HasPrescriptionsPredicate(scope.get(PrescriptionDao::class, null, null))
}
