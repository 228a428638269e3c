/*
 * Display contract for patient information. Each health condition gets an enabled flag plus detail
 * text, and the signature can be shown (possibly null), hidden, or marked as required.
 */
package app.timeline.patientinfo

import com.dornebex.albusair.scenes.timeline.patient.infos.models.Signature

interface PatientInfoView {
    fun showLoading()
    fun clearFields()
    fun showName(name: String)
    fun showDate(date: String)
    fun showHeight(height: String)
    fun showDiabetesState(enabled: Boolean, details: String)
    fun showHypertensionState(enabled: Boolean, details: String)
    fun showAllergiesState(enabled: Boolean, details: String)
    fun showPregnancyState(enabled: Boolean, details: String)
    fun showSmokingState(enabled: Boolean, details: String)
    fun showSignature(signature: Signature?)
    fun hideSignature()
    fun showSignatureRequired()
}
