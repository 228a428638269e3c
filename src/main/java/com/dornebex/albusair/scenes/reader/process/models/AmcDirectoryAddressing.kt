/*
 * Describes an AMC directory addressing entry that can be serialized under the snake_case keys set
 * by its annotations and passed between Android components as a Parcelable. Its seven string
 * fields are written to and read from a Parcel in declaration order. Any null read from the parcel
 * becomes an empty string, which matches the constructor defaults, so a rebuilt instance never
 * holds null.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments; SerializedName
 * gives each field its serialized key.
 */
data class AmcDirectoryAddressing(
    @field:SerializedName("numero_amc") val amcNumber: String = "",
    @field:SerializedName("code_type_convention") val conventionType: String = "",
    @field:SerializedName("code_csr") val secondaryCriteria: String = "",
    @field:SerializedName("domaine_conventionnel") val conventionalDomain: String = "",
    @field:SerializedName("code_service") val serviceCode: String = "",
    @field:SerializedName("code_norme_service") val serviceCodeConvention: String = "",
    @field:SerializedName("version_norme_service") val serviceCodeConventionVersion: String = ""
) : Parcelable {
    /**
     * Reads seven strings in the exact order writeToParcel writes them. For example, the first
     * string read becomes amcNumber and the last becomes serviceCodeConventionVersion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Keep this order aligned with the Parcel constructor; swapping two writes would silently swap
     * those fields when the object is rebuilt, since all of them are strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amcNumber)
        parcel.writeString(conventionType)
        parcel.writeString(secondaryCriteria)
        parcel.writeString(conventionalDomain)
        parcel.writeString(serviceCode)
        parcel.writeString(serviceCodeConvention)
        parcel.writeString(serviceCodeConventionVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a Parcelable's creator through a static field named CREATOR, which naming
     * the companion object CREATOR provides.
     */
    companion object CREATOR : Parcelable.Creator<AmcDirectoryAddressing> {
        override fun createFromParcel(parcel: Parcel): AmcDirectoryAddressing {
            return AmcDirectoryAddressing(parcel)
        }

        override fun newArray(size: Int): Array<AmcDirectoryAddressing?> {
            return arrayOfNulls(size)
        }
    }

}
