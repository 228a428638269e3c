/*
 * Reconciles a prescription's document links from the bridge session and returns the documents the
 * link service hands back. Session invoices that are not already among the medical files are
 * attached to the identifier passed to apply. Selected medical files are detached from the
 * session's prescription, and pending medical files are detached with no prescription. Null
 * service results are dropped from the merged list.
 */
package app.patient.parse

import app.document.link.DocumentAttachmentService
import app.mapping.api.Transform
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class DocumentLoader(
    private val bridgeSessionHolder: BridgeSession,
    private val documentUpdater: DocumentAttachmentService,
): Transform<CabinetObjIdentifier, List<Document>> {
    override fun apply(arg: CabinetObjIdentifier): List<Document> {
        // The medical file ids are used twice: to filter the invoices and to decide isDraft for
        // each detach.
        val attachedDocumentIds = bridgeSessionHolder.getMedicalFiles()
        // Only invoices missing from the medical files are attached: invoices [a, b] with files
        // [b] leave just [a].
        val decidedInvoiceIds = bridgeSessionHolder.getInvoices()
            .filterNot(attachedDocumentIds::contains)

        // Selected files are detached only when the session holds a prescription id; without one
        // every element maps to null and this list is empty.
        val unAttachedDocuments = bridgeSessionHolder.getSelectedMedicalFiles()
            .mapNotNull { docuId ->
                val prescriptionId = bridgeSessionHolder.prescriptionId
                prescriptionId?.let {
                    // isDraft is true when the prescription id is absent from the session
                    // documents.
                    documentUpdater.detachFromPrescription(
                        docuId,
                        prescriptionId,
                        isDraft = attachedDocumentIds.contains(prescriptionId).not()
                    )
                }
            }

        // Pending files are detached with a null prescription, and null results are dropped.
        val unAttachedInvoices = bridgeSessionHolder.getPendingMedicalFiles()
            .mapNotNull { docuId ->
                documentUpdater.detachFromPrescription(
                    docuId,
                    null
                )
            }

        val attachedInvoices = decidedInvoiceIds
            .mapNotNull { docuId -> documentUpdater.attachToPrescription(docuId, arg) }

        // The result lists attached invoices first, then the detached selected files, then the
        // detached pending files.
        return ArrayList<Document>().apply {
            addAll(attachedInvoices)
            addAll(unAttachedDocuments)
            addAll(unAttachedInvoices)
        }
    }
}
