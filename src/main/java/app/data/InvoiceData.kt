/*
 * Carries invoices and their items as a SyncResponse; both lists default to null when not
 * supplied.
 */
package app.data

import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.invoices.InvoiceItem
import com.dornebex.albusair.sync.io.network.models.SyncResponse

class InvoiceData(
    val invoices: List<Invoice>? = null,
    val invoiceItems: List<InvoiceItem>? = null
) : SyncResponse()
