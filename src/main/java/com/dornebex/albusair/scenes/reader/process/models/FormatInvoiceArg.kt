/*
 * Bundles the invoicing flow type, secure type, grouped data string and no-log situation used to
 * format an invoice, and passes them between Android components as a Parcelable. Both enums travel
 * as their raw integer values and are rebuilt through their own lookup functions.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.InvoicingFlowType
import com.dornebex.albusair.models.enums.prescriptions.SecureType

data class FormatInvoiceArg(
    val flowType: InvoicingFlowType,
    val secureType: SecureType,
    val groupDatas: String,
    val noLogSituation: String = ""
) : Parcelable {

    /**
     * Enums are rebuilt from raw ints via fromIndex and from. Null strings fall back to "{}" and
     * "0", not to the constructor's "" default for noLogSituation.
     */
    constructor(parcel: Parcel) : this(
        InvoicingFlowType.fromIndex(parcel.readInt()),
        SecureType.from(parcel.readInt()),
        parcel.readString() ?: "{}",
        parcel.readString() ?: "0"
    )

    /**
     * Returns a new instance that keeps the other three fields and replaces only noLogSituation.
     */
    fun withNoLogSituation(newNoLogSituation: String) = FormatInvoiceArg(flowType, secureType, groupDatas, newNoLogSituation)

    /**
     * Writes the two enums as their rawValue ints and then the two strings, the same order the
     * Parcel constructor reads them.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(flowType.rawValue)
        parcel.writeInt(secureType.rawValue)
        parcel.writeString(groupDatas)
        parcel.writeString(noLogSituation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FormatInvoiceArg> {
        override fun createFromParcel(parcel: Parcel): FormatInvoiceArg {
            return FormatInvoiceArg(parcel)
        }

        override fun newArray(size: Int): Array<FormatInvoiceArg?> {
            return arrayOfNulls(size)
        }
    }
}
