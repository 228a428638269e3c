/*
 * Groups four enum classifications, a MutNum value and an attestation flag, and flattens them into
 * a Parcel so that AmcData can nest them. writeToParcel and the Parcel constructor must handle the
 * six values in the same order.
 */
package com.dornebex.albusair.scenes.common.amc.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.am.AmcDataType
import com.dornebex.albusair.models.enums.am.AmcManagementType
import com.dornebex.albusair.models.enums.am.AmcSupportContentType
import com.dornebex.albusair.models.enums.am.CmuOrAmeType
import com.dornebex.albusair.models.enums.am.MutNum

data class AmcDescriptor(
    val managementType: AmcManagementType = AmcManagementType.UNKNOWN,
    val cmuOrAmeType: CmuOrAmeType = CmuOrAmeType.UNKNOWN,
    val dataType: AmcDataType = AmcDataType.NONE,
    val contentType: AmcSupportContentType = AmcSupportContentType.NONE,
    val mutNum: MutNum = MutNum.NONE,
    val withCmuAttestation: Boolean = false,
) : Parcelable {
    /**
     * Each enum is rebuilt from its stored rawValue through fromIndex, and MutNum from a string
     * that may be null. The flag is true for any non-zero byte, so the 1 or 0 written below reads
     * back unchanged.
     */
    constructor(parcel: Parcel) : this(
        managementType = AmcManagementType.fromIndex(parcel.readInt()),
        cmuOrAmeType = CmuOrAmeType.fromIndex(parcel.readInt()),
        dataType = AmcDataType.fromIndex(parcel.readInt()),
        contentType = AmcSupportContentType.fromIndex(parcel.readInt()),
        mutNum = MutNum.fromIndex(parcel.readString()),
        withCmuAttestation = parcel.readByte() != 0.toByte(),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(managementType.rawValue)
        parcel.writeInt(cmuOrAmeType.rawValue)
        parcel.writeInt(dataType.rawValue)
        parcel.writeInt(contentType.rawValue)
        // MutNum is the only value here that travels as a string rather than an int, so the reader
        // must use readString at this position.
        parcel.writeString(mutNum.rawValue)
        parcel.writeByte(if (withCmuAttestation) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AmcDescriptor> {
        override fun createFromParcel(parcel: Parcel): AmcDescriptor = AmcDescriptor(parcel)
        override fun newArray(size: Int): Array<AmcDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
