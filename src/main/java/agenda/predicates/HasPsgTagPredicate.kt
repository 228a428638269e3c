/*
 * Reports whether ngaps contains the literal "PSG". The match is case-sensitive, and nothing else
 * in the context is read.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class HasPsgTagPredicate
constructor() : Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.ngaps.contains("PSG")
    }
}
