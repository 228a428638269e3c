/*
 * Flags an rdv context whose patient is DEAD with a death date strictly before the rdv date.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.Situation
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class IsDeadBeforePredicate constructor() :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // A missing death date, a death at the same instant as the rdv, or any other situation all
        // give false.
        return when (candidate.patientSituation) {
            Situation.DEAD -> candidate.patientDeathDate?.before(
                candidate.date
            ) == true
            else -> false
        }

    }
}
