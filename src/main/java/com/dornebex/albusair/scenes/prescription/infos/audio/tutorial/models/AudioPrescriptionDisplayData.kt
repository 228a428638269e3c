/*
 * Holds resource-style integer fields (icon, headline, an optional subtitle, button title), a list
 * of tags and a bubble flag, and carries them across a Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same order: icon, headline, subtitle presence flag then
 * value, tag count then each tag's own fields, bubble flag, button title. Equality and hashing
 * cover all six fields, and tags are compared as a list, so tag order matters.
 */
package com.dornebex.albusair.scenes.prescription.infos.audio.tutorial.models

import android.os.Parcel
import android.os.Parcelable

class AudioPrescriptionDisplayData(
    val icon: Int,
    val headline: Int,
    val subtitle: Int?,
    val tags: List<AudioPrescriptionTag>,
    val isBubble: Boolean,
    val buttonTitle: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AudioPrescriptionDisplayData> =
            object : Parcelable.Creator<AudioPrescriptionDisplayData> {
                override fun createFromParcel(parcel: Parcel): AudioPrescriptionDisplayData =
                    AudioPrescriptionDisplayData(
                        parcel.readInt(),
                        parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.let {
                            // The tag count is read first, and each index of 0..count-1 reads one
                            // tag inline through AudioPrescriptionTag's CREATOR. A count of 2
                            // gives 0..1 and two tags; a count of 0 gives 0..-1, which is empty,
                            // so the result is an empty list.
                            IntRange(
                                0,
                                it.readInt() -1
                            ).map { AudioPrescriptionTag.CREATOR.createFromParcel(parcel) }
                        },
                        parcel.readInt() != 0,
                        parcel.readInt()
                    )

                override fun newArray(size: Int): Array<AudioPrescriptionDisplayData?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AudioPrescriptionDisplayData) return false

        if (icon != other.icon) return false
        if (headline != other.headline) return false
        if (subtitle != other.subtitle) return false
        if (tags != other.tags) return false
        if (isBubble != other.isBubble) return false
        if (buttonTitle != other.buttonTitle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        result = 31 * result + headline.hashCode()
        // A null subtitle adds 0, which keeps the hash consistent with equals treating two nulls
        // as equal.
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + tags.hashCode()
        result = 31 * result + isBubble.hashCode()
        result = 31 * result + buttonTitle.hashCode()
        return result
    }

    override fun toString(): String {
        return "AudioPrescriptionDisplayData(icon=$icon, headline=$headline, subtitle=$subtitle, tags=$tags, isBubble=$isBubble, buttonTitle=$buttonTitle)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeInt(headline)
        // A presence flag precedes the optional subtitle
        if (subtitle == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subtitle)
        }
        // The size goes before the elements so the reader knows how many tags to consume.
        dest.writeInt(tags.size)
        tags.forEach { it.writeToParcel(dest, flags) }
        // Stored as 1 or 0; the reader treats any nonzero value as true.
        dest.writeInt(if (isBubble) 1 else 0)
        dest.writeInt(buttonTitle)
    }

}
