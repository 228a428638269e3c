/*
 * Carries one invoice line across Android Parcels: its number, execution id, status, optional
 * message, title/content items and four edit-permission flags. writeToParcel writes the fields in
 * a fixed order, and createFromParcel reads them back in exactly that order, so adding, removing
 * or reordering a field means changing both methods together. BridgeInvoiceCareListData nests this
 * type by calling these two methods directly for each of its items.
 */
package com.dornebex.albusair.bridge.models.invoice

import android.os.Parcel
import android.os.Parcelable

data class BridgeInvoiceCareDetail(
    // 라인번호
    val lineNumber: Int,

    // 실행식별번호
    val hpExecuteId: String,

    // 라인상태
    val stsStatus: Int,

    // 라인 처리관련 메시지
    val stsInfo: String? = null,

    // 라인 항목 목록
    val uiInfos:List<BridgeTitleContent>,

    // 인보이스 AMO 반입수정 가능여부
    val canUpdateAMO: Boolean,

    // 인보이스 AMC 반출 수정 가능여부
    val canUpdateAMC: Boolean,

    // 인보이스 AMC 반출연장(파기) 수정 가능여부
    val canUpdateAMCOtherActions: Boolean,

    // 인보이스 경영진/취급자 수정 가능여부
    val canUpdateIK: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(lineNumber)
        dest.writeString(hpExecuteId)
        dest.writeInt(stsStatus)
        dest.writeString(stsInfo)

        // The count goes before the items so the reader knows how many to decode; an empty list
        // writes only 0, and two items write 2 followed by each item's fields.
        dest.writeInt(uiInfos.size)
        uiInfos.forEach {titleContent ->
            titleContent.writeToParcel(dest, flags)
        }

        // Booleans are written as 1 or 0, and the reader treats any nonzero as true; for example,
        // canUpdateAMO = true writes 1 and reads back as true.
        dest.writeInt(if(canUpdateAMO) 1 else 0)
        dest.writeInt(if(canUpdateAMC) 1 else 0)
        dest.writeInt(if(canUpdateAMCOtherActions) 1 else 0)
        dest.writeInt(if(canUpdateIK) 1 else 0)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BridgeInvoiceCareDetail> = object : Parcelable.Creator<BridgeInvoiceCareDetail> {
            override fun createFromParcel(source: Parcel): BridgeInvoiceCareDetail {
                val lineNumber = source.readInt()
                // The writer always passes a non-null hpExecuteId, so !! holds for parcels from
                // writeToParcel; stsInfo stays nullable and round-trips null.
                val hpExecuteId = source.readString()!!
                val stsStatus = source.readInt()
                val stsInfo = source.readString()

                val uiInfos = mutableListOf<BridgeTitleContent>()
                val uiInfosSize = source.readInt()
                for (i in 0 until uiInfosSize) {
                    // Each item is read from the current parcel position, so it must consume
                    // exactly what its writeToParcel wrote, or every later field is misread.
                    val titleContent = BridgeTitleContent.CREATOR.createFromParcel(source)
                    uiInfos.add(titleContent)
                }

                val canUpdateAMO = source.readInt() != 0
                val canUpdateAMC = source.readInt() != 0
                val canUpdateAMCOtherActions = source.readInt() !=0
                val canUpdateIK = source.readInt() != 0

                return BridgeInvoiceCareDetail(
                    lineNumber,
                    hpExecuteId,
                    stsStatus,
                    stsInfo,
                    uiInfos,
                    canUpdateAMO,
                    canUpdateAMC,
                    canUpdateAMCOtherActions,
                    canUpdateIK
                )
            }

            override fun newArray(size: Int): Array<out BridgeInvoiceCareDetail?> {
                return arrayOfNulls(size)
            }
        }
    }
}
