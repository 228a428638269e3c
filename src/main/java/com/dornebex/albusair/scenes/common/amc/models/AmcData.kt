/*
 * Holds a descriptor, a rights support type, an optional rights period and eight string fields,
 * and moves them through a Parcel. writeToParcel and the Parcel constructor must stay in step: the
 * descriptor first, then the rights type as an int, then the period, then the eight strings in
 * declaration order. The companion's private reader extensions choose the Parcel API that suits
 * the running Android version. They also decide the fallback when a nested value is absent.
 */
package com.dornebex.albusair.scenes.common.amc.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.am.RightsSupportType
import com.dornebex.albusair.scenes.common.models.Period

data class AmcData(
    val descriptor: AmcDescriptor = AmcDescriptor(),
    val rightsSupportType: RightsSupportType = RightsSupportType.PATIENT_FILE,
    val rightPeriod: Period? = null,
    val mutNum: String = "",
    val amcCode: String = "",
    val amcId: String = "",
    val membershipNumber: String = "",
    val assuredIdentification: String = "",
    val conventionType: String = "",
    val secondaryEndPoint: String = "",
    val dataMatrix: String = ""
) : Parcelable {
    /**
     * The rights type is stored as its rawValue and rebuilt with fromIndex, so the two must agree
     * on the numbering; a null string becomes an empty string.
     */
    constructor(parcel: Parcel) : this(
        descriptor = parcel.readDescriptor(),
        rightsSupportType = RightsSupportType.fromIndex(parcel.readInt()),
        rightPeriod = parcel.readPeriod(),
        mutNum = parcel.readString() ?: "",
        amcCode = parcel.readString() ?: "",
        amcId = parcel.readString() ?: "",
        membershipNumber = parcel.readString() ?: "",
        assuredIdentification = parcel.readString() ?: "",
        conventionType = parcel.readString() ?: "",
        secondaryEndPoint = parcel.readString() ?: "",
        dataMatrix = parcel.readString() ?: "",
    )

    /**
     * Returns a new instance identical to this one except for rightPeriod, the same result as
     * copy(rightPeriod = period).
     */
    fun withPeriod(period: Period) = AmcData(
        descriptor = descriptor,
        rightsSupportType = rightsSupportType,
        rightPeriod = period,
        mutNum = mutNum,
        amcCode = amcCode,
        amcId = amcId,
        membershipNumber = membershipNumber,
        assuredIdentification = assuredIdentification,
        conventionType = conventionType,
        secondaryEndPoint = secondaryEndPoint,
        dataMatrix = dataMatrix,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(descriptor, flags)
        parcel.writeInt(rightsSupportType.rawValue)
        // A null period is written as a null marker, which readPeriod returns as null.
        parcel.writeParcelable(rightPeriod, flags)
        parcel.writeString(mutNum)
        parcel.writeString(amcCode)
        parcel.writeString(amcId)
        parcel.writeString(membershipNumber)
        parcel.writeString(assuredIdentification)
        parcel.writeString(conventionType)
        parcel.writeString(secondaryEndPoint)
        parcel.writeString(dataMatrix)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AmcData> {
        /**
         * From API 33 (TIRAMISU) the class-typed readParcelable overload is used, and older
         * versions fall back to the generic one. A missing descriptor becomes a default
         * AmcDescriptor, unlike the period, which stays null.
         */
        private fun Parcel.readDescriptor(): AmcDescriptor {
            val clz = AmcDescriptor::class.java
            val loader = clz.classLoader
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(loader,  clz)
            } else {
                readParcelable<AmcDescriptor>(loader)
            }
            return model?: AmcDescriptor()
        }
        private fun Parcel.readPeriod(): Period? {
            val clz = Period::class.java
            val loader = clz.classLoader
            val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                readParcelable(loader,  clz)
            } else {
                readParcelable<Period>(loader)
            }
            return model
        }
        override fun createFromParcel(parcel: Parcel): AmcData = AmcData(parcel)
        override fun newArray(size: Int): Array<AmcData?> = arrayOfNulls(size)
    }
}
