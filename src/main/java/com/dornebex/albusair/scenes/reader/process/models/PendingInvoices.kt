/*
 * Groups a patient identifier with two sets of invoice identifiers, one of them for desynchronised
 * invoices. It parcels them by hand, writing each set as a typed list.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class PendingInvoices(
    val patientId: CabinetObjIdentifier,
    val invoiceIds: Set<CabinetObjIdentifier>,
    val desynchroInvoiceIds: Set<CabinetObjIdentifier>
) : Parcelable {

    /**
     * Reads the patient id, then the two lists in write order. A null id falls back to
     * CabinetObjIdentifier(), a null list becomes an empty set, and toSet merges entries that
     * compare equal.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(CabinetObjIdentifier::class.java.classLoader, CabinetObjIdentifier::class.java)
        } else {
            parcel.readParcelable<CabinetObjIdentifier>(CabinetObjIdentifier::class.java.classLoader)
        }) ?: CabinetObjIdentifier(),
        parcel.createTypedArrayList(CabinetObjIdentifier.CREATOR)?.toSet().orEmpty(),
        parcel.createTypedArrayList(CabinetObjIdentifier.CREATOR)?.toSet().orEmpty()
    )

    /**
     * Each set is copied to a list for writing, so the set's iteration order decides the list
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(patientId, flags)
        parcel.writeTypedList(invoiceIds.toList())
        parcel.writeTypedList(desynchroInvoiceIds.toList())
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PendingInvoices> {

        override fun createFromParcel(parcel: Parcel) = PendingInvoices(parcel)

        override fun newArray(size: Int): Array<PendingInvoices?> = arrayOfNulls(size)
    }
}
