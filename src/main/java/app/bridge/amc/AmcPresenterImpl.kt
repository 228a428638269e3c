/*
 * Checks a typed amount against the totals in data and, once it is valid, sends it back through
 * the bridge. start fills the view from data and seeds amcAmount, so view and data must be set
 * before it runs. onAmountChanged parses the input and then either shows an error or refreshes the
 * derived patient amount. confirm either shows an error or responds under callbackId with
 * amcAmount as JSON.
 */
package app.bridge.amc

import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.amc.BridgeUpdateCareAmcData
import com.dornebex.albusair.utils.rounded
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject

class AmcPresenterImpl(
        private val bridgeNavigator: PrescriptionBridge,
) : AmcPresenter {

    companion object {
        const val MAX_LENGTH = 8
    }

    // -1.0 marks an amount that could not be parsed
    private var amcAmount: Double = -1.0

    override lateinit var view: AmcView

    override lateinit var data: BridgeUpdateCareAmcData
    override lateinit var callbackId: String

    private fun isAmountInvalid(): Boolean {
        return amcAmount == -1.0 || computePatientAmount() < 0
    }

    private fun updateView() {
        view.setPatientAmount(computePatientAmount())
        view.refresh()
    }

    private fun computePatientAmount() : Double {
        // The patient share is what remains of the total after both covered amounts: for example,
        // total 100, amo 60 and amc 30 give 10.
        return (data.totalAmount - (data.amoAmount + amcAmount)).rounded()
    }

    override fun onAmountChanged(value: String) {
        if (value.isEmpty()) {
            // Empty input counts as zero, not as an unparsed amount.
            amcAmount = 0.0
            updateView()
            return
        }

        amcAmount = value.toDoubleOrNull() ?: -1.0

        if (isAmountInvalid()) {
            view.showAmcError()
        } else {
            updateView()
        }
    }

    override fun confirm() {
        if (isAmountInvalid()) {
            view.showInvalidAmountError()
        } else {
            bridgeNavigator.respond(callbackId, JsonObject().apply {
                add("amcAmount", GsonBuilder().create().toJsonTree(amcAmount))
            })
        }
    }

    override fun start() {
        view.setTotalAmount(data.totalAmount)
        view.setAmoAmount(data.amoAmount)
        view.setAmcAmount(data.amcAmount)
        view.setPatientAmount(data.patientAmount)
        amcAmount = data.amcAmount
    }
    override fun stop() { }

}
