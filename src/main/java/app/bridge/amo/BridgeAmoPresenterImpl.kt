/*
 * Drives the AMO entry screen. setData supplies the amounts, start shows them, and each input
 * change reparses the text and toggles the inline error. submitAmo applies the same bound and then
 * either alerts or answers the bridge callback with {"amoAmount": value} as JSON. setValue,
 * setData and setCallbackId must run first, or the lateinit fields throw when read.
 */
package app.bridge.amo

import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateCareAmoData
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class BridgeAmoPresenterImpl(
    private val bridgeNavigator: PrescriptionBridge
) : BridgeAmoPresenter {

    override lateinit var view: BridgeAmoView
    private lateinit var data: BridgeUpdateCareAmoData

    // -1.0 marks an input that could not be parsed
    private var lastAmoAmount = -1.0

    /**
     * True when the input was unparsable or exceeds reimbursableBasis. With a basis of 50.0, an
     * amount of 50.0 passes and 50.01 fails.
     */
    private fun isAmoOverBasis(): Boolean {
        return lastAmoAmount == -1.0 || lastAmoAmount > data.reimbursableBasis
    }

    override fun submitAmo() {
        if (isAmoOverBasis()) {
            view.showAmoExceededAlert()
        } else {
            val result = JsonObject().apply {
                add("amoAmount", GsonBuilder().create().toJsonTree(lastAmoAmount))
            }
            bridgeNavigator.respond(callbackId, result)
        }
    }

    private lateinit var callbackId: String

    override fun setCallbackId(callbackId: String) {
        this.callbackId = callbackId
    }

    override fun setValue(value: BridgeAmoView) {
        view = value
    }

    companion object {}

    override fun onAmoInputChanged(value: String) {
        if (value.isEmpty()) {
            lastAmoAmount = 0.0
            view.clearAmoError()
            return
        }

        val number = value.toDoubleOrNull()
        lastAmoAmount = if (number == null) -1.0 else number
        if (isAmoOverBasis()) {
            view.showAmoError()
        } else {
            view.clearAmoError()
        }
    }

    override fun setData(data: BridgeUpdateCareAmoData) {
        this.data = data
    }

    override fun start() {
        view.showReimbursableBasis(data.reimbursableBasis)
        view.showExceedingAmount(data.exceedingAmount)
        view.showTotalAmount(data.totalAmount)
        view.showAmoRate(data.amoRate)
        view.showAmoAmount(data.amoAmount)
        // Seeding from data means a submit with no edits sends the original amoAmount.
        lastAmoAmount = data.amoAmount
    }

    override fun stop() {
    }
}
