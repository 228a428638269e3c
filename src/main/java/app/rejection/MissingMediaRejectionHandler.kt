/*
 * Cleans up Document records whose original document or media file the server reports as not
 * found. The local document is deleted with the flag set to false, and a
 * MediaFileNotFoundException is recorded only for the missing-media case.
 */
package app.rejection

import app.logging3.ErrorLogger
import app.sync.model.RejectedObject
import app.sync.model.RejectedObject.RejectionType
import app.sync5.CabinetListener
import app.sync6.AlteMexRepository
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.models.core.Document
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

class MissingMediaRejectionHandler(
    private val rejectedObjectHandlerResolver: AlteMexRepository,
    private val errorLogger: ErrorLogger
) : CabinetListener<RejectedObject> {
    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        // Compares against the simple class name, so only rejections of Document objects pass.
        if (arg.objectType != Document::class.java.simpleName) {
            return
        }
        if (!listOf(
                RejectionType.ORIGINAL_DOCUMENT_NOT_FOUND,
                RejectionType.MEDIA_FILE_NOT_FOUND
            ).contains(arg.rejectionType())
        ) {
            return
        }
        val document = rejectedObjectHandlerResolver.findLocalModel(
            Document::class,
            CabinetObjIdentifier(arg.id, cabinetId)
        ) ?: return
        rejectedObjectHandlerResolver.deleteLocalModel(Document::class, document, false)

        // Reached only when a local document existed, so a missing local copy records no exception
        // even for MEDIA_FILE_NOT_FOUND.
        if (arg.rejectionType() == RejectionType.MEDIA_FILE_NOT_FOUND) {
            errorLogger.recordException(ReportedThrowable.MediaFileNotFoundException())
        }
    }
}
