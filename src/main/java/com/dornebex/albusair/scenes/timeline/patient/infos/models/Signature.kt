/*
 * Carries a signature's file and date between Android components as a Parcelable, writing both
 * values with Java serialization.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos.models

import android.os.Parcel
import android.os.Parcelable
import java.io.File
import java.util.Date

data class Signature(val file: File, val date: Date) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order, file then date, must match the read order in createFromParcel.
        out.writeSerializable(file)
        out.writeSerializable(date)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Signature> = SignatureCreator()
    }

    class SignatureCreator : Parcelable.Creator<Signature> {
        override fun createFromParcel(parcel: Parcel): Signature {
            return Signature(parcel.readSerializable() as File, parcel.readSerializable() as Date)
        }

        override fun newArray(size: Int): Array<Signature?> {
            return arrayOfNulls(size)
        }
    }
}
