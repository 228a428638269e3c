/*
 * Holds a prescription id, optional string-resource ids for a saved screen, and a flag about
 * showing errors as warnings, and carries them across a Parcel. The optional ids are a title,
 * pending, success, error and server-overloaded subtitles, and a hint. Each optional id has a
 * non-null accessor that falls back to ResourceIds.fallbackText. writeToParcel and
 * createFromParcel must keep the same order: identifier, then each optional id as a presence
 * marker plus value, then the flag.
 */
package com.dornebex.albusair.scenes.prescription.saved.models

import android.os.Parcel
import android.os.Parcelable
import app.ids.ResourceIds
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class PrescriptionSavedConfig(
        val prescriptionId: CabinetObjIdentifier,
        val title: Int? = null,
        val pendingSubtitle: Int? = null,
        val successSubtitle: Int? = null,
        val errorSubtitle: Int? = null,
        val serverOverloadedSubtitle: Int? = null,
        val hint: Int? = null,
        val showErrorAsWarning: Boolean
): Parcelable {

    val titleRes : Int get() = title ?: ResourceIds.fallbackText

    val pendingSubtitleRes : Int get() = pendingSubtitle ?: ResourceIds.fallbackText

    val successSubtitleRes : Int get() = successSubtitle ?: ResourceIds.fallbackText

    val errorSubtitleRes : Int get() = errorSubtitle ?: ResourceIds.fallbackText

    val serverOverloadedSubtitleRes : Int get() = serverOverloadedSubtitle ?: ResourceIds.fallbackText

    val hintRes : Int get() = hint ?: ResourceIds.fallbackText

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(prescriptionId, flags)
        // An absent id is written as a single 0, and a present one as 1 and then the value; for
        // example, title = 42 writes 1, 42. The elvis branch runs only for null, because writeInt
        // returns Unit, which is non-null.
        title?.let { title ->
            parcel.writeInt(1)
            parcel.writeInt(title)
        } ?: parcel.writeInt(0)
        pendingSubtitle?.let { pendingSubtitle ->
            parcel.writeInt(1)
            parcel.writeInt(pendingSubtitle)
        } ?: parcel.writeInt(0)
        successSubtitle?.let { successSubtitle ->
            parcel.writeInt(1)
            parcel.writeInt(successSubtitle)
        } ?: parcel.writeInt(0)
        errorSubtitle?.let { errorSubtitle ->
            parcel.writeInt(1)
            parcel.writeInt(errorSubtitle)
        } ?: parcel.writeInt(0)
        serverOverloadedSubtitle?.let { serverOverloadedSubtitle ->
            parcel.writeInt(1)
            parcel.writeInt(serverOverloadedSubtitle)
        } ?: parcel.writeInt(0)
        hint?.let { hint ->
            parcel.writeInt(1)
            parcel.writeInt(hint)
        } ?: parcel.writeInt(0)
        // Stored as 1 or 0; reading treats any non-zero value as true.
        parcel.writeInt(if (showErrorAsWarning) 1 else 0)
    }

    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<PrescriptionSavedConfig> {
        override fun createFromParcel(parcel: Parcel): PrescriptionSavedConfig {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. A
            // marker of 0 yields null without consuming a value; any other marker reads the next
            // int. The !! throws if the identifier was written as null.
            return PrescriptionSavedConfig(
                    parcel.readParcelable<CabinetObjIdentifier>(PrescriptionSavedConfig::class.java.classLoader)!!,
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<PrescriptionSavedConfig?> {
            return arrayOfNulls(size)
        }
    }

}
