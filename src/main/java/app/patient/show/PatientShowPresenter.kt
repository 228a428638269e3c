/*
 * Presenter contract for a patient screen: it holds its view, reloads on demand, and is started
 * and stopped.
 */
package app.patient.show

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PatientShowPresenter : ValueHolder<ShowPatientView>, ReloadReceiver.Reloadable {
    var patientId: CabinetObjIdentifier
    fun start()
    fun stop()
}
