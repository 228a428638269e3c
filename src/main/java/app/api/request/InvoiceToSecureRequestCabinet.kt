/*
 * Carries a single cabinet identifier, one element of InvoiceToSecureRequest's list.
 */
package app.api.request

data class InvoiceToSecureRequestCabinet(
    val cabinetId: String
)
