/*
 * Carries a call reason, an optional range and a group data string as a Parcelable value, so it
 * can pass between Android components and be compared by value. writeToParcel and the parcel
 * constructor must keep the same field order: reason, then range, then string.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.utils.nullIf
import app.ble.api.TerminalOperations.CardTypes

class StsCallArg constructor(
    val reason: CardTypes.CallReason,
    val range: Int?,
    val groupDatas: String
) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        CardTypes.CallReason.values()[parcel.readInt()],
        parcel.readInt().nullIf { it < 0 },
        parcel.readString() ?: "{}"
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(reason.ordinal)
            // A null range is written as -1, and the constructor's negative check in nullIf turns
            // it back into null.
            writeInt(range ?: -1)
            writeString(groupDatas)
        }
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StsCallArg) return false

        if (reason != other.reason) return false
        if (range != other.range) return false
        if (groupDatas != other.groupDatas) return false

        return true
    }

    override fun hashCode(): Int = reason.hashCode().let { reasonHash ->
        (reasonHash * 31 + (range?.hashCode() ?: 0)).let { rangeHash ->
            rangeHash * 31 + groupDatas.hashCode()
        }
    }

    override fun toString(): String {
        return "StsCallArg(reason=$reason, range=$range, groupDatas=$groupDatas)"
    }

    companion object CREATOR : Parcelable.Creator<StsCallArg> {
        override fun createFromParcel(parcel: Parcel): StsCallArg {
            return StsCallArg(parcel)
        }

        override fun newArray(size: Int): Array<StsCallArg?> {
            return arrayOfNulls(size)
        }
    }

}
