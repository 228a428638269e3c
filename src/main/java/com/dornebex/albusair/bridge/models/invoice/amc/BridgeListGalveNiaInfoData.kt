/*
 * Carries a list of routing infos plus an integer type between Android components by writing them
 * into a Parcel and rebuilding them in the same order.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

import android.os.Parcel
import android.os.Parcelable

data class BridgeListGalveNiaInfoData(
    val routingInfos: List<BridgeGalveNiaInfo>,
    val type: Int) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeListGalveNiaInfoData> =
            object : Parcelable.Creator<BridgeListGalveNiaInfoData> {
                override fun createFromParcel(parcel: Parcel): BridgeListGalveNiaInfoData {
                    // Reads the entry count first, then that many entries in sequence through the
                    // entry type's creator, mirroring writeToParcel; a count of 0 gives an empty
                    // list.
                    val routingInfos = (0 until parcel.readInt()).map { BridgeGalveNiaInfo.CREATOR.createFromParcel(parcel)
                    }
                    val type = parcel.readInt()
                    return BridgeListGalveNiaInfoData(routingInfos, type)
                }

                override fun newArray(size: Int): Array<BridgeListGalveNiaInfoData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(routingInfos.size)
        routingInfos.forEach { it.writeToParcel(parcel, flags) }
        // The type is written after every entry, so the reader only reaches it once the whole list
        // is consumed.
        parcel.writeInt(type)
    }
}
