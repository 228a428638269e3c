/*
 * Carries a patient-bound draft (identifiers, dates, a view mode, records and several identifier
 * sets) between Android components as a Parcelable stored under one fixed extra key. writeToParcel
 * writes the fields in a fixed order, and the Parcel constructor reads them back in that same
 * order, so the two must always be changed together. Dates are sent as epoch milliseconds, with -1
 * for a missing date. equals and hashCode cover every property, including the mutable collections,
 * so a draft's hash changes whenever it is edited.
 */
package com.dornebex.albusair.scenes.prescription.atl.models

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.precision.models.Record
import java.util.Date
import records.ViewMode

/**
 * The first five parameters have no defaults; every other property starts empty, null, false or
 * CLASSIC. The mutable list and sets belong to the draft and are edited in place rather than
 * replaced.
 */
class SyroNixDraft(
    val patientId: CabinetObjIdentifier,
    val associatedRdvId: CabinetObjIdentifier?,
    val prescriptionId: CabinetObjIdentifier?,
    val alreadyAttachedDocuments: List<CabinetObjIdentifier>,
    val alreadyAttachedPrecisions: List<CabinetObjIdentifier>,
    val renewing: Boolean = false,
    val renewingDate: Date? = null,
    var type: ViewMode = ViewMode.CLASSIC,
    var prescriptionDate: Date? = null,
    var passageDate: Date? = null,
    var passageHour: Date? = null,
    val precisions: MutableList<Record> = mutableListOf(),
    val deletedPrecisions: MutableSet<CabinetObjIdentifier> = mutableSetOf(),
    val documents: MutableSet<CabinetObjIdentifier> = mutableSetOf(),
    val documentsToTransfer: MutableSet<CabinetObjIdentifier> = mutableSetOf(),
    val genericDocuments: MutableSet<CabinetObjIdentifier> = mutableSetOf(),
    val cloudDocuments: MutableSet<CabinetObjIdentifier> = mutableSetOf(),
) : Parcelable {

    /**
     * Builds a fresh draft with no prescription id and empty already-attached lists; every
     * remaining property keeps its default.
     */
    constructor(patientId: CabinetObjIdentifier, associatedRdvId: CabinetObjIdentifier?)
            : this(patientId, associatedRdvId, null, emptyList(), emptyList())

    /**
     * Reads values in exactly the order writeToParcel writes them. A null patient id throws
     * IllegalStateException, and a stored ordinal outside ViewMode.entries throws an index
     * exception.
     */
    constructor(parcel: Parcel) : this(
        parcel.readIdentifier() ?: throw IllegalStateException("Required value was null."),
        parcel.readIdentifier(),
        parcel.readIdentifier(),
        parcel.readIdentifiers(),
        parcel.readIdentifiers(),
        parcel.readInt() == 1,
        parcel.readLong().dateOrNull(),
        ViewMode.entries[parcel.readInt()],
        parcel.readLong().dateOrNull(),
        parcel.readLong().dateOrNull(),
        parcel.readLong().dateOrNull(),
        parcel.readRecords(),
        parcel.readIdentifiers().toMutableSet(),
        parcel.readIdentifiers().toMutableSet(),
        parcel.readIdentifiers().toMutableSet(),
        parcel.readIdentifiers().toMutableSet(),
        parcel.readIdentifiers().toMutableSet()
    )

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable also accepts null, which readIdentifier later returns as null for the
        // two optional ids.
        parcel.writeParcelable(patientId, flags)
        parcel.writeParcelable(associatedRdvId, flags)
        parcel.writeParcelable(prescriptionId, flags)
        // Read back by readIdentifiers into a new ArrayList, so the receiver gets a copy whose
        // order matches the sender's.
        parcel.writeList(alreadyAttachedDocuments)
        parcel.writeList(alreadyAttachedPrecisions)
        // Written as 1 or 0 and read back with readInt() == 1.
        parcel.writeInt(if (renewing) 1 else 0)
        // A missing date is written as -1
        parcel.writeLong(renewingDate?.time ?: -1L)
        // This is read back by index into ViewMode.entries, so it depends on
        // the declaration order of the enum.
        parcel.writeInt(type.ordinal)
        // Uses the same -1 encoding as renewingDate, which dateOrNull turns back into null.
        parcel.writeLong(prescriptionDate?.time ?: -1L)
        parcel.writeLong(passageDate?.time ?: -1L)
        parcel.writeLong(passageHour?.time ?: -1L)
        // Each set is turned into a list because writeList takes a List. The receiving side
        // rebuilds it with toMutableSet, which keeps the order the elements arrived in.
        parcel.writeList(precisions.toList())
        parcel.writeList(deletedPrecisions.toList())
        parcel.writeList(documents.toList())
        parcel.writeList(documentsToTransfer.toList())
        parcel.writeList(genericDocuments.toList())
        parcel.writeList(cloudDocuments.toList())
    }

    /**
     * Android finds this companion through the CREATOR name when it recreates the object. It also
     * holds the Intent and Bundle helpers that share KEY.
     */
    companion object CREATOR : Parcelable.Creator<SyroNixDraft> {
        private const val KEY = "com.dornebex.albusair.extra.ATL_PRESCRIPTION_DRAFT"

        private fun Parcel.readIdentifier(): CabinetObjIdentifier? {
            // On API 33 and later this uses the class-checked overload. Older releases only have
            // the class-loader form.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) readParcelable(
                CabinetObjIdentifier::class.java.classLoader,
                CabinetObjIdentifier::class.java
            )
            else readParcelable(CabinetObjIdentifier::class.java.classLoader)
        }

        /**
         * Always returns a new list. A list written empty comes back empty, not null.
         */
        private fun Parcel.readIdentifiers(): ArrayList<CabinetObjIdentifier> {
            val result = arrayListOf<CabinetObjIdentifier>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                readList(
                    result,
                    CabinetObjIdentifier::class.java.classLoader,
                    CabinetObjIdentifier::class.java
                )
            else
                readList(result, CabinetObjIdentifier::class.java.classLoader)

            return result
        }

        /**
         * Reads the records the same way readIdentifiers reads identifiers, but with Record's
         * class loader and class.
         */
        private fun Parcel.readRecords(): ArrayList<Record> {
            val result = arrayListOf<Record>()

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                readList(
                    result,
                    Record::class.java.classLoader,
                    Record::class.java
                )
            else
                readList(result, Record::class.java.classLoader)

            return result
        }

        // Negative values stand for a missing date
        private fun Long.dateOrNull(): Date? {
            // For example, -1 gives null, while 0 gives Date(0) and 1700 gives Date(1700).
            return takeIf { it >= 0 }?.let(::Date)
        }

        /**
         * The parcel must be positioned at the start of data written by writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SyroNixDraft {
            return SyroNixDraft(parcel)
        }

        override fun newArray(size: Int): Array<SyroNixDraft?> {
            return arrayOfNulls(size)
        }

        /**
         * Returns null when the intent has no extra under KEY.
         */
        fun Intent.getDraft(): SyroNixDraft? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelableExtra(KEY, SyroNixDraft::class.java)
            else
                getParcelableExtra(KEY)
        }

        /**
         * Returns null when the bundle has no value under KEY.
         */
        fun Bundle.getDraft(): SyroNixDraft? {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                getParcelable(KEY, SyroNixDraft::class.java)
            else
                getParcelable(KEY)
        }

        /**
         * Returns the same intent so the call can be chained.
         */
        fun Intent.putDraft(draft: SyroNixDraft): Intent {
            return putExtra(KEY, draft)
        }

        /**
         * Returns this bundle so the call can be chained.
         */
        fun Bundle.putDraft(draft: SyroNixDraft): Bundle {
            putParcelable(KEY, draft)
            return this
        }
    }

    /**
     * Compares all seventeen properties. The lists must match in order, while the sets compare
     * only their members.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SyroNixDraft) return false

        if (patientId != other.patientId) return false
        if (associatedRdvId != other.associatedRdvId) return false
        if (prescriptionId != other.prescriptionId) return false
        if (alreadyAttachedDocuments != other.alreadyAttachedDocuments) return false
        if (alreadyAttachedPrecisions != other.alreadyAttachedPrecisions) return false
        if (renewing != other.renewing) return false
        if (renewingDate != other.renewingDate) return false
        if (type != other.type) return false
        if (prescriptionDate != other.prescriptionDate) return false
        if (passageDate != other.passageDate) return false
        if (passageHour != other.passageHour) return false
        if (precisions != other.precisions) return false
        if (deletedPrecisions != other.deletedPrecisions) return false
        if (documents != other.documents) return false
        if (documentsToTransfer != other.documentsToTransfer) return false
        if (genericDocuments != other.genericDocuments) return false
        if (cloudDocuments != other.cloudDocuments) return false

        return true
    }

    /**
     * Applies a 31-multiplier fold in the same field order as equals, with a null counting as 0.
     * Because the collections are mutable, a draft stored as a hash key is not found again after
     * it is edited.
     */
    override fun hashCode(): Int {
        var result = patientId.hashCode()
        result = 31 * result + (associatedRdvId?.hashCode() ?: 0)
        result = 31 * result + (prescriptionId?.hashCode() ?: 0)
        result = 31 * result + alreadyAttachedDocuments.hashCode()
        result = 31 * result + alreadyAttachedPrecisions.hashCode()
        result = 31 * result + renewing.hashCode()
        result = 31 * result + (renewingDate?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + (prescriptionDate?.hashCode() ?: 0)
        result = 31 * result + (passageDate?.hashCode() ?: 0)
        result = 31 * result + (passageHour?.hashCode() ?: 0)
        result = 31 * result + precisions.hashCode()
        result = 31 * result + deletedPrecisions.hashCode()
        result = 31 * result + documents.hashCode()
        result = 31 * result + documentsToTransfer.hashCode()
        result = 31 * result + genericDocuments.hashCode()
        result = 31 * result + cloudDocuments.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every property, including each identifier and record in full.
        return "SyroNixDraft(patientId=$patientId, associatedRdvId=$associatedRdvId, prescriptionId=$prescriptionId, alreadyAttachedDocuments=$alreadyAttachedDocuments, alreadyAttachedPrecisions=$alreadyAttachedPrecisions, renewing=$renewing, renewingDate=$renewingDate, type=$type, prescriptionDate=$prescriptionDate, passageDate=$passageDate, passageHour=$passageHour, precisions=$precisions, deletedPrecisions=$deletedPrecisions, documents=$documents, documentsToTransfer=$documentsToTransfer, genericDocuments=$genericDocuments, cloudDocuments=$cloudDocuments)"
    }
}
