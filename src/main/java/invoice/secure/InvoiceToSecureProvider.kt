/*
 * Contract for asking, per patient, whether invoices to secure exist on the `me` side and on the
 * `others` side.
 */
package invoice.secure

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface InvoiceToSecureProvider {
    fun checkInvoiceToSecure(patientId: CabinetObjIdentifier): HasInvoiceToSecureState

    data class HasInvoiceToSecureState(
        val me: Boolean,
        val others: Boolean,
    )
}
