/*
 * A Parcelable care record whose fields are all mutable, nullable and null by default. JsonObject
 * is not Parcelable, so the ngap field goes through NgapJsonParceler as JSON text.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/** One care of a treatment as the bridge exchanges it; the ngap travels as its JSON object. */
@Parcelize
data class BridgeTreatmentCareData(
    var hour: String? = null,
    var ngap: @WriteWith<NgapJsonParceler> JsonObject? = null,
    var ap: Boolean? = null,
    var bsiDistribution: Int? = null,
    var nightIncrease: Boolean? = null,
    var costQualifier: String? = null,
    var excessAmount: Float? = null,
    var ald: Boolean? = null,
    var invoicingRatio: Int? = null,
    var allowanceCode: String? = null,
) : Parcelable {
    /**
     * A null ngap is written as a null string and read back as null. Any other value is parsed
     * again from its text, and asJsonObject throws if that text is not a JSON object.
     */
    object NgapJsonParceler : Parceler<JsonObject?> {
        override fun create(parcel: Parcel) = parcel.readString()?.let { JsonParser.parseString(it).asJsonObject }

        override fun JsonObject?.write(parcel: Parcel, flags: Int) = parcel.writeString(this?.toString())
    }
}
