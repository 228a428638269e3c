/*
 * Carries one treatment offered for renewal between screens as a Parcelable, with hand-written
 * parceling. The constructor that reads a Parcel must take the fields in exactly the order
 * writeToParcel writes them, or every later field is misread.
 */
package com.dornebex.albusair.scenes.prescription.renew.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class TreatmentToRenew(
    val id: CabinetObjIdentifier,
    val title: String,
    val cares: List<String>,
    val endDate: String?,
    val type: String,
    val canChooseDate: Boolean
) : Parcelable {
    /**
     * Missing strings become empty and a missing list becomes an empty list, but endDate stays
     * null; canChooseDate is read back from 1 or 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readIdentifier(),
        parcel.readString().orEmpty(),
        (parcel.createStringArrayList() ?: listOf()) ,
        parcel.readString(),
        parcel.readString().orEmpty(),
        parcel.readInt() == 1
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(id, flags)
        parcel.writeString(title)
        parcel.writeStringList(cares)
        parcel.writeString(endDate)
        parcel.writeString(type)
        parcel.writeInt(if (canChooseDate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TreatmentToRenew> {
        override fun createFromParcel(parcel: Parcel): TreatmentToRenew {
            return TreatmentToRenew(parcel)
        }

        override fun newArray(size: Int): Array<TreatmentToRenew?> {
            return arrayOfNulls(size)
        }

        /**
         * Uses the typed readParcelable on API 33 and above and the older form below that; a null
         * result falls back to a default CabinetObjIdentifier.
         */
        private fun Parcel.readIdentifier(): CabinetObjIdentifier {
            val loader = CabinetObjIdentifier::class.java.classLoader
            return (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(loader, CabinetObjIdentifier::class.java)
            } else {
                readParcelable<Parcelable>(loader)
            } as CabinetObjIdentifier?) ?: CabinetObjIdentifier()
        }
    }
}
