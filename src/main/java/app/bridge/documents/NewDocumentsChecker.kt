/*
 * Works out whether the prescription has new documents and whether leaving should raise an alert.
 * It uses the draft documents and the bridge session's pending and selected medical files. When
 * drafts exist, a draft counts as new when the transfer predicate accepts it and it is not already
 * pending. The alert is raised when any such draft is not selected.
 */
package app.bridge.documents

import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.PrescriptionHasNewDocumentsData
import com.dornebex.albusair.utils.nullIfEmptyList
import app.media.SyncUseCase
import app.documents8.DocumentRepository as DocumentDraftRepository
import kotlinx.coroutines.CoroutineDispatcher
import predicate.Predicate

class NewDocumentsChecker(
    private val bridgeSessionHolder: BridgeSession,
    private val documentDraftRepository: DocumentDraftRepository,
    private val documentNeedsTransferPredicate: Predicate<CabinetObjIdentifier>,
    dispatcher: CoroutineDispatcher
): SyncUseCase<Void?, PrescriptionHasNewDocumentsData>(dispatcher)  {

    override fun compute(arg: Void?): PrescriptionHasNewDocumentsData {
        val documents = documentDraftRepository.getAll().nullIfEmptyList()
        return if (documents != null) {
            val transferableDocuments = documents.filter {
                // The pending list is read again for each draft; a draft that is already pending
                // is never counted as new, whatever the predicate says.
                documentNeedsTransferPredicate.apply(it.cabinetObjId()) && !bridgeSessionHolder.getPendingMedicalFiles().contains(it.cabinetObjId())
            }
            PrescriptionHasNewDocumentsData(
                hasNewDocuments = transferableDocuments.any(),
                showAlertOnExit = transferableDocuments.any {
                    // Example: drafts A and B are both transferable and only A is selected;
                    // hasNewDocuments is true, and showAlertOnExit is true because B is
                    // unselected.
                    !bridgeSessionHolder.getSelectedMedicalFiles().contains(it.cabinetObjId())
                }
            )
        } else {
            // Without drafts, only the session's pending and selected documents are compared
            PrescriptionHasNewDocumentsData(
                hasNewDocuments = bridgeSessionHolder.getPendingMedicalFiles().isNotEmpty() && bridgeSessionHolder.getSelectedMedicalFiles().any {
                    // True only when at least one selected document is not yet pending.
                    // showAlertOnExit is always false on this path.
                    !bridgeSessionHolder.getPendingMedicalFiles().contains(it)
                },
                showAlertOnExit = false
            )
        }

    }
}
