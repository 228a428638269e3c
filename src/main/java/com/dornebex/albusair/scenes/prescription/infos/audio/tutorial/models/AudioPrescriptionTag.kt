/*
 * Pairs a label int with a bubble flag that defaults to false, and writes them to a Parcel as two
 * ints that CREATOR reads back in the same order. AudioPrescriptionDisplayData writes and reads
 * its tags inline with this layout, so changing the field order here breaks that parent's parcel
 * as well.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models

import android.os.Parcel
import android.os.Parcelable

class AudioPrescriptionTag(
    val label: Int,
    val isBubble: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioPrescriptionTag> = object : Parcelable.Creator<AudioPrescriptionTag> {
            override fun createFromParcel(parcel: Parcel): AudioPrescriptionTag {
                return AudioPrescriptionTag(
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<AudioPrescriptionTag?> = arrayOfNulls(size)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPrescriptionTag) return false

        if (label != other.label) return false
        if (isBubble != other.isBubble) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + isBubble.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioPrescriptionTag(label=$label, isBubble=$isBubble)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(label)
        dest.writeInt(if (isBubble) 1 else 0)
    }

}
