package com.dornebex.albusair.scenes.common.amo

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.models.Period

/**
 * A data class implementing [Parcelable].
 *
 * @property amoId AMO identifier.
 * @property regimeCode Régime code.
 * @property localPlan Local plan.
 * @property aldBeneficiary ALD beneficiary.
 * @property aldPeriod ALD beneficiary period.
 * @property coverageText Coverage text.
 */
data class AmoData(
    var amoId: String = "",
    var regimeCode: String = "",
    var localPlan: Boolean = false,
    var aldBeneficiary: Boolean = false,
    var aldPeriod: Period? = null,
    var coverageText: String = ""
) : Parcelable {

    /**
     * @param parcel Parcelable object to be deserialized.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString().orEmpty(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the typed overload is used; the untyped one below is deprecated
            // there. Both read back null when a null period was written.
            parcel.readParcelable(Period::class.java.classLoader, Period::class.java)
        } else {
            parcel.readParcelable(Period::class.java.classLoader)
        },
        parcel.readString().orEmpty()
    )

    /**
     * Writes parcelable object to a Parcel.
     *
     * @param parcel Destination parcel.
     * @param flags Implementation-specific flags.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields must be written in the same order the Parcel constructor reads them. Reordering
        // either side shifts every later read. Null strings come back as empty strings.
        parcel.writeString(amoId)
        parcel.writeString(regimeCode)
        // Booleans travel as one byte, 1 or 0. Any non-zero byte reads back as true.
        parcel.writeByte(if (localPlan) 1 else 0)
        parcel.writeByte(if (aldBeneficiary) 1 else 0)
        parcel.writeParcelable(aldPeriod, flags)
        parcel.writeString(coverageText)
    }

    /**
     * Describes the kinds of special objects contained in this Parcelable
     * instance's marshaled representation.
     *
     * @return Returns zero if not using a specific object type.
     */
    override fun describeContents(): Int = 0

    /**
     * Creator from [Parcelable] which creates AmoData objects.
     */
    companion object CREATOR : Parcelable.Creator<AmoData> {

        /**
         * Creates the data object.
         *
         * @param parcel source parcel used to create AmoData object.
         *
         * @return an object from [Parcelable] interface.
         */
        override fun createFromParcel(parcel: Parcel): AmoData = AmoData(parcel)

        /**
         * Creates a new array of AmoData object.
         *
         * @param size size of the array.
         *
         * @return an array of AmoData object.
         */
        override fun newArray(size: Int): Array<AmoData?> = arrayOfNulls(size)
    }
}
