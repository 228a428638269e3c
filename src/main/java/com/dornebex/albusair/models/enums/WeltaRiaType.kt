/*
 * Maps stored string identifiers to WeltaRiaType values, and fromIndex returns UNKNOWN for any
 * string without an exact match.
 */
package com.dornebex.albusair.models.enums

enum class WeltaRiaType(val rawValue: String) {
    UNKNOWN(""), SPLIT_PRESCRIPTION_PARTIALLY_INVOICED("SplitPrescriptionPartiallyInvoiced");

    companion object {
        fun fromIndex(rawValue: String): WeltaRiaType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }
}
