/*
 * Holds the version, publisher, software name and software version sent with an AMC directory
 * request, serializable under the keys in its annotations and passable as a Parcelable. All four
 * fields default to an empty string.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AmcDirectoryRequest(
    @field:SerializedName("version") val targetedVersion: String = "",
    @field:SerializedName("editeur") val company: String = "",
    @field:SerializedName("logiciel") val software: String = "",
    @field:SerializedName("version_logiciel") val softwareVersion: String = ""
) : Parcelable {
    /**
     * Strings are read in the same order writeToParcel writes them, and a null read becomes "", as
     * with the defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Write order must match the Parcel constructor exactly, because every field is a string and a
     * mismatch would go unnoticed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetedVersion)
        parcel.writeString(company)
        parcel.writeString(software)
        parcel.writeString(softwareVersion)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AmcDirectoryRequest> {
        override fun createFromParcel(parcel: Parcel): AmcDirectoryRequest {
            return AmcDirectoryRequest(parcel)
        }

        override fun newArray(size: Int): Array<AmcDirectoryRequest?> {
            return arrayOfNulls(size)
        }
    }

}
