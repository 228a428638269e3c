/*
 * Maps integer codes 0 to 11 to invoicing flow types.
 */
package com.dornebex.albusair.models.enums

enum class InvoicingFlowType(val rawValue: Int) {
    UNKNOWN(0),
    FSE_ONLY(1),
    FSP_ONLY(2),
    DRE_ONLY(3),
    DRP_ONLY(4),
    FSE_AND_DRE(5),
    FSE_AND_DRP(6),
    FSP_AND_DRP(7),
    DRE_CANCELLATION(8),
    DRE_CORRECTION(9),
    DR_HAD_SSIAD(10),
    DR_HORS_NOMENCLATURE(11);

    companion object {
        /**
         * Codes with no entry, such as 12, resolve to UNKNOWN, which also holds code 0.
         */
        fun fromIndex(rawValue: Int): InvoicingFlowType {
            return InvoicingFlowType.values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
