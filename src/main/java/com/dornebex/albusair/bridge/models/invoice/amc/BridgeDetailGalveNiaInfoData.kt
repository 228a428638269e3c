/*
 * Wraps a BridgeGalveNiaInfo together with an int type so both can travel in a Parcel, writing the
 * nested info first and the type after it.
 */
package com.dornebex.albusair.bridge.models.invoice.amc

import android.os.Parcel
import android.os.Parcelable

data class BridgeDetailGalveNiaInfoData(
    val routingInfo: BridgeGalveNiaInfo,
    val type: Int
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        routingInfo.writeToParcel(parcel, flags)
        parcel.writeInt(type)
    }

    companion object CREATOR : Parcelable.Creator<BridgeDetailGalveNiaInfoData> {
        override fun createFromParcel(parcel: Parcel): BridgeDetailGalveNiaInfoData {
            // Arguments are evaluated left to right, so the nested info is read before the type
            // int, matching the write order.
            return BridgeDetailGalveNiaInfoData(BridgeGalveNiaInfo.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<BridgeDetailGalveNiaInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
