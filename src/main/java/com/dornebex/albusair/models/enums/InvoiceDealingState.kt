/*
 * Integer codes 0 to 11 for invoice dealing states, from no expected payment through to
 * cancellation, with no lookup helper.
 */
package com.dornebex.albusair.models.enums

enum class InvoiceDealingState(val rawValue: Int) {
    NO_EXPECTED_PAYMENT(0),
    NOT_YET_TRANSMITTED(1),
    IN_PROGRESS_TOUS(2),
    DEFERRED(3),
    REJECTED(4),
    ANOMALY(5),
    REGULARIZED(6),
    PAID(7),
    CASHED(8),
    DRE_CANCELLED(9),
    CANCELLED(10),
    CANCELED_WITH_ASSET(11)
}
