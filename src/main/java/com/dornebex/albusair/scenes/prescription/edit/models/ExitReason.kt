/*
 * Describes an exit from prescription editing: either the default exit or one carrying a patient
 * identifier to show.
 */
package com.dornebex.albusair.scenes.prescription.edit.models

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

sealed class ExitReason {
    object DefaultExitReason : ExitReason()

    data class ShowPatientExitReason(val patientId: CabinetObjIdentifier) : ExitReason()

}
