/*
 * Carries seven optional values through an Android Parcel. writeToParcel writes each nullable Int
 * and Boolean as a presence flag followed by its value, then writes the Date as a Serializable.
 * CREATOR reads them back in the same order. The read sequence must mirror the write sequence
 * exactly, or every later field would shift and read the wrong ints.
 */
package com.dornebex.albusair.scenes.prescription.infos.date.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PrescriptionInfosDateArgs(
        val sceneTitle: Int? = null,
        val sceneSubtitle: Int? = null,
        val title: Int? = null,
        val hint: Int? = null,
        val fromAI: Boolean? = null,
        val withSkipButton: Boolean? = null,
        var date: Date? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PrescriptionInfosDateArgs> = object : Parcelable.Creator<PrescriptionInfosDateArgs> {
            // Each argument first reads the flag; 0 yields null without consuming a value,
            // otherwise the next int is the value. For example, ints 1,7 give 7, while a lone 0
            // gives null. Booleans decode as true for any nonzero int.
            override fun createFromParcel(source: Parcel): PrescriptionInfosDateArgs = PrescriptionInfosDateArgs(
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                    source.readInt().let { if (it == 0) null else source.readInt() != 0 },
                    source.readSerializable() as Date?
            )

            override fun newArray(size: Int): Array<PrescriptionInfosDateArgs?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    // Each nullable value is written as a presence flag (0 or 1) followed by the value when present.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt((sceneTitle == null).let { if (it) 0 else 1 })
            if (sceneTitle != null) writeInt(sceneTitle)
            writeInt((sceneSubtitle == null).let { if (it) 0 else 1 })
            if (sceneSubtitle != null) writeInt(sceneSubtitle)
            writeInt((title == null).let { if (it) 0 else 1 })
            if (title != null) writeInt(title)
            writeInt((hint == null).let { if (it) 0 else 1 })
            if (hint != null) writeInt(hint)
            writeInt((fromAI == null).let { if (it) 0 else 1 })
            // false writes flag 1 then 0, which stays distinct from null, which writes only flag
            // 0.
            if (fromAI != null) writeInt((if (fromAI) 1 else 0))
            writeInt((withSkipButton == null).let { if (it) 0 else 1 })
            if (withSkipButton != null) writeInt((if (withSkipButton) 1 else 0))
            // No presence flag here, because writeSerializable records null itself and
            // readSerializable returns null for it.
            writeSerializable(date)
        }
    }
}
