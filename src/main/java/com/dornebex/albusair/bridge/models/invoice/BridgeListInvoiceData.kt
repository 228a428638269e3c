/*
 * Bundles a list of display rows with a list of invoices so both can travel through a single
 * Parcel. Each list is written as a count followed by its elements, and the constructor reads them
 * back in the same order. Every invoice is read by BridgeInvoiceDetail.CREATOR, which consumes
 * exactly what BridgeInvoiceDetail.writeToParcel wrote.
 */
package com.dornebex.albusair.bridge.models.invoice

import android.os.Parcel
import android.os.Parcelable

data class BridgeListInvoiceData(
    val uiInfos: List<BridgeTitleContent>,
    val invoices: List<BridgeInvoiceDetail>
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            val list = ArrayList<BridgeTitleContent>(count)
            for (index in 0 until count) {
                list.add(BridgeTitleContent.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().let { count ->
            val list = ArrayList<BridgeInvoiceDetail>(count)
            for (index in 0 until count) {
                list.add(BridgeInvoiceDetail.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(uiInfos.size)
        uiInfos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(invoices.size)
        invoices.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BridgeListInvoiceData> {
            override fun createFromParcel(parcel: Parcel) = BridgeListInvoiceData(parcel)
            override fun newArray(size: Int): Array<BridgeListInvoiceData?> = arrayOfNulls(size)
        }
    }
}
