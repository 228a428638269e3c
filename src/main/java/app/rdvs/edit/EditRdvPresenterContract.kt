/*
 * Presenter contract for the appointment edit screen, adding save and start/stop lifecycle to the
 * shared deletion-alert presenter.
 */
package app.rdvs.edit

import app.cabinet.alert.RdvDeletionAlertContract
import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface EditRdvPresenterContract : ValueHolder<EditRdvView>, RdvDeletionAlertContract.Presenter {
    var draftId: CabinetObjIdentifier
    fun onSaveClick()
    fun start()
    fun stop()
}
