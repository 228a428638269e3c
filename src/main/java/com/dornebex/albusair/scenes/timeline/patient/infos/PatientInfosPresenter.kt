/*
 * Declares the contract for a presenter that holds a PatientInfoView: start and stop bracket its
 * work, the show* calls push height, signature and the save dialog, and paired callbacks report
 * each section's enabled flag and details text.
 */
package com.dornebex.albusair.scenes.timeline.patient.infos

import app.cardreader2.ValueHolder
import app.timeline.patientinfo.PatientInfoView
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import java.io.File

/**
 * Drives the patient medical info screen: view and patientId are set before start().
 */
interface PatientInfosPresenter : ValueHolder<PatientInfoView> {
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
    fun showHeight(height: String)
    fun onSignatureClick()
    fun showSignature(signature: File)
    fun showSaveDialog()
    /**
     * Overrides inherit this default and cannot redeclare it, so a bare submit() call always
     * passes false.
     */
    fun submit(returning: Boolean = false)
    /**
     * Five sections each get this pair of callbacks: an enabled toggle and a details text change.
     */
    fun onAntecedentEnabledChange(enabled: Boolean)
    fun onAntecedentDetailsChange(details: String)
    fun onHistoryEnabledChange(enabled: Boolean)
    fun onHistoryDetailsChange(details: String)
    fun onLifeProjectEnabledChange(enabled: Boolean)
    fun onLifeProjectDetailsChange(details: String)
    fun onVaccinationEnabledChange(enabled: Boolean)
    fun onVaccinationDetailsChange(details: String)
    fun onAdvanceDirectivesEnabledChange(enabled: Boolean)
    fun onAdvanceDirectivesDetailsChange(details: String)
}
