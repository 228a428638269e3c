/*
 * Accepts exactly three care location types, DOMICILE, IK_SANS_IF and IF_SANS_IK, and rejects all
 * others. It fits the Predicate<CareLocationType> that HasHomeLocationPredicate takes.
 */
package agenda.predicates

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType
import predicate.Predicate

class IsHomeLikeLocationPredicate
constructor() : Predicate<CareLocationType> {
    override fun apply(candidate: CareLocationType): Boolean {
        return listOf(
            CareLocationType.DOMICILE,
            CareLocationType.IK_SANS_IF,
            CareLocationType.IF_SANS_IK
        ).contains(candidate)
    }
}
