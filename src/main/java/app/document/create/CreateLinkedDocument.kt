/*
 * Creates a new Document from a DocumentAssociation, links it to either a patient or a
 * prescription, and returns its cabinet-scoped identifier. suspendRun fills in the document and
 * passes it to SyncModel.touch. It then wraps the document in SaveLinkedDocumentAction, a function
 * object that receives the Realm, and hands it to the realmExecutor. Only after that call returns
 * does it log an analytics event chosen by destination and notify model listeners.
 */
package app.document.create

import app.time.DateTimeProvider
import app.association2.DocumentAssociation
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import analytics.Analytics
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models.DocumentSource
import com.dornebex.albusair.utils.CollectionUtils
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import android.os.Bundle
import io.realm.Realm
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher

class CreateLinkedDocument(
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    private val realmExecutor: RealmExecutor,
    private val analytics: Analytics,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<DocumentAssociation, CabinetObjIdentifier>(dispatcher) {

    /**
     * Wraps one document as a (Realm) -> Unit, so the executor supplies the Realm; it holds no
     * other state.
     */
    private class SaveLinkedDocumentAction(
        private val document: Document
    ) : (Realm) -> Unit {

        override fun invoke(realm: Realm) {
            // Writes through the executor's realm inside the transaction
            realm.w0 {
                realm.g0(document)
            }
        }
    }

    override suspend fun suspendRun(arg: DocumentAssociation): CabinetObjIdentifier {

        val document = Document().apply {
            // A fresh random UUID on every call, so repeated calls with the same association
            // create distinct documents.
            id = UUID.randomUUID().toString()
            cabinetId = arg.patientId.cabinetId
            // Only one link is set: ToUnassigned fills patientId and ToPrescription fills
            // prescriptionId, while the other field keeps whatever default Document has.
            when (val destination = arg.destination) {
                DocumentAssociation.DocumentDestination.ToUnassigned -> {
                    patientId = arg.patientId.objectId
                }

                is DocumentAssociation.DocumentDestination.ToPrescription -> {
                    prescriptionId = destination.prescriptionId.objectId
                }
            }

            when (val source = arg.descriptor.source) {
                is DocumentSource.ImageFile -> {
                    localImage = source.file.path
                    // With no original image the path becomes an empty string and hasHd is false;
                    // with one, the path is set and hasHd is true.
                    localOriginalImage = source.originalImage?.path ?: ""
                    hasHd = source.originalImage != null
                }
                is DocumentSource.ExistingDocument -> {
                    // An existing-document source sets only originalDocumentId and leaves the
                    // image fields and hasHd unassigned.
                    originalDocumentId = source.documentId.objectId
                }
            }

            val isScor = listOf(DocumentNature.ORDN, DocumentNature.DSIP).contains(arg.descriptor.nature)
            // Natures other than ORDN and DSIP are shifted by the IS_NOT_SCOR offset
            nature = CollectionUtils.mapIf(arg.descriptor.nature.rawValue, !isScor) { value ->
                value + DocumentNature.IS_NOT_SCOR.rawValue
            }
            comment = arg.descriptor.comment
            // The send state depends only on the cabinet id, mapped through the injected
            // transform.
            sendState = cabinetIdToNewDocumentStateMapper.apply(arg.patientId.cabinetId).rawValue
            creationDate = dateTimeProvider.now()
        }

        SyncModel.touch(document)
        realmExecutor.execute(SaveLinkedDocumentAction(document))

        // The event name follows the destination. type_num carries the descriptor's raw nature
        // from before any IS_NOT_SCOR shift, so it can differ from the stored nature.
        when (arg.destination) {
            DocumentAssociation.DocumentDestination.ToUnassigned -> {
                analytics.logEvent("common_created_document", Bundle()
                    .withString("origin", "torritro")
                    .withString("source", "apn")
                    .withInt("type_num", arg.descriptor.nature.rawValue))
            }
            is DocumentAssociation.DocumentDestination.ToPrescription -> {
                analytics.logEvent("prescription_document_add", Bundle()
                    .withString("origin", "torritro")
                    .withString("source", "scan"))
            }
        }

        changeNotifier.notifyModels(document)
        return document.cabinetObjId()
    }
}
