/*
 * Saves a validated prescription draft as a suspending use case on the given dispatcher. A valid
 * draft either becomes a new renewed prescription or updates the existing one. Both paths collect
 * SyncModel instances into one list: newly attached documents, voice messages built from
 * precisions, and stored voice messages flagged as deleted. That list is written in a single Realm
 * transaction, and then a change notification is sent for each model. After a save, the document
 * draft repository and the cache are cleared.
 */
package app.prescription.draft

import android.os.Bundle
import app.atl.treatment.TreatmentResult
import app.cache.Cache
import app.data2.CabinetModelRepository
import app.document.link.DocumentAttachmentService
import app.documents8.DocumentRepository
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import deletion.ModelDeleter
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
import app.time.DateTimeProvider
import app.validation.PrescriptionError
import app.validation.Validator
import analytics.Analytics
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.VoiceMessage
import com.dornebex.albusair.models.enums.prescriptions.PrescriptionState
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.whereStringEqualToCased
import io.realm.Realm
import kotlinx.coroutines.CoroutineDispatcher
import java.util.UUID

/**
 * idFactory defaults to random UUID strings and supplies the id of the renewed prescription and of
 * every new voice message; passing a fixed factory makes these ids predictable.
 */
class PrescriptionDraftSaver(
        private val validator: Validator<SyroNixDraft, PrescriptionError>,
        private val documentDraftRepository: DocumentRepository,
        private val sessionRepository: SessionRepository,
        private val dateTimeProvider: DateTimeProvider,
        private val documentUpdater: DocumentAttachmentService,
        private val modelResolver: CabinetModelRepository,
        private val realmExecutor: RealmExecutor,
        private val analytics: Analytics,
        private val changeNotifier: ModelChangeNotifier,
        private val cache: Cache,
        dispatcher: CoroutineDispatcher,
        private val idFactory: () -> String = { UUID.randomUUID().toString() }
) : SuspendingUseCase<SyroNixDraft, TreatmentResult>(dispatcher) {

    override suspend fun suspendRun(draft: SyroNixDraft): TreatmentResult {
        draft.prescriptionId?.let {
            val errors = validator.validate(draft)
            return when {
                // A missing precision outranks any other error, so an error set holding it plus
                // another error still yields FAILURE_PRECISION_MISSING.
                errors.contains(PrescriptionError.ATL_PRESCRIPTION_PRECISION_MISSING) -> {
                    TreatmentResult.FAILURE_PRECISION_MISSING
                }
                // Any other non-empty error set fails without writing anything or clearing drafts.
                errors.isNotEmpty() -> {
                    TreatmentResult.FAILURE_UNKNOWN
                }
                // Renewing creates a new prescription instead of changing the source one.
                draft.renewing -> {
                    createRenewedPrescription(draft, it)
                    // Clearing runs only after saving returns, so an exception while saving leaves
                    // the draft repository and cache untouched.
                    documentDraftRepository.clear()
                    cache.clear()
                    TreatmentResult.SUCCESS
                }
                else -> {
                    syncDraft(draft, it)
                    // The Bundle carries no parameters, so only the event name is logged, and only
                    // on the modify path, never on renewal.
                    analytics.logEvent("prescription_atl_modified_prescription", Bundle().also { })
                    documentDraftRepository.clear()
                    cache.clear()
                    TreatmentResult.SUCCESS
                }
            }
        }
        // Reached only when prescriptionId is null: nothing is validated, saved or cleared, yet
        // success is returned.
        return TreatmentResult.SUCCESS
    }

    private fun addDocuments(
            models: MutableList<SyncModel>,
            draft: SyroNixDraft,
            prescriptionId: CabinetObjIdentifier
    ) {
        // Documents already attached are skipped, so saving the same draft again does not attach
        // them twice; the check relies on the elements' equality.
        val documentsToUpdate = draft.documents
                .filter { !draft.alreadyAttachedDocuments.contains(it) }

        val updatedDocuments = documentsToUpdate
                .mapNotNull { documentUpdater.attachToPrescription(it, prescriptionId) }

        models.addAll(updatedDocuments)
    }

    private fun addVoiceMessages(
            models: MutableList<SyncModel>,
            draft: SyroNixDraft,
            prescriptionId: CabinetObjIdentifier
    ) {
        // One new VoiceMessage per precision record, each with a fresh id; its cabinet id comes
        // from the patient, not from prescriptionId.
        models.addAll(draft.precisions.map { record ->
            VoiceMessage().also {
                it.prescriptionId = prescriptionId.objectId
                it.cabinetId = draft.patientId.cabinetId
                it.id = idFactory()
                it.localFile = record.file.path
                it.creationDate = record.timestamp
                /**
                 * Without a session the creator id is an empty string rather than null.
                 */
                it.creatorUserId = sessionRepository.getSession()?.userId ?: ""
            }
        })
    }

    private fun addDeletedVoiceMessages(
            models: MutableList<SyncModel>,
            draft: SyroNixDraft
    ) {
        val voiceMessages = arrayListOf<VoiceMessage>().apply {
            // Ids that do not resolve to a stored voice message are skipped without error.
            for (id in draft.deletedPrecisions) {
                modelResolver.findVoiceMessage(id.objectId, id.cabinetId)?.let {
                    add(it)
                }
            }
        }

        // Messages are only flagged here; the transaction later removes the local-only ones and
        // upserts the rest.
        voiceMessages.forEach { it.isDeleted = true }
        models.addAll(voiceMessages)
    }

    // Keeps the existing prescription id, so documents and voice messages attach to the source
    // prescription, and the prescription record itself is not rewritten.
    private fun syncDraft(draft: SyroNixDraft, prescriptionId: CabinetObjIdentifier) {
        val modelsToSave = mutableListOf<SyncModel>()
        addDocuments(modelsToSave, draft, prescriptionId)
        addVoiceMessages(modelsToSave, draft, prescriptionId)
        addDeletedVoiceMessages(modelsToSave, draft)
        saveModels(modelsToSave)
    }

    private fun createRenewedPrescription(draft: SyroNixDraft, originalPrescriptionId: CabinetObjIdentifier) {
        // The renewed prescription gets a fresh object id in the original's cabinet, and
        // prescriptionSourceId links it back to the original.
        val prescriptionId = CabinetObjIdentifier(idFactory(), originalPrescriptionId.cabinetId)
        val modelsToSync = mutableListOf<SyncModel>()
        val prescription = Prescription().also {
            it.cabinetId = prescriptionId.cabinetId
            it.id = prescriptionId.objectId
            it.patientId = draft.patientId.objectId
            // A draft without a prescription date falls back to now; creationDate is read from a
            // separate now() call.
            it.prescriptionDate = draft.prescriptionDate ?: dateTimeProvider.now()
            it.prescriptionSourceId = originalPrescriptionId.objectId
            it.state = PrescriptionState.PRESCRIPTION_RENEWED.rawValue
            it.creationDate = dateTimeProvider.now()
        }
        modelsToSync.add(prescription)

        // Attachments and new voice messages point at the new prescription id, while deletions
        // still use the ids stored in the draft.
        addDocuments(modelsToSync, draft, prescriptionId)
        addVoiceMessages(modelsToSync, draft, prescriptionId)
        addDeletedVoiceMessages(modelsToSync, draft)
        saveModels(modelsToSync)
    }

    private fun saveModels(modelsToSave: List<SyncModel>) {
        // Notifications are sent only after execute returns, one per model, in list order.
        realmExecutor.execute(RealmSyncTransaction(modelsToSave))
        modelsToSave.forEach { changeNotifier.notifyModels(it) }
    }

    // Implementing (Realm) -> Unit lets the executor run this transaction as a plain function.
    private class RealmSyncTransaction(private val models: List<SyncModel>) : (Realm) -> Unit {

        override fun invoke(realm: Realm) {
            realm.executeTransaction { r ->
                for (model in models) {
                    // Deleted models that never left the device are removed instead of being synced
                    if (model.isDeleted && model.isLocalOnly() && model is CabinetModel) {
                        // Finds the stored copy by primary key with a case-sensitive match and
                        // deletes it through ModelDeleter; if none is stored, nothing happens.
                        realm.where(model::class.java).whereStringEqualToCased(CabinetModel::pk, model.pk).findFirst()?.let {
                            ModelDeleter.delete(it)
                        }
                    } else {
                        // Every other model, including flagged deletions that are not local-only,
                        // is touched and then upserted, so those deletions persist as flagged
                        // records.
                        SyncModel.touch(model)
                        realm.copyToRealmOrUpdate(model)
                    }
                }
            }
        }
    }
}
