/*
 * Turns a SyroNixDraft into the sync models to upload, choosing the work by the draft's view mode.
 * In CLASSIC mode it creates a new Prescription and hangs voice messages, newly attached documents
 * and an optional appointment association off it. In TLA mode it copies one document of the draft
 * as a standalone record for the draft's patient. Every new object takes its id from the injected
 * factory, which defaults to random UUIDs.
 */
package app.prescription.sync

import app.time.DateTimeProvider
import app.data2.DocumentRepository
import app.document.link.DocumentAttachmentService
import app.mapping.api.Transform
import app.session.SessionRepository
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.models.prescriptions.RdvAssociation
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.applyIf
import records.ViewMode
import java.util.UUID

class SyroNixSyncMapper(private val dateTimeProvider: DateTimeProvider,
                                private val documentRepository: DocumentRepository,
                                private val documentDraftRepository: app.documents8.DocumentRepository,
                                private val sessionRepository: SessionRepository,
                                private val documentUpdater: DocumentAttachmentService,
                                private val usedDocumentCleaner: Transform<Document, Document?>,
                                private val idFactory: () -> String = UuidFactory.instance) : Transform<SyroNixDraft, List<SyncModel>> {

    /**
     * Both mode lambdas are created on every call, but creating them has no side effects; ids,
     * timestamps and repository lookups happen only when a lambda is invoked.
     */
    override fun apply(arg: SyroNixDraft) = ArrayList<SyncModel>()
            .applyIf(arg.type == ViewMode.CLASSIC, createPrescriptionSync(arg))
            .applyIf(arg.type == ViewMode.TLA, createDocumentSync(arg))

    /**
     * Only documents not found in alreadyAttachedDocuments go to attachToPrescription, and null
     * results are dropped, so only the returned sync models are added.
     */
    private fun MutableList<SyncModel>.appendDocuments(draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier) {
        draft.documents
                .filter { !draft.alreadyAttachedDocuments.contains(it) }
                .map { documentUpdater.attachToPrescription(it, prescriptionId) }
                .filterNotNull()
                .let(this::addAll)
    }

    /**
     * Adds one VoiceMessage per recorded precision, in the draft's order; an empty list adds
     * nothing.
     */
    private fun MutableList<SyncModel>.appendVoiceMessages(draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier) {
        draft.precisions
                .map { createVoiceMessageSync(it, draft, prescriptionId) }
                .let(this::addAll)
    }

    private fun MutableList<SyncModel>.appendRdvAssociation(draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier) {
        // With no associated appointment id the early return leaves the list unchanged.
        val rdvSync = draft.associatedRdvId?.let { createRdvAssociationSync(draft, prescriptionId, it) } ?: return
        add(rdvSync)
    }

    private fun createVoiceMessageSync(record: Record, draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier) = VoiceMessage().apply {
        cabinetId = draft.patientId.cabinetId
        id = idFactory()
        this.prescriptionId = prescriptionId.objectId
        localFile = record.file.path
        creationDate = record.timestamp
        // Without a session the creator id is an empty string rather than null.
        creatorUserId = sessionRepository.getSession()?.userId ?: ""
    }

    private fun createRdvAssociationSync(draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier, rdv: CabinetObjIdentifier) = RdvAssociation().apply {
        cabinetId = draft.patientId.cabinetId
        id = idFactory()
        this.prescriptionId = prescriptionId.objectId
        rdvId = rdv.objectId
    }

    /**
     * The prescription is added first, then its children in the order voice messages, documents,
     * appointment association, each linked through the prescription's cabinet identifier.
     */
    private fun createPrescriptionSync(draft: SyroNixDraft): MutableList<SyncModel>.() -> Unit = {
        val prescription = Prescription().apply {
            cabinetId = draft.patientId.cabinetId
            id = idFactory()
            state = PrescriptionState.NEW_FROM_ATL_APPLICATION.rawValue
            patientId = draft.patientId.objectId
            isolatedCare = false
            creationDate = dateTimeProvider.now()
        }
        add(prescription)

        appendVoiceMessages(draft, prescription.cabinetObjId())
        appendDocuments(draft, prescription.cabinetObjId())
        appendRdvAssociation(draft, prescription.cabinetObjId())
    }

    // Copies the first document of the draft, looked up in the stored documents first, then in the drafts.
    private fun createDocumentSync(draft: SyroNixDraft): MutableList<SyncModel>.() -> Unit = documentSync@{
        // Each failing step returns from the lambda and adds nothing. This covers an empty
        // document list, a document found in neither repository, and a document the cleaner
        // rejects.
        val document = draft.documents.firstOrNull() ?: return@documentSync
        val foundDocument = documentRepository.findDocument(document.cabinetId, document.objectId)
                ?: documentDraftRepository.findDocument(document)
                ?: return@documentSync
        val cleanedDocument = usedDocumentCleaner.apply(foundDocument) ?: return@documentSync
        // The fields are set on the object the cleaner returned, and that same object is added.
        add(cleanedDocument.also {
            it.cabinetId = draft.patientId.cabinetId
            it.id = idFactory()
            // Empty strings, not null, mark the absent invoice, prescription and appointment
            // links.
            it.invoiceId = ""
            it.prescriptionId = ""
            it.patientId = draft.patientId.objectId
            it.rdvId = draft.associatedRdvId?.objectId ?: ""
            it.timeStampDatas = null
            it.nature = DocumentNature.ISOLATED_CARE.rawValue + DocumentNature.IS_NOT_SCOR.rawValue
            it.prescriptionDate = draft.prescriptionDate
            it.creationDate = dateTimeProvider.now()
        })
    }

    /**
     * Each invoke returns a new random UUID string; the shared instance serves as the
     * constructor's default factory.
     */
    private class UuidFactory : () -> String {
        override fun invoke() = UUID.randomUUID().toString()

        companion object
        {
            @JvmField
            val instance = UuidFactory()
        }
    }
}
