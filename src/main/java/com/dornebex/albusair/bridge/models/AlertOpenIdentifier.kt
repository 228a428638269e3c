/*
 * Maps raw alert identifier strings from the bridge to enum values.
 */
package com.dornebex.albusair.bridge.models

enum class AlertOpenIdentifier(val rawValue: String) {
    NONE(""),
    NO_RDV_TO_INVOICE("Invoice_NoRdvToInvoice"),
    NOTHING_TO_INVOICE("Invoice_NothingToInvoice"),
    WITH_RDV_TO_VALIDATE("Invoice_WithRdvToValidate");
    companion object {
        /**
         * A string that matches no raw value, such as "Invoice_Other", returns NONE instead of
         * throwing.
         */
        fun fromIndex(rawValue: String): AlertOpenIdentifier {
            return values().find { it.rawValue == rawValue } ?: NONE
        }
    }
}
