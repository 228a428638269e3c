/*
 * Models the two kinds of rows in a settings log list, section headers and labelled rows, as a
 * sealed Parcelable hierarchy so that a list of them can travel inside an Intent. Each subclass
 * writes its fields in writeToParcel and reads them back in the same order through its Parcel
 * constructor, which its CREATOR companion calls. RowLogEntry carries an untyped raw value, so it
 * writes the value's class ahead of the value and picks the read call from that class.
 */
package com.dornebex.albusair.scenes.home.setting.logs.models

import android.os.Parcel
import android.os.Parcelable

sealed class LogEntry : Parcelable {

    class SectionLogEntry(val label: String) : LogEntry() {

        /**
         * Reads the single string written by writeToParcel. A null read becomes an empty label.
         */
        constructor(parcel: Parcel) : this(parcel.readString() ?: "")

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SectionLogEntry) return false

            if (label != other.label) return false

            return true
        }

        override fun hashCode(): Int = label.hashCode()

        override fun toString(): String = "SectionLogEntry(label=$label)"

        companion object CREATOR : Parcelable.Creator<SectionLogEntry> {
            override fun createFromParcel(parcel: Parcel): SectionLogEntry =
                SectionLogEntry(parcel)

            override fun newArray(size: Int): Array<SectionLogEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    class RowLogEntry(val label: String, val text: String, val description: String, val rawValue: Any) : LogEntry() {

        // The raw value's class is written first and selects how the value itself is read.
        constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readSerializable().let { serializable ->
                when (serializable) {
                    String::class.java -> parcel.readString() ?: ""
                    Byte::class.javaObjectType -> parcel.readByte()
                    // The int written ahead of the array sets the buffer size, so readByteArray
                    // fills exactly that many bytes. For example, a 3-byte value is read as the
                    // int 3 followed by its 3 bytes.
                    ByteArray::class.java -> ByteArray(parcel.readInt()).also { bytes ->
                        parcel.readByteArray(bytes)
                    }
                    else -> throw IllegalArgumentException("Unexpected RowLogEntry.rawValue type : $serializable")
                }
            }
        )

        /**
         * The write order of label, text, description, the class and then the value must match the
         * read order in the Parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            parcel.writeString(text)
            parcel.writeString(description)
            // The runtime class is written as a Serializable Class object. Only String, Byte and
            // ByteArray values are followed by their contents, and the constructor rejects any
            // other class with an IllegalArgumentException.
            parcel.writeSerializable(rawValue::class.java)
            when (rawValue) {
                is String -> parcel.writeString(rawValue)
                is Byte -> parcel.writeByte(rawValue)
                is ByteArray -> parcel.apply {
                    writeInt(rawValue.size)
                    writeByteArray(rawValue)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is RowLogEntry) return false

            if (label != other.label) return false
            if (text != other.text) return false
            if (description != other.description) return false
            if (rawValue != other.rawValue) return false

            return true
        }

        /**
         * Combines the fields' hash codes in declaration order with the multiplier 31, giving
         * ((label * 31 + text) * 31 + description) * 31 + rawValue. This uses the same four fields
         * that equals compares.
         */
        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + text.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + rawValue.hashCode()
            return result
        }

        override fun toString(): String =
            "RowLogEntry(label=$label, text=$text, description=$description, rawValue=$rawValue)"

        companion object CREATOR : Parcelable.Creator<RowLogEntry> {
            override fun createFromParcel(parcel: Parcel): RowLogEntry =
                RowLogEntry(parcel)

            override fun newArray(size: Int): Array<RowLogEntry?> {
                return arrayOfNulls(size)
            }
        }
    }
}
