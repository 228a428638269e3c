/*
 * Flags an rdv context when, for some prescription, more than 15 days separate the last rdv date
 * from the context's date.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate
import java.util.concurrent.TimeUnit

class HasStaleDatePredicate
: Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.lastRdvDateByPrescriptionIds.any { date ->
            date.value?.let {
                candidate.date.time - it.time > TimeUnit.DAYS.toMillis(
                    15
                )
            } == true
        }
    }
}
