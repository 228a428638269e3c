/*
 * Carries a beneficiary's name, birth date and two pending-invoice flags between Android
 * components by flattening them into a Parcel; the Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.dornebex.albusair.scenes.bridge.ralleno.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.utils.toInt

data class Beneficiary(
    val name: String,
    val birthDate: String,
    val withPendingInvoiceForMe: Boolean,
    val withPendingInvoiceForOthers: Boolean,
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, and a flag is true only when its
     * stored int equals 1.
     */
    constructor(parcel: Parcel) : this(
        name = parcel.readString() ?:"",
        birthDate = parcel.readString() ?:"",
        withPendingInvoiceForMe = (parcel.readInt() == 1),
        withPendingInvoiceForOthers = (parcel.readInt() == 1),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(birthDate)
        parcel.writeInt(withPendingInvoiceForMe.toInt())
        parcel.writeInt(withPendingInvoiceForOthers.toInt())
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Beneficiary> {
        override fun createFromParcel(parcel: Parcel): Beneficiary = Beneficiary(parcel)
        override fun newArray(size: Int): Array<Beneficiary?> = arrayOfNulls(size)
    }
}
