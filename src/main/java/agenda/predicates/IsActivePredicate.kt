package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class IsActivePredicate constructor() :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        // Active means rallenoRead is false; no other field is checked.
        return candidate.rallenoRead.not()
    }
}
