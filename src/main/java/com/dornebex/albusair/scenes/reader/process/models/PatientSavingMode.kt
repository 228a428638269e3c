/*
 * Distinguishes saving into an existing patient, flagged by updated, from creating a new one.
 */
package com.dornebex.albusair.scenes.reader.process.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class PatientSavingMode : Parcelable {

    @Parcelize
    data class ExistingPatient(val updated: Boolean = true) : PatientSavingMode()

    @Parcelize
    data object NewPatient : PatientSavingMode()
}
