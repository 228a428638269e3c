/*
 * Two article list filters, each pairing a numeric raw value with a label string resource.
 */
package com.dornebex.albusair.scenes.prescription.hpprescription.models

import resources.R

enum class HpPrescriptionArticlesFilter constructor(
    val rawValue: Int,
    val labelResId: Int
) {
    PRESCRIPTIBLE(0, R.string.hp_prescription_prescribed),
    DETAILED_LPP(1, R.string.hp_prescription_item_description)
}
