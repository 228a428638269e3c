/*
 * Reports whether the rdv context's location equals CareLocationType.CABINET. Every other location
 * value gives false.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import com.dornebex.albusair.resolvers.agenda.RdvTagResolver
import predicate.Predicate

class IsCabinetLocationPredicate
constructor() :
    Predicate<RdvTagResolver.RdvContext> {
    override fun apply(candidate: RdvTagResolver.RdvContext): Boolean {
        return candidate.location == CareLocationType.CABINET
    }
}
