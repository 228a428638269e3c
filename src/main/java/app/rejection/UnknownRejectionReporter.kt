/*
 * Records an UnknownRejectionError with errorLogger for any rejection whose type reports
 * isUnexpected. The error carries the raw rejected type, the cabinet id, the object id and the
 * object type; all other rejections are ignored.
 */
package app.rejection

import app.logging3.ErrorLogger
import app.sync.model.RejectedObject
import app.sync5.CabinetListener
import com.dornebex.albusair.io.log.error.ReportedThrowable

class UnknownRejectionReporter(private val errorLogger: ErrorLogger) : CabinetListener<RejectedObject> {

    override fun notifyCabinet(cabinetId: String, arg: RejectedObject) {
        if (!arg.rejectionType().isUnexpected) {
            return
        }

        val rejectionType = arg.errorRejectedType ?: "?"
        errorLogger.recordException(
            ReportedThrowable.UnknownRejectionError(
                rejectionType,
                cabinetId,
                arg.id,
                arg.objectType
            )
        )
    }
}
