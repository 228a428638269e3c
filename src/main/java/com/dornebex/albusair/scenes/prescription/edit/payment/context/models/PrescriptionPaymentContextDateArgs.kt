/*
 * Holds the optional string-resource ids and the date that configure the payment-context date
 * screen, and carries them across a Parcel. Each nullable Int goes into the parcel as a presence
 * flag (0 for null, 1 otherwise), followed by the value only when it is present. The date is
 * written last as a Serializable. createFromParcel reads the fields back in exactly the order
 * writeToParcel writes them, so the two methods must change together. equals and hashCode compare
 * the same five fields, including the mutable date.
 */
package com.dornebex.albusair.scenes.prescription.edit.payment.context.models

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class PrescriptionPaymentContextDateArgs(
    val sceneTitle: Int? = null,
    val sceneSubtitle: Int? = null,
    val title: Int? = null,
    val hint: Int? = null,
    var date: Date? = null
) :
    Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so each flag read is followed by its
     * value read. For example, flag 1 then value 42 gives sceneTitle = 42, while flag 0 gives null
     * and reads no value.
     */
    companion object CREATOR : Parcelable.Creator<PrescriptionPaymentContextDateArgs> {
        override fun createFromParcel(parcel: Parcel): PrescriptionPaymentContextDateArgs {
            return PrescriptionPaymentContextDateArgs(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PrescriptionPaymentContextDateArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrescriptionPaymentContextDateArgs) return false

        if (sceneTitle != other.sceneTitle) return false
        if (sceneSubtitle != other.sceneSubtitle) return false
        if (title != other.title) return false
        if (hint != other.hint) return false
        if (date != other.date) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sceneTitle ?: 0
        result = 31 * result + (sceneSubtitle ?: 0)
        result = 31 * result + (title ?: 0)
        result = 31 * result + (hint ?: 0)
        // A null field adds 0 here, so a null hint and a hint of 0 hash the same even though
        // equals tells them apart.
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PrescriptionPaymentContextDateArgs(" +
            "sceneTitle=$sceneTitle, " +
            "sceneSubtitle=$sceneSubtitle, " +
            "title=$title, " +
            "hint=$hint, " +
            "date=$date" +
            ")"
    }

    /**
     * The layout must match createFromParcel. For example, sceneTitle = 5 with sceneSubtitle =
     * null writes 1, 5, 0, and then the remaining fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sceneTitle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sceneTitle)
        }
        if (sceneSubtitle == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(sceneSubtitle)
        }
        if (title == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(title)
        }
        if (hint == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(hint)
        }
        parcel.writeSerializable(date)
    }
}
