package com.dornebex.albusair.scenes.home.patient.add

import app.cardreader2.ValueHolder
import app.patientadd.PatientAddView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

/**
 * The view passes force = true only from the confirm button of the future-birthday warning.
 */
interface AddPatientPresenter : ValueHolder<PatientAddView> {
    /**
     * Initializes the presenter with the given identifier.
     */
    fun initialize(cabinetId: CabinetObjIdentifier)

    /**
     * Requests the creation of the patient.
     */
    fun onActionCreatePatientSelected(force: Boolean = false)
}
