/*
 * Reports whether the rdv context has any post-it ids. An empty collection gives false.
 */
package agenda.predicates

import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class HasEntriesPredicate
: Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.postItIds.isNotEmpty()
    }
}
