/*
 * Computes the document status of a prescription. Holder-only users get an ATL status read from
 * the prescription itself. Every other user gets a status derived from the send states of the
 * prescription's stored documents, which are fetched from the repository on each call.
 */
package prescription.mapping

import app.data2.PrescriptionDao
import app.document3.DocumentStatus
import app.mapping.api.Transform
import app.permission.CabinetFeatureDecider
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription

class PrescriptionAtlStatusMapper(
    private val prescriptionRepository: PrescriptionDao,
    private val userStateDecider: CabinetFeatureDecider,
) : Transform<Prescription, DocumentStatus> {
    private fun atlStatusFromPrescription(prescription: Prescription): DocumentStatus {
        return when {
            // Local-only is checked first, so it wins even when the state says edited.
            prescription.isLocalOnly() -> DocumentStatus.ATL_PENDING
            prescription.state == PrescriptionState.EDITED_FROM_ALBUSAIR.rawValue -> DocumentStatus.ATL_TREATED
            else -> DocumentStatus.ATL_IN_PROGRESS
        }
    }

    private fun documentStatus(prescription: Prescription): DocumentStatus {
        val prescriptionDocuments = prescriptionRepository.getPrescriptionDocuments(
            prescriptionId = prescription.id,
            cabinetId = prescription.cabinetId,
        )
        val documentsSendStates: List<SendState> = prescriptionDocuments
            .map { document -> SendState.fromIndex(document.sendState) }

        val paperSendStates: List<SendState> = listOf(
            SendState.PAPER_SENT,
            SendState.TO_SEND_PAPER,
            SendState.PAPER_TO_TRANSMIT,
        )
        // Counts the documents whose send state is one of the paper states, and an empty list
        // yields 0.
        val sentDocumentCount: Int = documentsSendStates
            .takeIf { it.isNotEmpty() }
            ?.count { sendState: SendState ->
                paperSendStates.contains(sendState)
            } ?: 0

        // Every document must be in a paper state for DOCUMENT_SENT. With 3 documents of which 2
        // are in paper states, the status is DOCUMENT_READY_TO_SEND, and with no documents it is
        // DOCUMENT_FAILURE.
        return when {
            (sentDocumentCount > 0 && sentDocumentCount == prescriptionDocuments.size) -> DocumentStatus.DOCUMENT_SENT
            prescriptionDocuments.isNotEmpty() -> DocumentStatus.DOCUMENT_READY_TO_SEND
            else -> DocumentStatus.DOCUMENT_FAILURE
        }
    }

    override fun apply(arg: Prescription): DocumentStatus = when {
        // The holder-only check is read again on every call.
        userStateDecider.isHolderOnly() -> atlStatusFromPrescription(prescription = arg)
        else -> documentStatus(prescription = arg)
    }
}
