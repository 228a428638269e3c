/*
 * Declares what the widget calls on its presenter: set the view and patient id, then start,
 * trigger actions, and stop to end pending work.
 */
package patient.options

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientOptionsPresenterContract : ValueHolder<PatientOptionsViewContract> {
    override fun setValue(value: PatientOptionsViewContract)
    fun setPatientId(patientId: CabinetObjIdentifier)
    fun start()
    fun stop()
    fun openCarefile()
    fun exportPatientContact()
    fun startTeleconsultationIfPossible()
}
