/*
 * Holds a prescription identifier and four sets of document identifiers as an immutable value.
 * Each add, remove or with call returns a new instance through the data class copy and leaves the
 * receiver unchanged, so callers must keep the returned holder. Because every group is a set,
 * adding the same id twice stores it once.
 */
package app.cabinet.documents

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class DocumentsHolder(
    private val prescriptionId: CabinetObjIdentifier = CabinetObjIdentifier(),
    private val documentToTransfertIds: Set<CabinetObjIdentifier> = emptySet(),
    private val newDocumentIds: Set<CabinetObjIdentifier> = emptySet(),
    private val genericDocumentIds: Set<CabinetObjIdentifier> = emptySet(),
    private val cloudDocumentIds: Set<CabinetObjIdentifier> = emptySet()
) {

    // New, generic and cloud documents, without the ones to transfer.
    fun getAllDocumentIds(): Set<CabinetObjIdentifier> =
        mutableSetOf<CabinetObjIdentifier>() + newDocumentIds + genericDocumentIds + cloudDocumentIds - documentToTransfertIds

    fun getCloudDocumentIds() = cloudDocumentIds

    fun getDocumentToTransfertIds() = documentToTransfertIds

    fun getPrescriptionId() = prescriptionId

    fun addCloudDocument(documentId: CabinetObjIdentifier) =
        copy(cloudDocumentIds = cloudDocumentIds + documentId)

    /**
     * Ids added here are taken out of getAllDocumentIds even when they also sit in another group:
     * new {a}, cloud {a, b} and transfer {b} give {a}.
     */
    fun addDocumentToTransfert(documentId: CabinetObjIdentifier) =
        copy(documentToTransfertIds = documentToTransfertIds + documentId)

    fun addGenericDocument(documentId: CabinetObjIdentifier) =
        copy(genericDocumentIds = genericDocumentIds + documentId)

    fun addNewDocument(documentId: CabinetObjIdentifier) =
        copy(newDocumentIds = newDocumentIds + documentId)

    fun withPrescriptionId(prescriptionId: CabinetObjIdentifier) =
        copy(prescriptionId = prescriptionId)

    /**
     * Drops the id from the new, generic and cloud sets only. The transfer set and the
     * prescription id are kept, so an id marked for transfer stays excluded from
     * getAllDocumentIds.
     */
    fun removeDocument(documentId: CabinetObjIdentifier) =
        copy(
            newDocumentIds = newDocumentIds - documentId,
            genericDocumentIds = genericDocumentIds - documentId,
            cloudDocumentIds = cloudDocumentIds - documentId
        )
}
