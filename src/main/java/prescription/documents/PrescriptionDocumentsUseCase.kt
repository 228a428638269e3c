/*
 * Builds the list of a patient's prescription documents for one requested nature. For each of the
 * patient's prescriptions, its documents are fetched. Documents whose key matches a session
 * invoice, or that isPaperDocument accepts, are dropped, and the rest are kept only if their
 * resolved nature is allowed. Each kept document becomes a SentDocument paired with its
 * prescription's period date. The pairs are sorted by that date, newest first, and the date is
 * then dropped.
 */
package prescription.documents

import app.data2.CabinetModelRepository
import app.data2.PrescriptionDao
import app.documents.DocumentRequest
import app.documents2.SentDocument
import app.mapping.api.Transform
import app.media.SyncUseCase
import app.prescription.mapping.PrescriptionTitleResolver.Factory.PrescriptionPeriod
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.Prescriber
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.Treatment
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate
import java.util.Date

/**
 * Lists the documents of a patient's prescriptions as [SentDocument] items,
 * most recent prescription first.
 */
class PrescriptionDocumentsUseCase(
    private val prescriptionRepository: PrescriptionDao,
    private val bridgeSessionHolder: BridgeSession,
    private val modelResolver: CabinetModelRepository,
    private val dateFormatter: Transform<Date, String>,
    private val prescriberNameResolver: Transform<Prescriber, String>,
    private val natureResolver: Transform<Document, DocumentNature>,
    private val isPaperDocument: Predicate<Document>,
    private val periodResolver: Transform<Pair<Prescription, List<Treatment>>, PrescriptionPeriod>,
    dispatcher: CoroutineDispatcher,
) : SyncUseCase<DocumentRequest, List<SentDocument>>(dispatcher) {

    /**
     * One query fetches the prescriptions, then documents and treatments are queried per
     * prescription; the sequence is lazy, so those per-prescription queries run only when toList
     * forces it.
     */
    override fun compute(arg: DocumentRequest): List<SentDocument> {
        // Keys of the session's invoices; documents with these keys are left out.
        val invoiceKeys = bridgeSessionHolder.getInvoices().map { invoice -> invoice.key }
        return prescriptionRepository
            .getPatientPrescriptions(
                arg.patientId.objectId,
                arg.patientId.cabinetId
            ).asSequence().map { prescription ->
                val allDocuments =
                    prescriptionRepository.getPrescriptionDocuments(prescription.id, prescription.cabinetId)
                // Matched on cabinetObjId().key, so a document is dropped when any invoice key
                // equals its key.
                val nonDuplicateDocuments =
                    allDocuments.filter { it.cabinetObjId().key !in invoiceKeys }

                val filteredDocuments = nonDuplicateDocuments
                    .filter { !isPaperDocument.apply(it) }
                    .filter {
                        // Allowed natures are the requested one plus PHOTO, OTHER and PATIENT_TMP;
                        // a request for some nature N keeps documents resolved to N or to any of
                        // those three and drops all others.
                        listOf(
                            arg.nature,
                            DocumentNature.PHOTO,
                            DocumentNature.OTHER,
                            DocumentNature.PATIENT_TMP
                        ).contains(natureResolver(it))
                    }

                filteredDocuments to prescription
            }.flatMap { (documents, prescription) ->
                // Period from the prescription's treatments
                val treatments = prescriptionRepository.getTreatments(prescription.id, prescription.cabinetId)
                // The period gives both the item title and the sort date, while the date shown on
                // the item comes from prescriptionDate, so the two can differ.
                val period = periodResolver(prescription to treatments)

                // Map each document to an item paired with the period date.
                val formattedDate = prescription.prescriptionDate?.let { dateFormatter(it) }
                // A prescription whose documents were all filtered out yields an empty list here
                // and adds no item.
                documents.map {
                    SentDocument(
                        it.cabinetObjId(),
                        period.title,
                        isArchivedOrReceived(it),
                        formattedDate,
                        findPrescriberName(prescription)
                    ) to period.date
                }.asSequence()
            }.toList().sortedWith(PrescriptionDateDescComparator()).map(DocumentToItemMapper)
    }

    /**
     * Find the name of a [prescription]'s prescriber.
     * @return the prescriber's name, or null if the prescriber is not found
     */
    private fun findPrescriberName(prescription: Prescription): String? =
        modelResolver
            .findPrescriber(prescription.prescriberId, prescription.cabinetId)
            ?.let { prescriberNameResolver(it) }

    /**
     * Returns whether a document's send state is [SendState.ARCHIVED] or
     * [SendState.RECEIVED_AM].
     */
    private fun isArchivedOrReceived(document: Document): Boolean =
        when (SendState.fromIndex(document.sendState)) {
            // Any other state, including whatever fromIndex returns for an unknown index, counts
            // as neither archived nor received.
            SendState.ARCHIVED, SendState.RECEIVED_AM -> true
            else -> false
        }

    /**
     * Comparator for prescription-date pairs that lists the most recent items
     * first.
     */
    private class PrescriptionDateDescComparator : Comparator<Pair<SentDocument, Date?>> {
        override fun compare(left: Pair<SentDocument, Date?>, right: Pair<SentDocument, Date?>): Int {
            val rightTime = right.second?.time
            val leftTime = left.second?.time
            // Arguments are swapped for descending order; compareValues ranks null below any
            // value, so items without a period date sort after all dated ones, e.g. times 1000,
            // null, 2000 come out as 2000, 1000, null. sortedWith is stable, so equal dates keep
            // the repository's prescription order.
            return compareValues(rightTime, leftTime)
        }
    }

    /**
     * Map [Pair]s of [SentDocument]s and [Prescription] dates to the former.
     */
    private object DocumentToItemMapper : (Pair<SentDocument, Date?>) -> SentDocument {
        /**
         * Applied after sorting, it drops the date so the result holds only the SentDocument
         * items.
         */
        override fun invoke(it: Pair<SentDocument, Date?>): SentDocument = it.first
    }
}
