/*
 * Links a beneficiary's stored integer code to a constant and its label resource, and falls back
 * to NONE when a code is unknown.
 */
package com.dornebex.albusair.models.enums

import androidx.annotation.StringRes
import app.ids.ResourceIds

/**
 * Définit le bénéficiaire : l'assuré directement ou ses ayants droit
 */
enum class Beneficiary(val rawValue: Int, @param:StringRes val labelResId: Int) {
    /**
     * NONE uses -1 so it never collides with a real code.
     */
    NONE(-1, ResourceIds.beneficiaryNone),
    INSURER(0, ResourceIds.beneficiaryInsurer),
    ASCENDANCY(1, ResourceIds.beneficiaryAscendancy),
    WIFE(2, ResourceIds.beneficiaryWife),
    DIVORCED_WIFE(3, ResourceIds.beneficiaryDivorcedWife),
    PARTNER(4, ResourceIds.beneficiaryPartner),
    SEPARATED_WIFE(5, ResourceIds.beneficiarySeparatedWife),
    CHILD(6, ResourceIds.beneficiaryChild),
    /**
     * Code 7 is skipped, so fromIndex(7) returns NONE.
     */
    WIDOWER_WIFE(8, ResourceIds.beneficiaryWidowerWife),
    OTHER(9, ResourceIds.beneficiaryOther);

    companion object {
        fun fromIndex(rawValue: Int): Beneficiary {
            // Scans the constants in declaration order, and the first rawValue match wins.
            return values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
