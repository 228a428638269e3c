/*
 * Returns true for every care location type except DOMICILE and CABINET.
 */
package brivovo

import com.dornebex.albusair.models.enums.prescriptions.CareLocationType

object NonHomeCareLocationFilter : (CareLocationType) -> Boolean {
    override fun invoke(type: CareLocationType): Boolean =
        type !in listOf(CareLocationType.DOMICILE, CareLocationType.CABINET)
}
