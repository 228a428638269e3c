/*
 * Holds one invoice to process, tagged with a step Type and an Addendum, and makes it Parcelable
 * by hand so it can pass between Android components. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, and Type gives each entry a wire name.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.Addendum
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class InvoiceCandidate(
    val type: Type,
    val noLogSituation: String,
    val invoiceId: CabinetObjIdentifier,
    val addendum: Addendum
) : Parcelable {

    enum class Type {
        RALLENO,
        DESYNCHRO,
        DEGRADED,
        RESYNCHRO,
        SIGN;

        /**
         * RALLENO is the only entry whose wire name is not simply its lowercased name.
         */
        val wireName: String
            get() = when (this) {
                RALLENO -> "svvitale"
                DESYNCHRO -> "desynchro"
                RESYNCHRO -> "resynchro"
                DEGRADED -> "degraded"
                SIGN -> "sign"
            }
    }

    /**
     * Enums are read back by ordinal through entries, so reordering Type or Addendum changes what
     * an existing parcel decodes to. A null identifier becomes a default CabinetObjIdentifier(),
     * and API 33+ uses the typed readParcelable overload.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        Type.entries[parcel.readInt()],
        parcel.readString().orEmpty(),
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(CabinetObjIdentifier::class.java.classLoader, CabinetObjIdentifier::class.java)
        } else {
            parcel.readParcelable<CabinetObjIdentifier>(CabinetObjIdentifier::class.java.classLoader)
        }) ?: CabinetObjIdentifier(),
        Addendum.entries[parcel.readInt()]
    )

    /**
     * Write order must match the read order in the parcel constructor: type ordinal, situation
     * string, identifier, addendum ordinal.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type.ordinal)
        parcel.writeString(noLogSituation)
        parcel.writeParcelable(invoiceId, flags)
        parcel.writeInt(addendum.ordinal)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<InvoiceCandidate> {

        override fun createFromParcel(parcel: Parcel) = InvoiceCandidate(parcel)

        override fun newArray(size: Int): Array<InvoiceCandidate?> = arrayOfNulls(size)
    }
}
