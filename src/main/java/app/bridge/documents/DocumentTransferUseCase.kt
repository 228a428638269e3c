/*
 * Reassigns a bridge session's documents to one cabinet and patient and saves them.
 * transferDocuments collects three sets from the bridge session. The first is repository drafts
 * that are invoices or selected files but not of GENERIC origin. The second is stored documents
 * whose keys are of CLOUD origin, and the third is stored documents that are selected. It rewrites
 * each one's cabinet, patient and prescription link, upserts them all in one Realm transaction,
 * and only then notifies listeners for each document.
 */
package app.bridge.documents

import app.documents8.DocumentRepository
import app.media.SyncUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import com.dornebex.albusair.bridge.session.BridgeSession
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.filterByObjIdentifiers
import com.dornebex.albusair.utils.queryOfType
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject
import javax.inject.Named

class DocumentTransferUseCase @Inject constructor(
        private val bridgeSessionHolder: BridgeSession,
        @Named("bridge_document")
        private val documentDraftRepository: DocumentRepository,
        private val realmExecutor: RealmExecutor,
        private val changeNotifier: ModelChangeNotifier,
        @Named("default")
        dispatcher: CoroutineDispatcher
) : SyncUseCase<CabinetObjIdentifier, Unit>(dispatcher) {


    override fun compute(arg: CabinetObjIdentifier) = transferDocuments(arg)

    fun transferDocuments(arg: CabinetObjIdentifier) {
        val impactedDocuments = bridgeSessionHolder.getInvoices().union(bridgeSessionHolder.getSelectedMedicalFiles())

        val bridgeDocs = bridgeSessionHolder.getMedicalFilesFromOrigin(
                BridgeSession.SessionOrigin.GENERIC
        )

        // Only drafts whose identifier is in the impacted set and not among the GENERIC-origin ids
        // are kept; with no drafts or an empty session this list is empty.
        val fromFE = documentDraftRepository
                .getAll()
                .filter { !bridgeDocs.contains(it.cabinetObjId()) }
                .filter { impactedDocuments.contains(it.cabinetObjId()) }

        val persistedDocumentIds = bridgeSessionHolder.getMedicalFilesFromOrigin(
                BridgeSession.SessionOrigin.CLOUD
        )

        // copyFromRealm returns unmanaged copies, so their fields can be changed below without an
        // open transaction.
        val fromDb = realmExecutor.execute { realm ->
            realm.queryOfType<Document>().filterByObjIdentifiers(Document::pk,
                    persistedDocumentIds).findAll().map { realm.copyFromRealm(it) }

        }
        val remainingDocuments = bridgeSessionHolder.getSelectedMedicalFiles()
        val fromRJs = realmExecutor.execute { realm ->
            realm.queryOfType<Document>().filterByObjIdentifiers(Document::pk,
                    remainingDocuments).findAll().map { realm.copyFromRealm(it) }
        }
        // A document that is both CLOUD-origin and selected is loaded twice; copyToRealmOrUpdate
        // upserts by primary key, so the later copy wins and that document is notified twice.
        val listOfDocuments = mutableListOf<Document>()
        listOfDocuments.addAll(fromFE)
        listOfDocuments.addAll(fromDb)
        listOfDocuments.addAll(fromRJs)

        realmExecutor.execute { realm ->
            realm.executeTransaction {
                listOfDocuments.forEach {
                    it.cabinetId = arg.cabinetId
                    it.patientId = arg.objectId
                    // The blank id detaches each document from any prescription.
                    it.prescriptionId = ""
                    SyncModel.touch(it)
                    realm.copyToRealmOrUpdate(it)
                }
            }
        }

        // Notification runs after the transaction has committed, so listeners read the saved
        // state.
        listOfDocuments.forEach {
            changeNotifier.notifyModels(it)
        }

    }


}
