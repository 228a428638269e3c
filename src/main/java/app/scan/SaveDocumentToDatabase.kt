/*
 * Builds a new Document from a descriptor and persists it. Both images are processed first, and
 * their paths fill the document alongside the descriptor's fields. Two analytics events then
 * record where the document came from. Finally it is written through the realm executor and
 * observers are notified.
 */
package app.scan

import analytics.Analytics
import analytics.Breadcrumbs
import android.os.Bundle
import app.media.SuspendingUseCase
import app.media.UseCase
import app.realm.migration.RealmExecutor
import app.mapping.api.Transform
import app.scan.documents.FileToSave
import app.scan.documents.HdFileToSave
import app.scan.documents.NewDocumentDescriptor
import app.time.DateTimeProvider
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.models.enums.documents.DocumentNature
import com.dornebex.albusair.models.enums.documents.SendState
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.mapIf
import com.dornebex.albusair.utils.valueIfMatches
import com.dornebex.albusair.utils.withInt
import com.dornebex.albusair.utils.withString
import app.notifier.ModelChangeNotifier
import kotlinx.coroutines.CoroutineDispatcher
import java.io.File
import java.util.UUID

class SaveDocumentToDatabase(
        private val realmExecutor: RealmExecutor,
        private val originTracker: Breadcrumbs,
        private val analytics: Analytics,
        private val changeNotifier: ModelChangeNotifier,
        private val dateTimeProvider: DateTimeProvider,
        private val cabinetIdToNewDocumentStateMapper: Transform<String, SendState>,
        private val documentDescriptorToFileToSaveMapper: Transform<NewDocumentDescriptor, FileToSave>,
        private val documentDescriptorToHdFileToSaveMapper: Transform<NewDocumentDescriptor, HdFileToSave>,
        private val processDocument: UseCase<FileToSave, File>,
        private val processHdDocument: UseCase<HdFileToSave, File>,
        dispatcher: CoroutineDispatcher
) : SuspendingUseCase<NewDocumentDescriptor, CabinetObjIdentifier>(dispatcher) {

    override suspend fun suspendRun(arg: NewDocumentDescriptor): CabinetObjIdentifier {
        val document = Document().apply {
            // A fresh random UUID is the id, so each call creates a distinct document even for an
            // identical descriptor.
            id = UUID.randomUUID().toString()
            cabinetId = arg.patientId.cabinetId
            patientId = arg.patientId.objectId
            // The condition given to mapIf is !arg.isScor, and its lambda adds IS_NOT_SCOR's raw
            // value to the nature's raw value.
            nature = arg.nature.rawValue.mapIf(!arg.isScor) { it + DocumentNature.IS_NOT_SCOR.rawValue }
            comment = arg.comment
            // The processed file's path becomes localImage. If processing throws, the exception
            // leaves before any analytics event or database write.
            localImage = processDocument.run(documentDescriptorToFileToSaveMapper.apply(arg)).path
            // When the HD mapper returns null, no HD processing runs and an empty string is stored
            // as the original image path.
            localOriginalImage = documentDescriptorToHdFileToSaveMapper.apply(arg)?.let { hdFileToSave ->
                processHdDocument.run(hdFileToSave).path
            } ?: ""
            sendState = cabinetIdToNewDocumentStateMapper.apply(arg.patientId.cabinetId).rawValue
            creationDate = dateTimeProvider.now()
            // hasHd follows the descriptor's originalImage, not whether an HD path was produced
            // above.
            hasHd = arg.originalImage != null
        }
        // The document is touched before it is written at the end.
        SyncModel.touch(document)
        (originTracker.findLast("agenda", "patient") ?: "unknown").also { origin ->
            (originTracker.findLast("apn", "gallery", "pdf") ?: "").also { source ->
                analytics.logEvent("patient_document_add", Bundle().withString(
                        "source", source.valueIfMatches { it == "apn" } ?: "scan"
                ))
                // Origin falls back to "unknown" and source to an empty string when no matching
                // breadcrumb exists. The event above reports "apn" only for an exact apn source
                // and "scan" otherwise.
                analytics.logEvent("common_created_document", Bundle()
                        .withString("origin", origin)
                        .withString("source", source)
                        .withInt("type_num", arg.nature.rawValue)
                )
            }
        }
        // The write comes after analytics, and observers are notified once it is done.
        realmExecutor.execute { realm ->
            realm.w0 { realm.g0(document) }
        }
        changeNotifier.notifyModels(document)
        return document.cabinetObjId()
    }
}
