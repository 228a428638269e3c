/*
 * Contract for splitting one patient's invoices awaiting securing into the current user's (me) and
 * everyone else's (others).
 */
package app.invoices.secure2

import com.dornebex.albusair.models.invoices.InvoiceToSecure
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface InvoiceSplitter {
    data class InvoicesToSecureForCurrentUser(
        val me: List<InvoiceToSecure>,
        val others: List<InvoiceToSecure>
    )

    fun splitForPatient(patientId: CabinetObjIdentifier): InvoicesToSecureForCurrentUser
}
