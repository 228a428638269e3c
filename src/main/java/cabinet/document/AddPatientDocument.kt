/*
 * Links an existing document to a patient in the same cabinet. It checks that the cabinets match,
 * then finds the document by key inside a realm block, sets the patient id on a detached copy,
 * touches it for sync and passes it back to the realm. An analytics event is logged and the given
 * document id is returned, even when no document matched the key.
 */
package cabinet.document

import analytics.Analytics
import android.os.Bundle
import cloud.ixmedor.CloudAttachment
import com.dornebex.albusair.models.SyncModel
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.queryOfType
import com.dornebex.albusair.utils.whereStringEqualToCased
import com.dornebex.albusair.utils.withString
import app.realm.migration.RealmExecutor
import kotlinx.coroutines.CoroutineDispatcher
import app.media.SuspendingUseCase

class AddPatientDocument(
    private val realmExecutor: RealmExecutor,
    private val analytics: Analytics,
    dispatcher: CoroutineDispatcher
) : SuspendingUseCase<CloudAttachment, CabinetObjIdentifier>(dispatcher) {

    override suspend fun suspendRun(arg: CloudAttachment): CabinetObjIdentifier {
        // Throws IllegalStateException before any realm access when the two ids belong to
        // different cabinets.
        if (arg.documentId.cabinetId != arg.patientId.cabinetId) {
            error("cabinetId are differents! [${arg.documentId.cabinetId} vs ${arg.patientId.cabinetId}]")
        }
        realmExecutor.execute { realm ->
            realm.queryOfType<Document>()
                .whereStringEqualToCased(Document::pk, arg.documentId.key)
                .findFirst()?.let { realm.copyFromRealm(it) }?.let {
                    // Only the copy returned by copyFromRealm is changed here, so the change
                    // reaches storage only through the calls that follow.
                    it.patientId = arg.patientId.objectId
                    SyncModel.touch(it)
                    realm.w0 { _ -> realm.g0(it) }
                    it
                }
        }

        analytics.logEvent(
            "patient_document_add",
            Bundle().withString("source", "examplecloud")
        )
        return arg.documentId
    }
}
