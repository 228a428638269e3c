/*
 * Describes one scanned or chosen document (comment text, where it comes from, its DocumentNature
 * and two flags) so it can travel through a Parcel. writeToParcel and the Parcel constructor must
 * keep the same field order, because a Parcel is read back by position.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.enums.documents.DocumentNature

data class DocumentDescriptor(
    val comment: String = "",
    val source: DocumentSource,
    val nature: DocumentNature,
    val isGeneric: Boolean = false,
    val hasHd: Boolean = false
) : Parcelable {
    /**
     * Reads in write order: comment, source, nature index, then two flag bytes. A null comment
     * becomes an empty string, and checkNotNull throws IllegalStateException if no source is read
     * back.
     */
    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        checkNotNull(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(DocumentSource::class.java.classLoader, DocumentSource::class.java)
            } else {
                parcel.readParcelable<DocumentSource>(DocumentSource::class.java.classLoader)
            }
        ),
        DocumentNature.fromIndex(parcel.readInt()),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeParcelable(source, flags)
        // The nature is stored as rawValue and rebuilt with DocumentNature.fromIndex, so both must
        // use the same numbering.
        parcel.writeInt(nature.rawValue)
        parcel.writeByte(if (isGeneric) 1 else 0)
        parcel.writeByte(if (hasHd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DocumentDescriptor> {
        override fun createFromParcel(parcel: Parcel): DocumentDescriptor {
            return DocumentDescriptor(parcel)
        }

        override fun newArray(size: Int): Array<DocumentDescriptor?> {
            return arrayOfNulls(size)
        }
    }
}
