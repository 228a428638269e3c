/*
 * Models a server rejection of a synced object. It holds the raw rejection type string, maps it
 * onto a fixed set of known types, and can produce copies with a different type.
 */
package app.sync.model

import com.google.gson.JsonObject

/**
 * An object that has been rejected by the server.
 *
 * @property errorRejectedType The raw rejection type.
 * @property errorDescription A description of the rejection.
 */
class RejectedObject(
    id: String = "",
    objectType: String = "",
    val errorRejectedType: String?,
    val errorDescription: String? = null,
    val objectData: JsonObject? = null
) : ObjectReference(id, objectType) {

    /**
     * Each constant carries the exact raw string it matches, and matching is case-sensitive.
     */
    enum class RejectionType(val rawValue: String) {
        UNKNOWN("Unknown"), DELETED("Deleted"), TIMESTAMP_TOO_OLD("TimestampTooOld"),
        TOO_LONG("TooLong"), MERGED("Merged"), ALREADY_EXIST("AlreadyExist"),
        NULL_PROPERTY_NOT_ALLOWED("NullPropertyNotAllowed"),
        OVERLAP("Overlap"), ABSENCE_OVERLAP("AbsenceOverlap"),
        REFERENCED_OBJECT_MISSING("ReferencedObjectMissing"), UNEDITABLE("UnEditable"),
        TREATMENT_INTERVAL_UNIQUE_TYPE_ALREADY_EXIST("TreatmentIntervalUniqueTypeAlreadyExist"),
        INVALID_SCOR_DATAS("InvalidScorDatas"),
        MISSING_DOCUMENT_DATAS("MissingDocumentDatas"),
        ORIGINAL_DOCUMENT_NOT_FOUND("OriginalDocumentNotFound"),
        DUPLICATED("Duplicated"), SERVER_CONFLICT("ServerConflict"), TRANSIENT("Transient"),
        SQL_TIMEOUT("SqlTimeOut"),
        INVOICE_DELETED("InvoiceDeleted"), INVOICE_ALREADY_SECURED("InvoiceAlreadySecured"),
        INVALID_DATAS("InvalidDatas"),
        MEDIA_FILE_NOT_FOUND("MediaFileNotFound"),
        UNEDITABLE_PRESCRIBER_IS_HAD_SSIAD("UnEditablePrescriberIsHadSsiad"),
        RDV_ALREADY_INVOICED("RdvAlreadyInvoiced"),
        INVALID_DATAS_INCOMPLETE_CLUSTER("InvalidDatasIncompleteCluster"),
        INVOICE_GROUP_PARTIALLY_REJECTED("InvoiceGroupPartiallyRejected"),
        INVOICE_WITH_PARTIALLY_RDV_INVOICED("InvoiceWithPartiallyRdvInvoiced"),
        INVOICE_WITH_DELETED_RDV("InvoiceWithDeletedRdv"),
        INVOICE_WITH_ALL_RDV_ALREADY_INVOICED("InvoiceWithAllRdvAlreadyInvoiced");

        companion object {
            /**
             * Scans every constant in turn; null or unmatched input yields UNKNOWN, so Merged
             * gives MERGED but merged gives UNKNOWN.
             */
            fun fromIndex(rawValue: String?): RejectionType {
                RejectionType.values().forEach {
                    if (it.rawValue == rawValue) {
                        return it
                    }
                }
                return UNKNOWN
            }
        }

        /**
         * True for exactly six types, UNKNOWN among them; a new list is built on each read.
         */
        val isUnexpected : Boolean
            get() = listOf(UNKNOWN, NULL_PROPERTY_NOT_ALLOWED, INVALID_SCOR_DATAS, MISSING_DOCUMENT_DATAS, TOO_LONG, INVALID_DATAS).contains(this)
    }

    /**
     * Parsed again on every call rather than cached; unknown raw values map to UNKNOWN.
     */
    fun rejectionType(): RejectionType {
        return RejectionType.fromIndex(errorRejectedType)
    }

    /**
     * Returns a new object carrying the given type's raw value, with every other field copied
     * over; the receiver is left unchanged.
     */
    fun withRejectType(type: RejectionType): RejectedObject {
        return RejectedObject(this.id,this.objectType,type.rawValue, this.errorDescription, this.objectData)
    }
}
