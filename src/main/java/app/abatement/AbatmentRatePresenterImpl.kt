/*
 * Lets a user pick an abatement percentage from a fixed list and sends it back through the
 * prescription bridge. Callers must set data, view and callbackId before calling start(). start()
 * shows the date, the list and, if the current rate is allowed, preselects it. Both start() and
 * selectPercentage() go through applyPercentage(), which stores the choice and shows the remaining
 * amount. submit() then answers callbackId with that rate.
 */
package app.abatement

import app.logging3.ErrorLogger
import app.mapping.api.Transform
import billing.PrescriptionBridge
import com.dornebex.albusair.bridge.models.invoice.BridgeUpdateIkAbatmentRateData
import com.dornebex.albusair.io.log.error.ReportedThrowable
import com.dornebex.albusair.utils.formatDate
import com.dornebex.albusair.utils.formatTime
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import java.util.Date

class AbatmentRatePresenterImpl(private val bridgeNavigator: PrescriptionBridge,
                                private val stringToDateMapper: Transform<String, Date?>,
                                private val errorLogger: ErrorLogger) : AbatmentRatePresenter {

    override lateinit var view: AbatmentRateView

    override lateinit var data: BridgeUpdateIkAbatmentRateData

    override lateinit var callbackId: String

    private lateinit var percentageValues: List<Int>

    private var selectedPercentage: Int? = null

    override fun submit() {
        // Nothing is sent until a rate has been applied, and a disallowed starting rate leaves it
        // null.
        selectedPercentage?.let {
            val response = JsonObject()
            response.add("abatmentRate", GsonBuilder().create().toJsonTree(it))
            bridgeNavigator.respond(callbackId, response)
        } ?: view.showMissingRate()
    }

    override fun start() {
        percentageValues = data.pourcentageDefaultValues
        stringToDateMapper.apply(data.rdvDate)?.let {
            view.showRdvDate(it.formatDate(), it.formatTime())
        }
        view.showPercentages(percentageValues)
        if (percentageValues.contains(data.abatmentRate)) {
            view.selectPercentageIndex(percentageValues.indexOf(data.abatmentRate))
            applyPercentage(data.abatmentRate)
        } else {
            view.showRateNotAllowed()
            errorLogger.recordException(ReportedThrowable.WrongAbatmentValueException(percentageValues, data.abatmentRate))
        }
    }

    override fun stop() = Unit

    override fun selectPercentage(index: Int) {
        // The index must be within the list shown in start(), or this throws.
        applyPercentage(percentageValues[index])
    }

    private fun applyPercentage(percentage: Int) {
        selectedPercentage = percentage
        // The amount keeps 100 minus the rate: totalIkAmount 50 at 20 percent gives 50 * 80 / 100
        // = 40, and 100 percent gives zero.
        val ikAmount = (data.totalIkAmount * (100 - percentage)) / 100
        if (ikAmount == 0f) view.showZeroAmount() else view.showInvoicedAmount(ikAmount)
    }
}
