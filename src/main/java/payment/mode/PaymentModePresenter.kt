/*
 * Contract for a presenter that shows and edits a ThirdPayingMode, then submits or cancels it
 * under a callback id.
 */
package payment.mode

import app.cardreader2.ValueHolder
import app.prescription.payment.ThirdPayingKind
import com.dornebex.albusair.scenes.prescription.edit.models.BridgePrescriptionPaymentSummaryData

interface PaymentModePresenter : ValueHolder<PaymentModeView> {

    fun onChoiceSelected(choice: ThirdPayingKind)

    fun setPayingMode(mode: BridgePrescriptionPaymentSummaryData.ThirdPayingMode)

    fun setCallbackId(callbackId: String)

    fun submit()

    fun cancel()

    fun start()

    fun stop()
}
