/*
 * Mutable work-accident record that can be passed between Android components as a Parcelable.
 * writeToParcel writes every field in declaration order, storing each boolean as the int 1 or 0.
 * CREATOR reads the fields back in exactly that order and passes them to the constructor by
 * position, so the write and read sides must change together. computedRegimeCode gives a regime
 * code even when none was entered.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import android.os.Parcel
import android.os.Parcelable

import com.dornebex.albusair.utils.nullIfBlank
import com.dornebex.albusair.utils.safeSubstring


data class BridgeWorkAccidentData(
    var date: String?,
    var amoCodeExists: Boolean,
    var regimeCode: String?,
    var caisseCode: String?,
    var centreCode: String?,
    var atmpCodeDescription: String,
    var numberExists: Boolean,
    var number: String?,
    var hasWorkAccidentSheet: Boolean,
    var coveredByShipOwner: Boolean,
    var isCaisseCodeAutomatic: Boolean = false,
    var suggestedCaisseCodeAutomatic: String?
) : Parcelable {

    // Falls back to the first two characters of the suggested caisse code
    fun computedRegimeCode(): String? =
        regimeCode?.nullIfBlank() ?: suggestedCaisseCodeAutomatic?.safeSubstring(0..1)

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(date)
        dest.writeInt(if (amoCodeExists) 1 else 0)
        dest.writeString(regimeCode)
        dest.writeString(caisseCode)
        dest.writeString(centreCode)
        // This field is declared non-null, and the reader casts it back with `as String`, which
        // throws if the parcel holds null at this position.
        dest.writeString(atmpCodeDescription)
        dest.writeInt(if (numberExists) 1 else 0)
        dest.writeString(number)
        dest.writeInt(if (hasWorkAccidentSheet) 1 else 0)
        dest.writeInt(if (coveredByShipOwner) 1 else 0)
        dest.writeInt(if (isCaisseCodeAutomatic) 1 else 0)
        dest.writeString(suggestedCaisseCodeAutomatic)
    }

    companion object CREATOR : Parcelable.Creator<BridgeWorkAccidentData> {
        override fun createFromParcel(source: Parcel): BridgeWorkAccidentData {
            // Arguments are positional and follow the write order above; each `readInt() != 0`
            // turns the stored 1 or 0 back into a boolean.
            return BridgeWorkAccidentData(
                source.readString(),
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString() as String,
                source.readInt() != 0,
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readString())
        }

        /**
         * The array is used by the framework for typed parcel arrays, and every slot starts as
         * null.
         */
        override fun newArray(size: Int): Array<BridgeWorkAccidentData?> {
            return arrayOfNulls(size)
        }
    }
}
