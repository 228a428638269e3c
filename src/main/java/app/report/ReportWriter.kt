package app.report

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.invoices.Invoice
import com.dornebex.albusair.models.prescriptions.Prescription

/**
 * Declares report writing for a lone cabinet model, for a leaf model under an Invoice or
 * Prescription root, and for a Document.
 */
interface ReportWriter {

    fun writeCabinet(model: CabinetModel)

    fun writeInvoice(root: Invoice, leaf: CabinetModel)

    fun writePrescription(root: Prescription, leaf: CabinetModel)

    fun writeDocument(document: Document)
}
