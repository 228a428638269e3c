/*
 * Holds an existing patient's identifier, name and last modified date so it can be passed between
 * Android components as a Parcelable. Writing and reading use one fixed field order.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

data class AlreadyExistingPatient(
    val patientId: CabinetObjIdentifier,
    val name: String,
    val lastModifiedDate: String
) : Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them: identifier, name, date. A missing
     * identifier becomes an empty CabinetObjIdentifier and missing strings become "".
     */
    constructor(parcel: Parcel) : this(
        CabinetObjIdentifier::class.java.classLoader.let { classLoader ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                parcel.readParcelable(classLoader, CabinetObjIdentifier::class.java)
            } else {
                @Suppress("DEPRECATION")
                parcel.readParcelable<CabinetObjIdentifier>(classLoader)
            }
        } ?: CabinetObjIdentifier(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(patientId, flags)
        parcel.writeString(name)
        parcel.writeString(lastModifiedDate)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AlreadyExistingPatient> {
        override fun createFromParcel(parcel: Parcel): AlreadyExistingPatient {
            return AlreadyExistingPatient(parcel)
        }
        override fun newArray(size: Int): Array<AlreadyExistingPatient?> {
            return arrayOfNulls(size)
        }

    }
}
