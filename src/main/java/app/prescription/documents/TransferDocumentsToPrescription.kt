/*
 * Moves documents to the cabinet and patient of a prescription. It gathers drafts whose ids are in
 * the holder's lists, leaving out drafts also listed as cloud documents, and adds cloud documents
 * loaded from the repository. It rewrites their cabinet and patient ids inside one realmExecutor
 * call. Only after that call returns does it notify listeners of each changed model.
 */
package app.prescription.documents

import app.cabinet.documents.DocumentsHolder
import app.cabinet.repository.CabinetRepository
import app.documents8.DocumentRepository as DocumentDraftRepository
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.prescriptions.Prescription
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import kotlinx.coroutines.CoroutineDispatcher

class TransferDocumentsToPrescription(
    private val objectRepository: CabinetRepository,
    private val documentDraftRepository: DocumentDraftRepository,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DocumentsHolder, Unit>(dispatcher) {

    override suspend fun suspendRun(arg: DocumentsHolder): Unit {
        val prescription = objectRepository.findById(Prescription::class, arg.getPrescriptionId())
        val patientId = prescription?.let { CabinetObjIdentifier.CREATOR.fromSameCabinet(it) { this.patientId } }

        // Without a prescription or a patient id, nothing is moved and no notification is sent.
        if (patientId != null) {
            val allDocuments = arg.getAllDocumentIds() + arg.getDocumentToTransfertIds()

            (documentDraftRepository.getAll().filterNot { document -> arg.getCloudDocumentIds().contains(document.cabinetObjId()) }.filter { allDocuments.contains(it.cabinetObjId()) } +
                    arg.getCloudDocumentIds().mapNotNull { objectRepository.findById(Document::class, it) }).let { documentsToTransfer ->
                realmExecutor.execute { realm ->
                    realm.w0 {
                        documentsToTransfer.forEach {
                            // The cabinet id comes from the patient identifier, so a document from
                            // another cabinet ends up in the patient's cabinet.
                            it.cabinetId = patientId.cabinetId
                            it.patientId = patientId.objectId
                            SyncModel.touch(it)
                            realm.g0(it)
                        }
                    }
                }
                // Runs only after realmExecutor.execute returns, outside its block.
                documentsToTransfer.forEach {
                    changeNotifier.notifyModels(it)
                }
            }
        }
    }
}
