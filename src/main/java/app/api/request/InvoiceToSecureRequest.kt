/*
 * Holds the list of cabinet entries sent together as one request body.
 */
package app.api.request

data class InvoiceToSecureRequest (
    val cabinets: List<InvoiceToSecureRequestCabinet>
)
