/*
 * Declares the controller held alongside an RdvTreatmentCarePresenter, which it keeps through
 * ValueHolder. It also serves the rights and deletion alerts and can be reloaded. It is configured
 * through setCabinetId and setRdvId.
 */
package app.agenda2

import app.cabinet.alert.RdvDeletionAlertContract
import app.cabinet.alert.RightsAlertContract
import app.cardreader2.ValueHolder
import app.lifecycle4.ReloadReceiver
import app.rdv3.RdvTreatmentCareRow

interface RdvTreatmentCareView : ValueHolder<RdvTreatmentCarePresenter>,
    RightsAlertContract.RightsPresenter<RdvTreatmentCareRow>,
    RdvDeletionAlertContract.Presenter,
    ReloadReceiver.Reloadable {

    fun setCabinetId(cabinetId: String?)

    fun start()

    fun stop()

    fun verifyRtcIsEditable(rdvTreatmentCareRow: RdvTreatmentCareRow)

    fun setRdvId(rdvId: String)

}
