package app.data2

import com.dornebex.albusair.models.core.Document

interface DocumentRepository {
    /**
     * Retrieves all documents for a specific cabinet and patient.
     *
     * @param cabinetId The id of the cabinet.
     * @param patientId The id of the patient.
     * @return A list of documents for the given patient.
     */
    fun findDocumentsByPatient(patientId: String, cabinetId: String): List<Document>

    /**
     * Retrieves all documents for a specific cabinet.
     *
     * @param cabinetId The id of the cabinet.
     * @return A list of documents.
     */
    fun findDocuments(cabinetId: String): List<Document>

    /**
     * Retrieves all documents for a specific cabinet and user.
     *
     * @param cabinetId The id of the cabinet.
     * @param userId The id of the user.
     * @return A list of documents.
     */
    fun findUserDocuments(cabinetId: String, userId: String): List<Document>

    /**
     * Retrieves a specific document by its id.
     *
     * @param cabinetId The id of the cabinet.
     * @param documentId The id of the document.
     * @return The document matching the given id.
     */
    fun findDocument(cabinetId: String, documentId: String): Document?

    /**
     * Returns all documents attached to the given timeline item.
     * "Attached" means that the timeline's id is contained into the document's field :
     * [Document.scanTimelineItemId] OR [Document.voiceMemoTimelineItemId]
     * OR [Document.openQuotationTimelineItemId] OR [Document.localInvoiceTimelineItemId]
     * OR [Document.cashDeskTimelineItemId]
     *
     * @param cabinetId The cabinet identifier.
     * @param timelineItemId The timeline item identifier.
     * @return List of documents attached to the timeline item.
     */
    fun findTimelineItemDocuments(cabinetId: String, timelineItemId: String): List<Document>
}
