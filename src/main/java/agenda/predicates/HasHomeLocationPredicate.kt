/*
 * Adapts a predicate on a single CareLocationType so that it works on an rdv context, by passing
 * it the context's location.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class HasHomeLocationPredicate
/**
 * Whatever location predicate is injected decides the whole result. IsHomeLikeLocationPredicate
 * has the matching signature.
 */
constructor(private val isLocationAtHomePredicate: Predicate<CareLocationType>) :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return isLocationAtHomePredicate.apply(candidate.location)
    }
}
