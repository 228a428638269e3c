/*
 * Pairs an object id with the id of the cabinet that holds it and parcels both as two strings in a
 * fixed order. Companion helpers build a pair from a string, a model or a primary key, or write a
 * pair back onto a model.
 */
package com.dornebex.albusair.scenes.common

import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.models.CabinetModel
import com.dornebex.albusair.utils.CabinetFusion
import java.util.UUID

data class CabinetObjIdentifier(
    val objectId: String = "",
    val cabinetId: String = ""
) : Parcelable {

    /**
     * Recomputed on each access; a null result from composeKey yields an empty string.
     */
    val key: String
        get() {
            return CabinetFusion.composeKey(objectId, cabinetId) ?: ""
        }

    constructor(parcel: Parcel) : this(
        objectId = parcel.readString() ?: "",
        cabinetId = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(objectId)
        parcel.writeString(cabinetId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CabinetObjIdentifier> {
        override fun createFromParcel(parcel: Parcel): CabinetObjIdentifier = CabinetObjIdentifier(parcel)
        override fun newArray(size: Int): Array<CabinetObjIdentifier?> = arrayOfNulls(size)

        fun String.fromObjectId(cabinetId: String): CabinetObjIdentifier =
            CabinetObjIdentifier(objectId = this, cabinetId = cabinetId)

        fun fromPrimaryKey(pk: String): CabinetObjIdentifier? {
            return try {
                // With a limit of 2, any further underscores stay in the cabinet part, which then
                // fails UUID parsing. A key with no underscore fails the destructuring. These
                // failures, like any malformed UUID, are caught and return null.
                val (objectPart, cabinetPart) = pk.split(Regex("_"), 2)
                val objectUuid = UUID.fromString(objectPart)
                val cabinetUuid = UUID.fromString(cabinetPart)
                // Passing both parts through UUID gives them Java's lowercase canonical form.
                CabinetObjIdentifier(objectUuid.toString(), cabinetUuid.toString())
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Mutates the receiver in place and returns that same instance, so the call can be chained
         * after construction.
         */
        inline fun <reified E: CabinetModel> E.applyIdentifier(id: CabinetObjIdentifier): E {
            this.id = id.objectId
            cabinetId = id.cabinetId
            return this
        }
        inline fun <reified E: CabinetModel> E.fromModel(block: (E) -> String): CabinetObjIdentifier =
            CabinetObjIdentifier(objectId = block(this), cabinetId = this.cabinetId)

        /** The id that [model] holds in [objectId], in the model's own cabinet. */
        fun <E : CabinetModel> fromSameCabinet(model: E, objectId: E.() -> String): CabinetObjIdentifier =
            CabinetObjIdentifier(objectId = model.objectId(), cabinetId = model.cabinetId)
    }
}
