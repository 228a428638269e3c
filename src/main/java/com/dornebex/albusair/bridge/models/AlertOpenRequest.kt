/*
 * Carries an alert's texts, button labels, per-button importance values and two behaviour flags
 * across Android Parcels. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, so the two must change together. CREATOR rebuilds instances from that stream.
 */
package com.dornebex.albusair.bridge.models

import android.os.Parcel
import android.os.Parcelable

data class AlertOpenRequest(
    val title: String = "",
    val message: String = "",
    val technicalError: String = "",
    val identifier: String = "",
    val buttonsText: List<String> = listOf(),
    val buttonsIsImportant: List<Int> = listOf(),
    val isCancelable: Boolean = false,
    val isMultipleChoice: Boolean = false
) : Parcelable {
    /**
     * Null strings or arrays read from the parcel become empty values, so every field stays
     * non-null. Each boolean is one byte, where any nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.createStringArrayList() ?: listOf(),
        parcel.createIntArray()?.toList() ?: listOf(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(technicalError)
        parcel.writeString(identifier)
        parcel.writeStringList(buttonsText)
        parcel.writeIntArray(buttonsIsImportant.toIntArray())
        parcel.writeByte(if (isCancelable) 1 else 0)
        parcel.writeByte(if (isMultipleChoice) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AlertOpenRequest> {
        override fun createFromParcel(parcel: Parcel): AlertOpenRequest = AlertOpenRequest(parcel)
        override fun newArray(size: Int): Array<AlertOpenRequest?> = arrayOfNulls(size)
    }
}
