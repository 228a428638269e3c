/*
 * Defines a closed set of exceptions for error reporting, and each subclass builds its message
 * text from its arguments when it is constructed. The three constructors let a subclass pass no
 * message, a message, or a message with a cause. Only the processed-image case passes a cause.
 */
package com.dornebex.albusair.io.log.error

import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.google.gson.JsonObject
import java.io.File

sealed class ReportedThrowable : Exception {
    constructor() : super()
    constructor(reason: String) : super(reason)
    constructor(message: String, cause: Throwable) : super(message, cause)

    class SilentDumpFromMigrationMultiUserError(
        userId: String
    ) : ReportedThrowable("for user $userId")

    /**
     * Unlike the other subclasses, this one also keeps its arguments as private properties instead
     * of only folding them into the message.
     */
    class UnknownRejectionError(
        private val type: String,
        private val cabinetId: String,
        private val id: String,
        private val objectType: String
    ) : ReportedThrowable("type: $type, cabinetId: $cabinetId, id: $id, objectType: $objectType")

    class UnexpectedProcessedImageException(
        file: File,
        t: Throwable
    ) : ReportedThrowable("Unable to load processed image: ${file.path}", t)

    class RemoteActionException(message: String) :
        ReportedThrowable(message)

    class ReaderAssociationException(message: String) : ReportedThrowable(message)

    /**
     * Ids are joined with ", " inside brackets, so two ids give [invoiceId: a, cabinetId: x,
     * invoiceId: b, cabinetId: y].
     */
    class InvoiceGroupPartiallyRejectedException(invoiceIds: Set<CabinetObjIdentifier>) :
        ReportedThrowable(
            invoiceIds.joinToString(prefix = "[", postfix = "]") { invoiceId ->
                "invoiceId: ${invoiceId.objectId}, cabinetId: ${invoiceId.cabinetId}"
            }
        )

    /**
     * The message uses the runtime class of arg, so a subclass of CabinetModel reports its own
     * simple name.
     */
    class RefObjMissingException(
        arg: CabinetModel
    ) : ReportedThrowable(
        "REJECTED referencedObjectMissing deletion no solution. " +
                "Object Type ${arg::class.simpleName} - Object Id=${arg.pk}."
    )

    class InvoicingDeletedRdvException(invoiceId: CabinetObjIdentifier) : ReportedThrowable("invoiceId: ${invoiceId.objectId}, cabinetId: ${invoiceId.cabinetId}")

    class RdvAlreadyInvoicedException(invoiceId: CabinetObjIdentifier) :
        ReportedThrowable("invoiceId: ${invoiceId.objectId}, cabinetId: ${invoiceId.cabinetId}")

    class MediaFileNotFoundException : ReportedThrowable()

    class WrongAbatmentValueException(
        possibleDefaultValues: List<Int>,
        currentDefaultValue: Int
    ) : ReportedThrowable(
        JsonObject().apply {
            // The message is a JSON object turned into a string; for possible values [0, 20] and a
            // current value of 10, Message ends "should be 0 or 20 but is 10".
            addProperty("ErrorCode", 3788)
            addProperty("Message", "Ik Abatment Rate should be ${possibleDefaultValues.joinToString(" or ")} but is $currentDefaultValue")
        }.toString()
    )

    class DatabaseIntegrityException : ReportedThrowable()
}
