/*
 * Carries one invoice header (number, issue date, audit start and end dates) together with its
 * line details through Android Parcels. writeToParcel writes the four strings, then the detail
 * count, then hands each detail to BridgeInvoiceCareDetail.writeToParcel. createFromParcel mirrors
 * that order exactly and decodes each detail with BridgeInvoiceCareDetail.CREATOR.
 */
package com.dornebex.albusair.bridge.models.invoice

import android.os.Parcel
import android.os.Parcelable

data class BridgeInvoiceCareListData(
    // 인보이스 번호
    val invoiceNumber: String,

    // 인보이스 발행일
    val invoiceDate: String,

    // 감사시작일
    val beginDate: String,

    // 감사종료일
    val endDate: String,

    // 인보이스 하위 목록
    val invoiceItems: List<BridgeInvoiceCareDetail>
): Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceNumber)
        dest.writeString(invoiceDate)
        dest.writeString(beginDate)
        dest.writeString(endDate)

        // Parcelable로 분해 필요
        dest.writeInt(invoiceItems.size)
        invoiceItems.forEach { item ->
            item.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeInvoiceCareListData> = object : Parcelable.Creator<BridgeInvoiceCareListData> {
            override fun createFromParcel(source: Parcel): BridgeInvoiceCareListData {
                // All four strings are written from non-null properties, so !! only fails on a
                // parcel not produced by writeToParcel.
                val invoiceNumber = source.readString()!!
                val invoiceDate = source.readString()!!
                val beginDate = source.readString()!!
                val endDate = source.readString()!!

                // Parcelable 리스트 재구성
                val itemCount = source.readInt()
                val items = mutableListOf<BridgeInvoiceCareDetail>()
                // Details are read back one after another from the shared parcel position; an
                // itemCount of 3 decodes three consecutive detail records, and 0 yields an empty
                // list.
                for (i in 0 until itemCount) {
                    items.add(BridgeInvoiceCareDetail.CREATOR.createFromParcel(source))
                }

                return BridgeInvoiceCareListData(invoiceNumber, invoiceDate, beginDate, endDate, items)
            }

            override fun newArray(size: Int): Array<out BridgeInvoiceCareListData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
