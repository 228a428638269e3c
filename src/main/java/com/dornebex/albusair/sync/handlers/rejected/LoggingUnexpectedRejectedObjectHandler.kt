/*
 * Reports rejected sync objects whose rejection type is flagged unexpected to the error logger,
 * and ignores every other rejection.
 */
package com.dornebex.albusair.sync.handlers.rejected

import com.dornebex.albusair.logging.errors.reporting.ErrorLogger
import com.dornebex.albusair.syncing.RejectionHandler
import com.dornebex.albusair.syncing.remote.data.handlers.response.rejected.RejectedObject

class LoggingUnexpectedRejectedObjectHandler(private val errorLogger: ErrorLogger) : RejectionHandler<RejectedObject> {

    override fun onRejected(cabinetId: String, arg: RejectedObject) {
        if (arg.rejectionType().isUnexpected) {
            // A null errorRejectedType appears as type=? in the message; the Throwable is only
            // passed to the logger, never thrown.
            errorLogger.log(UnknownRejectionError(arg.errorRejectedType ?: "?", cabinetId, arg.id, arg.objectType))
        }
    }

    private class UnknownRejectionError(
        type: String,
        cabinetId: String,
        id: String,
        objectType: String
    ) : Throwable("Unexpected rejection type=$type cabinetId=$cabinetId id=$id objectType=$objectType")
}
