/*
 * Invoice states with the sparse codes 0, 98 and 99, and no lookup helper.
 */
package com.dornebex.albusair.models.enums

enum class InvoiceState(val rawValue: Int) {
    CREATED(0),
    CANCELED_WITH_ASSET(98),
    CANCELED(99)
}
