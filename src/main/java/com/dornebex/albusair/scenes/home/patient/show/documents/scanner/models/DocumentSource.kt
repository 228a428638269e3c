/*
 * Models where a document comes from: either image files on disk or a document already held under
 * a CabinetObjIdentifier. Each subclass has its own Parcelable CREATOR. Each Parcel constructor
 * reads fields back in the order its writeToParcel wrote them.
 */
package com.dornebex.albusair.scenes.home.patient.show.documents.scanner.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.utils.nullIfBlank
import java.io.File

sealed class DocumentSource : Parcelable {
    class ImageFile(val file: File, val originalImage: File?) : DocumentSource() {
        /**
         * Files travel as absolute path strings, and a missing first string gives a File with an
         * empty path. originalImage is rebuilt only when nullIfBlank returns a non-null value.
         */
        constructor(parcel: Parcel) : this(
            file = File(parcel.readString().orEmpty()),
            originalImage = parcel.readString().nullIfBlank()?.let { File(it) }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(file.absolutePath)
            // An absent originalImage is written as an empty string, so the reader always finds a
            // second string to read.
            parcel.writeString(originalImage?.absolutePath.orEmpty())
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ImageFile> {
            override fun createFromParcel(parcel: Parcel): ImageFile {
                return ImageFile(parcel)
            }

            override fun newArray(size: Int): Array<ImageFile?> {
                return arrayOfNulls(size)
            }
        }
    }

    class ExistingDocument(val documentId: CabinetObjIdentifier) : DocumentSource() {
        /**
         * API 33 and up use the typed readParcelable overload and older versions use the
         * deprecated one. A null result falls back to a default CabinetObjIdentifier instead of
         * failing.
         */
        @Suppress("DEPRECATION")
        constructor(parcel: Parcel) : this(
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(CabinetObjIdentifier::class.java.classLoader, CabinetObjIdentifier::class.java)
            } else {
                parcel.readParcelable<CabinetObjIdentifier>(CabinetObjIdentifier::class.java.classLoader)
            }) ?: CabinetObjIdentifier()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(documentId, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ExistingDocument> {
            override fun createFromParcel(parcel: Parcel): ExistingDocument {
                return ExistingDocument(parcel)
            }

            override fun newArray(size: Int): Array<ExistingDocument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
