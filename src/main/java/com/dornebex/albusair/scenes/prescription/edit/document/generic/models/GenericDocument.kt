/*
 * Holds one selectable document (a label, two path strings and its nature) and lets it move
 * between activities as a Parcelable. writeToParcel writes the three strings and then the nature's
 * raw int, and the Parcel constructor reads them back in that same order, so the two must always
 * change together.
 */
package com.dornebex.albusair.scenes.prescription.edit.document.generic.models

import android.os.Parcel
import android.os.Parcelable

import com.dornebex.albusair.models.enums.documents.DocumentNature

data class GenericDocument(val label: String,
                           val assetPath: String,
                           val imageUri: String,
                           val nature: DocumentNature) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, and the nature is rebuilt from
     * its raw int through DocumentNature.fromIndex.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            DocumentNature.fromIndex(parcel.readInt())) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeString(assetPath)
        parcel.writeString(imageUri)
        parcel.writeInt(nature.rawValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GenericDocument> {
        override fun createFromParcel(parcel: Parcel): GenericDocument {
            return GenericDocument(parcel)
        }

        override fun newArray(size: Int): Array<GenericDocument?> {
            return arrayOfNulls(size)
        }
    }
}
