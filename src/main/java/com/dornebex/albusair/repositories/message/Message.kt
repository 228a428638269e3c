/*
 * Holds one in-app message with its targeting filters and passes it between Android components as
 * a Parcelable. writeToParcel writes nine fields in a fixed order and the parcel constructor reads
 * them back in that same order, so both must change together. The three targeting lists are not
 * written, so a rebuilt message carries null for them.
 */
package com.dornebex.albusair.repositories.message

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.repositories.message.remoteconfig.MessageTarget
import com.dornebex.albusair.repositories.message.remoteconfig.MessageType
import com.dornebex.albusair.repositories.message.remoteconfig.MessageUserSpeciality
import com.dornebex.albusair.repositories.message.remoteconfig.MessageUserType
import java.util.Date

data class Message(
        val id: String? = null,
        val title: String,
        val message: String,
        val date: Date? = null,
        val type: MessageType?,
        val permanent: Boolean = false,
        var isRead: Boolean = false,
        private val preview: Boolean = false,
        private val beta: Boolean = false,
        private val targets: List<MessageTarget>? = null,
        private val userSpeciality: List<MessageUserSpeciality>? = null,
        private val userType: List<MessageUserType>? = null
) : Parcelable {
    /**
     * Null date and type arrive as Long.MIN_VALUE and -1, and each flag as one byte; a null id
     * comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong().let { if (it == Long.MIN_VALUE) null else Date(it) },
            parcel.readInt().let { if (it == -1) null else MessageType.fromOrdinal(it) },
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte())

    /**
     * Named CREATOR because Android looks up that static field to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            return Message(parcel)
        }

        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeLong(date?.time ?: Long.MIN_VALUE)
        // The ordinal depends on MessageType declaration order, so reordering its entries changes
        // how parcelled values decode.
        parcel.writeInt(type?.ordinal ?: -1)
        parcel.writeByte(if (permanent) 1 else 0)
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeByte(if (preview) 1 else 0)
        parcel.writeByte(if (beta) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
