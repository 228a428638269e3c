/*
 * Local message types keyed by integer code, with no lookup from a code back to an entry.
 */
package com.dornebex.albusair.models.enums.message

enum class LocalMessageType(val rawValue: Int) {
    UNKNOWN(0),
    RDV_ALREADY_INVOICED(1),
    INVOICE_GROUP_PARTIALLY_REJECTED(2),
    INVOICE_WITH_DELETED_RDV(3)
}
