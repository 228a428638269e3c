/*
 * Checks an rdv context for the given id: it looks through every value list in
 * remainingSeancesByPrescriptionIds, so an empty map always gives false.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class ContainsIdPredicate(private val id: Int) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.remainingSeancesByPrescriptionIds.any {
            it.value.contains(id)
        }
    }
}
