/*
 * Gives a French label for the step at which a missing billing heading was detected, and
 * fromOrdinal maps any unknown ordinal to INVOICE_STEP.
 */
package com.dornebex.albusair.scenes.invoice.models

enum class MissingFseHeadingDetectionStep(val stepLabel: String) {
    INVOICE_STEP("Étape : Facturation - Aucun en-tête de facturation"),
    BLE_PAIR_STEP("Étape : Appairage - Aucun en-tête de facturation");

    companion object {
        fun fromOrdinal(ordinal: Int): MissingFseHeadingDetectionStep {
            return entries.firstOrNull { it.ordinal == ordinal } ?: INVOICE_STEP
        }
    }
}
