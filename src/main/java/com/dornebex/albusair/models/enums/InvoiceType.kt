/*
 * Invoice types keyed by string codes, with no lookup helper from text.
 */
package com.dornebex.albusair.models.enums

enum class InvoiceType(val rawValue: String) {
    FSE("FSE"),
    DRE("DRE"),
    FSE_DRE("FSE_DRE")
}
