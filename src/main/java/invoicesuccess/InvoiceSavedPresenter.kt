/*
 * Contract for the invoice-saved presenter, which gets its view through ValueHolder, takes patient
 * id and session mode, and is driven by start, stop, retry and confirm.
 */
package invoicesuccess

import app.cardreader2.ValueHolder
import com.dornebex.albusair.bridge.session.BridgeSessionMode
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier

interface InvoiceSavedPresenter : ValueHolder<InvoiceSavedView> {

    fun setPatientId(patientId: CabinetObjIdentifier)

    fun setSessionMode(sessionMode: BridgeSessionMode)

    fun retry()

    fun onConfirmClick()

    fun start()

    fun stop()

}
