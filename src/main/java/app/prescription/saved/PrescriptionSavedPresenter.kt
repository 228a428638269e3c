/*
 * Contract for the screen shown after a prescription is saved: it syncs the prescription and can
 * start invoicing it.
 */
package app.prescription.saved

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface PrescriptionSavedPresenter : ValueHolder<PrescriptionSavedView> {

    var prescriptionId: CabinetObjIdentifier
    var sessionMode: BridgeSessionMode

    fun start()
    fun retrySync()
    fun performInvoicing()
}
