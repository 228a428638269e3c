package prescription.mappers

import app.documents8.DocumentRepository
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.prescription.atl.models.SyroNixDraft
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType
import kotlinx.coroutines.CoroutineDispatcher

class PrescriptionDraftSync(
    private val documentDraftRepository: DocumentRepository,
    private val realmExecutor: RealmExecutor,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SyncUseCase<SyroNixDraft, Unit>(dispatcher) {

    override fun compute(arg: SyroNixDraft) {
        // Drafts of cloud documents are skipped: the stored copies fetched below are moved instead.
        // A document listed in both included and excluded IDs is dropped, because the exclusion
        // filter runs first.
        val patientId = arg.patientId
        val includedObjIds = arg.documents + arg.documentsToTransfer
        val excludedObjIds = arg.cloudDocuments
        val documentIds = arg.cloudDocuments

        // 1- Get all local documents
        val localDocuments = documentDraftRepository.getAll()

        // 2- Filter local documents based on passed IDs
        val newDocuments = localDocuments.filter { !excludedObjIds.contains(it.cabinetObjId()) }
            .filter { includedObjIds.contains(it.cabinetObjId()) }

        // 3- Fetch the duplicate documents from Realm db
        val duplicates = realmExecutor.execute {
            it.queryOfType(Document::class)
                .filterByObjIdentifiers(Document::id, documentIds)
                .findAll()
                .map { photo -> it.b0(photo) }
        }

        // 4- Merge both new and duplicate documents
        val documents = mutableListOf<Document>().apply {
            // The two lists are not deduplicated, so a document present in both is updated, saved
            // and notified twice.
            addAll(newDocuments)
            addAll(duplicates)
        }

        // 5- Assign the patient ids to the documents and save them
        realmExecutor.execute { realm ->
            realm.w0 {
                // Every document is reassigned to the draft's patient, and any cabinetId or
                // patientId it already had is overwritten.
                for (document in documents) {
                    document.cabinetId = patientId.cabinetId
                    document.patientId = patientId.objectId
                    SyncModel.touch(document)
                    realm.g0(document)
                }
            }
        }

        // Notifications go out only after the write block above has returned, one per document in
        // merged order.
        for (document in documents) changeNotifier.notifyModels(document)
    }

}
