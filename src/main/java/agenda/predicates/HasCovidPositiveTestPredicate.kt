/*
 * Reports whether the patient period types in an rdv context include COVID_POSITIVE_TEST. Other
 * period types have no effect on the result.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.PatientPeriodType
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class HasCovidPositiveTestPredicate
constructor() : Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.patientPeriodTypes.contains(PatientPeriodType.COVID_POSITIVE_TEST)
    }
}
