/*
 * Reports whether any care end date falls on the same day as the rdv date, as isSameDay judges it.
 * No end dates gives false.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.isSameDay
import predicate.Predicate

class HasDateMatchingPredicate
: Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.careEndDates.any {
            it.isSameDay(
                candidate.date
            )
        }
    }
}
