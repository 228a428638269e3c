/*
 * Maps integer codes to invoicing modes, and any code without a matching entry, such as 4, comes
 * back as NONE.
 */
package com.dornebex.albusair.models.enums

enum class HadSsiadInvoicingMode(val rawValue: Int) {
    NONE(0),
    ALL_FULL(1),
    FIRST_FULL_OTHER_HALF(2),
    LIKE_CDC(3);

    companion object {
        fun fromIndex(rawValue: Int): HadSsiadInvoicingMode {
            return HadSsiadInvoicingMode.values().firstOrNull { it.rawValue == rawValue } ?: NONE
        }
    }
}
