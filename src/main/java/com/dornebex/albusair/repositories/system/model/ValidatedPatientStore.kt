/*
 * Declares how patients are recorded by patient and cabinet id, listed back, and cleared.
 */
package com.dornebex.albusair.repositories.system.model

import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface ValidatedPatientStore {
    fun getPatients(): List<CabinetObjIdentifier>
    fun addPatient(patientId: String, cabinetId: String)
    fun clear()
}
