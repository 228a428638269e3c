/*
 * Pairs invoicing ratio integers (100, 50, 0, -1) with label resources.
 */
package com.dornebex.albusair.models.enums.prescriptions

import app.ids.ResourceIds

enum class InvoicingRatio(val rawValue: Int, val labelResId: Int) {
    FULL(100, ResourceIds.invoicing_ratio_full),
    HALF(50, ResourceIds.invoicing_ratio_half),
    FREE(0, ResourceIds.invoicing_ratio_free),
    NOT_TO_INVOICE(-1, ResourceIds.invoicing_ratio_not_to_invoice);

    companion object {
        /**
         * Returns null for null or unmatched input, so 25 yields null, and -1 keeps NOT_TO_INVOICE
         * apart from FREE at 0.
         */
        fun fromIndex(rawValue: Int?): InvoicingRatio? =
            InvoicingRatio.values().find { it.rawValue == rawValue }
    }
}
