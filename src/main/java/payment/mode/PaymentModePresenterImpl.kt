/*
 * Presents a ThirdPayingMode for one bridge callback. setPayingMode and setCallbackId must run
 * first, because start, onChoiceSelected, submit and cancel read those lateinit fields and throw
 * otherwise. Each choice changes the held mode in place, and submit sends that mode as a Gson JSON
 * tree.
 */
package payment.mode

import app.prescription.payment.ThirdPayingKind
import billing.PrescriptionBridge
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData
import com.google.gson.Gson

class PaymentModePresenterImpl(
    private val bridgeNavigator: PrescriptionBridge
) : PaymentModePresenter {

    private lateinit var callbackId: String
    private lateinit var data: BridgePrescriptionPaymentSummaryData.ThirdPayingMode
    override lateinit var view: PaymentModeView
    override fun onChoiceSelected(choice: ThirdPayingKind) {
        choice.writeTo(data)
    }

    override fun setPayingMode(mode: BridgePrescriptionPaymentSummaryData.ThirdPayingMode) {
        this.data = mode
    }

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun submit() {
        bridgeNavigator.respond(callbackId, Gson().toJsonTree(data))
    }

    override fun cancel() {
        bridgeNavigator.closePrescription(callbackId)
    }

    override fun setValue(value: PaymentModeView) {
        this.view = value
    }

    override fun start() {
        // setValue must have been called before this, or view is uninitialized.
        view.displayChoice(ThirdPayingKind.of(data))
    }

    override fun stop() {
    }
}
