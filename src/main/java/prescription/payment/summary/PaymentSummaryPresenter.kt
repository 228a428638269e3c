/*
 * Declares the presenter contract for a payment summary screen: navigation actions, setters for
 * patient, callback and summary data, returning data, closing, and starting or stopping rendering.
 */
package prescription.payment.summary

import mvp.AlertContract
import com.dornebex.albusair.scenes.common.CabinetObjIdentifier
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData

interface PaymentSummaryPresenter : AlertContract<PaymentSummaryView> {
    fun jumpToEdit()
    fun jumpToPayment()
    fun jumpToAmo()
    fun jumpToAmc()

    fun setPatientId(identifier: CabinetObjIdentifier)
    fun setCallbackId(callbackId: String)
    fun sendData()
    fun close()
    fun setData(data: BridgePrescriptionPaymentSummaryData)

    /**
     * In the shown implementation, start reads what the setters stored, so the setters must run
     * first.
     */
    fun start()
    fun stop()
}
