/*
 * Declares the presenter contract for the agreement screen. It covers start and stop, handlers for
 * date, response and sent-status input, and next and cancel navigation. It also holds the data,
 * callback id and identifier, which the implementation reads as lateinit properties.
 */
package prescription.agreement

import app.cardreader2.ValueHolder
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.AgreementResponse
import com.dornebex.albusair.scenes.prescription.edit.models.BridgeAgreementData
import java.util.Date

interface AgreementPresenter: ValueHolder<AgreementView> {
    fun start()
    fun stop()
    fun onDateClicked()
    fun onResponseSelected(response: AgreementResponse)
    fun onSentStatusChanged(isSent: Boolean?)
    fun onDateSelected(date: Date)
    fun onNextStep(afterDialog: Boolean)
    fun onCancel()
    var data: BridgeAgreementData
    var callbackId: String
    var identifier: CabinetObjIdentifier
}
