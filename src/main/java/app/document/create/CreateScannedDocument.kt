/*
 * Creates a Document for a cloud association, tied to a cabinet but to no patient or prescription,
 * and returns its identifier. suspendRun builds the document and passes it to SyncModel.touch. It
 * then notifies model listeners and logs a creation event. Only after that does it hand
 * SaveScannedDocumentAction to the realmExecutor.
 */
package app.document.create

import app.time.DateTimeProvider
import app.association2.CloudDocumentAssociation
import app.mapping.api.Transform
import app.media.SuspendingUseCase
import app.notifier.ModelChangeNotifier
import app.realm.migration.RealmExecutor
import app.session.SessionRepository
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

class CreateScannedDocument(
    private val dateTimeProvider: DateTimeProvider,
    private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
    private val sessionRepository: SessionRepository,
    private val realmExecutor: RealmExecutor,
    private val analytics: Analytics,
    private val changeNotifier: ModelChangeNotifier,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CloudDocumentAssociation, CabinetObjIdentifier>(dispatcher) {

    /**
     * A single-document Realm callback for the executor, with the same shape as the linked
     * variant.
     */
    private class SaveScannedDocumentAction(
        private val document: Document
    ) : (Realm) -> Unit {

        override fun invoke(realm: Realm) {
            // Writes through the executor's realm inside the transaction
            realm.w0 {
                realm.g0(document)
            }
        }
    }

    override suspend fun suspendRun(arg: CloudDocumentAssociation): CabinetObjIdentifier {
        // Computed before the builder and used only for the nature mapping; true just for ORDN and
        // DSIP.
        val isScor = listOf(DocumentNature.ORDN, DocumentNature.DSIP).contains(arg.descriptor.nature)

        val document = Document().apply {
            id = UUID.randomUUID().toString()
            cabinetId = arg.cabinetId
            // Natures other than ORDN and DSIP are shifted by the IS_NOT_SCOR offset
            nature = CollectionUtils.mapIf(arg.descriptor.nature.rawValue, !isScor) { value ->
                value + DocumentNature.IS_NOT_SCOR.rawValue
            }
            comment = arg.descriptor.comment
            // hasHd comes from the descriptor here, not from whether an original image file is
            // present.
            hasHd = arg.descriptor.hasHd

            // With no session or no userId, creatorUserId is not assigned and keeps the Document
            // default.
            sessionRepository.getSession()?.userId?.let { userId ->
                creatorUserId = userId
            }

            val source = arg.descriptor.source;
            when (source) {
                is DocumentSource.ImageFile -> {
                    localImage = source.file.path
                    // A missing original image yields an empty path.
                    localOriginalImage = source.originalImage?.path ?: ""
                }
                is DocumentSource.ExistingDocument -> {
                    originalDocumentId = source.documentId.objectId
                }
            }

            sendState = cabinetIdToNewDocumentStateMapper.apply(arg.cabinetId).rawValue
            creationDate = dateTimeProvider.now()
        }

        SyncModel.touch(document)

        changeNotifier.notifyModels(document)

        // type_num logs the raw descriptor nature, so for natures other than ORDN and DSIP it
        // differs from the stored value.
        analytics.logEvent("common_created_document", Bundle()
            .withString("origin", "torritro")
            .withString("source", "apn")
            .withInt("type_num", arg.descriptor.nature.rawValue))

        // Listeners and analytics have already been called by the time the save action reaches the
        // executor.
        realmExecutor.execute(SaveScannedDocumentAction(document))

        return document.cabinetObjId()
    }
}
