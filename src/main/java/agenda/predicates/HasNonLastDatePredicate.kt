/*
 * Flags rdv contexts where some care end date is within the next week of the rdv date, as
 * isWithinNextWeek judges it, and the rdv is not the last one.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import com.dornebex.albusair.utils.isWithinNextWeek
import predicate.Predicate

class HasNonLastDatePredicate
constructor(private val isLastRdvPredicate: Predicate<RdvTagResolver.RdvContext>) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.careEndDates.any {
            // Because && short-circuits, the injected last-rdv predicate is consulted only when at
            // least one end date matches. No end dates gives false.
            it.isWithinNextWeek(candidate.date)
        } && isLastRdvPredicate.apply(candidate).not()
    }
}
