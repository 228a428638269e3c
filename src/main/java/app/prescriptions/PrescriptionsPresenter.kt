/*
 * Presenter contract: it holds a view, reloads on demand, takes the patient id, and is started and
 * stopped.
 */
package app.prescriptions

import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver.Reloadable
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriptionsPresenter :
    ValueHolder<PrescriptionsView>,
    Reloadable
{
    
    fun setPatientId(
        patientId: CabinetObjIdentifier
    )

    fun start()

    fun stop()
}
