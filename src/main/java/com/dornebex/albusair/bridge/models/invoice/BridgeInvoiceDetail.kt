/*
 * Carries one invoice's identifiers, dates, status and display rows across Android Parcel
 * boundaries. The parcel constructor reads fields in exactly the order writeToParcel writes them,
 * so both sides must change together or every later read shifts. Booleans travel as ints, and each
 * list travels as a count followed by its elements, which BridgeTitleContent.CREATOR reads one
 * after another from the same parcel.
 */
package com.dornebex.albusair.bridge.models.invoice

import android.os.Parcel
import android.os.Parcelable

data class BridgeInvoiceDetail(
    val secureType: Int,
    val invoiceNumber: String,
    val hpExecuteId: String,
    val beginDate: String,
    val endDate: String,
    val invoiceDate: String,
    val stsStatus: Int,
    val stsInfo: String? = null,
    val invoicingFlowType: Int,
    val amoPayingThird: Boolean,
    val amcPayingThird: Boolean,
    val uiInfos: List<BridgeTitleContent>,
    val uiDetailInfos: List<BridgeTitleContent> = emptyList()
) : Parcelable {

    /**
     * The five non-null string fields fail with NullPointerException if the parcel holds a null
     * there, while stsInfo is read as nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            val list = ArrayList<BridgeTitleContent>(size)
            // A count of 0 yields an empty list; each createFromParcel call consumes one element's
            // two strings before the next starts.
            for (index in 0 until size) {
                list.add(BridgeTitleContent.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readInt().let { size ->
            val list = ArrayList<BridgeTitleContent>(size)
            // The second list is read only after all uiInfos elements are consumed, matching the
            // write order.
            for (index in 0 until size) {
                list.add(BridgeTitleContent.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(secureType)
        parcel.writeString(invoiceNumber)
        parcel.writeString(hpExecuteId)
        parcel.writeString(beginDate)
        parcel.writeString(endDate)
        parcel.writeString(invoiceDate)
        parcel.writeInt(stsStatus)
        parcel.writeString(stsInfo)
        parcel.writeInt(invoicingFlowType)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (amoPayingThird) 1 else 0)
        parcel.writeInt(if (amcPayingThird) 1 else 0)
        // The size is written first so the reader knows how many elements follow.
        parcel.writeInt(uiInfos.size)
        uiInfos.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(uiDetailInfos.size)
        uiDetailInfos.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BridgeInvoiceDetail> {
            override fun createFromParcel(parcel: Parcel) = BridgeInvoiceDetail(parcel)
            override fun newArray(size: Int): Array<BridgeInvoiceDetail?> = arrayOfNulls(size)
        }
    }
}
